/*
 * Shows one history entry: a square picture, a description text, and a button that marks the entry
 * as a favourite. Everything comes from the launching intent's extras. "table" and "id" locate the
 * row, "pic1" to "pic3" name mipmap images, "name" and "desp" give the title and text, and "fav"
 * holds "true" or "false". The description size comes from the "textsize" file that
 * SettingActivity writes. The "uni_zaw" mode picks the font asset and whether text goes through
 * FontConverter.convert. Tapping the button flips favState, writes it back through
 * updateFavourite, and swaps the icon.
 */
package com.ixsator.pyayguide;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ShowHistoryActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView imageView;
    FloatingActionButton favButton;
    int screenWidth;
    int pic1Id;
    Bitmap bitmap1;
    Bitmap bitmap2;
    Bitmap bitmap3;
    Bitmap scaledBitmap;
    int screenHeight;
    String pic1;
    int pic2Id;
    int pic3Id;
    String pic2;
    String pic3;
    String tableName;
    int itemId;
    /**
     * Kept as the strings "true" or "false", the same text passed to updateFavourite. Any other
     * value leaves the button without an icon, and clicks then do nothing.
     */
    String favState;
    TextView historyView;
    Typeface typeface;

    int index = 0;




    /**
     * Opens a helper for this single write and closes it right after, so no database connection
     * stays open between clicks.
     */
    public void updateFavourite(String table, int id, String fav) {

        DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
        dbHelper.updateFavourite(table, id, fav);
        dbHelper.close();

    }

    @Override
    public void onClick(View view) {


        // Needs the "fav" extra. If it is missing, favState is null and equals throws here, as it
        // does in onCreate.
        if (favState.equals("false")) {
            favState = "true";
            updateFavourite(tableName, itemId, favState);
            DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());

            Cursor cursor = dbHelper.query("select * from " + getIntent().getStringExtra("table"));
            cursor.moveToFirst();
            dbHelper.close();

            Snackbar.make(view, "Add to favourite list", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            favButton.setImageResource(R.mipmap.save);


        } else if (favState.equals("true")) {
            favState = "false";
            updateFavourite(tableName, itemId, favState);
            DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());

            Cursor cursor = dbHelper.query("select * from " + getIntent().getStringExtra("table"));
            cursor.moveToFirst();
            dbHelper.close();

            Snackbar.make(view, "Remove from favourite list", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            favButton.setImageResource(R.mipmap.unsave_favourite);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_history);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        tableName = getIntent().getStringExtra("table");
        itemId = getIntent().getIntExtra("id", -1);
        pic1 = getIntent().getStringExtra("pic1");
        pic2 = getIntent().getStringExtra("pic2");
        pic3 = getIntent().getStringExtra("pic3");


        // getIdentifier turns a resource name into its mipmap id and returns 0 when no resource
        // has that name.
        pic1Id = getApplicationContext().getResources().getIdentifier(pic1, "mipmap", getApplicationContext().getPackageName());
        pic2Id = getApplicationContext().getResources().getIdentifier(pic2, "mipmap", getApplicationContext().getPackageName());
        pic3Id = getApplicationContext().getResources().getIdentifier(pic3, "mipmap", getApplicationContext().getPackageName());

        SharedPreferences mSharedPreferences = getSharedPreferences("textsize", MODE_PRIVATE);
        // Uses the same default of 18 as SettingActivity, so the size holds even if the picker was
        // never changed.
        int textSize = mSharedPreferences.getInt("textsize", 18);
        imageView = (ImageView) findViewById(R.id.imgslide);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
        screenHeight = imageView.getHeight();

        bitmap1 = BitmapFactory.decodeResource(this.getResources(), pic1Id);
        bitmap2 = BitmapFactory.decodeResource(this.getResources(), pic2Id);
        bitmap3 = BitmapFactory.decodeResource(this.getResources(), pic3Id);

        // Scaled to a square the width of the screen, whatever the picture's own proportions. For
        // example, a display 1080 pixels wide gives a 1080 by 1080 image.
        scaledBitmap = Bitmap.createScaledBitmap(bitmap1, screenWidth, screenWidth, true);
        imageView.setImageBitmap(scaledBitmap);


        // The gallery listener receives this activity.
        imageView.setOnClickListener(new HistoryGalleryClickListener(this));

        favButton = (FloatingActionButton) findViewById(R.id.fab);

        historyView = (TextView) findViewById(R.id.historyview);
        historyView.setTextSize(textSize);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("uni_zaw", MODE_PRIVATE);

        // Mode 0, or a missing key, shows the stored text unchanged in the zawgyi.ttf face. Mode 1
        // converts the description and the title and uses unicode.ttf.
        if (prefs.getInt("uni_zaw", 0) == 0) {


            typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            historyView.setTypeface(typeface);
            historyView.setText(getIntent().getStringExtra("desp"));
            getSupportActionBar().setTitle(getIntent().getStringExtra("name"));


        } else if (prefs.getInt("uni_zaw", 1) == 1) {
            typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            historyView.setTypeface(typeface);
            historyView.setText(new FontConverter().convert(getIntent().getStringExtra("desp")));

            String title = getIntent().getStringExtra("name");
            getSupportActionBar().setTitle(new FontConverter().convert(title));

        }


        favState = getIntent().getStringExtra("fav");

        // Sets the icon to show the saved state at start, and onClick keeps it in step afterwards.
        if (favState.equals("false")) {
            favButton.setImageResource(R.mipmap.unsave_favourite);

        } else if (favState.equals("true")) {
            favButton.setImageResource(R.mipmap.save);
        }

        favButton.setOnClickListener(this);

    }
}
