/*
 * Shows the about text in a typeface picked by the integer stored under "uni_zaw" in the private
 * preferences file of the same name. With 0 or no stored value, the text is shown unchanged in
 * "zawgyi.ttf". With 1, it is passed through FontConverter.convert and shown in "unicode.ttf".
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView aboutText;

    @Override
    public void onBackPressed(){
        // navigateUpFromSameTask starts the parent declared for this activity and finishes this
        // one, so back leads to that parent screen.
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("About");

        aboutText = (TextView) findViewById(R.id.abouttextview);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);
        // getInt's default of 0 sends a missing key into this branch. A stored value other than 0
        // or 1 matches neither branch and leaves the layout's own text.
        if (prefs.getInt("uni_zaw", 0) == 0){
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            aboutText.setTypeface(font);
            aboutText.setText(getResources().getString(R.string.about));
        } else if (prefs.getInt("uni_zaw", 1) == 1){
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            aboutText.setTypeface(font);
            aboutText.setText(new FontConverter().convert(getResources().getString(R.string.about)));
        }
    }
}
