/*
 * A form that saves an emergency contact's name and phone number. onCreate uses the "uni_zaw"
 * preference to choose the typeface, the hints, the button text and both toast messages. onClick
 * then checks the two fields, saves through DatabaseHelper.addEmergency and returns to the parent
 * activity. The messages are held in fields because they are chosen once in onCreate but read on
 * every click.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class AddEmergencyNoActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    EditText nameInput, phoneInput;
    Button addButton;

    int state = 0;

    /**
     * These are filled only in onCreate. If the stored preference is neither 0 nor 1, no branch
     * assigns them, and both toasts show empty text.
     */
    String successMessage = "", errorMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // activity_detail must contain views with the ids tbar, name, phno and add. findViewById
        // returns null for a missing id, and the setTypeface calls below would then throw
        // NullPointerException.
        setContentView(R.layout.activity_detail);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nameInput = (EditText) findViewById(R.id.name);
        phoneInput = (EditText) findViewById(R.id.phno);
        addButton = (Button) findViewById(R.id.add);
        addButton.setOnClickListener(this);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);

        // A value of 0, or no stored value, uses the string literals unchanged with zawgyi.ttf.
        if (prefs.getInt("uni_zaw", 0) == 0) {
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            nameInput.setTypeface(font);
            phoneInput.setTypeface(font);
            addButton.setTypeface(font);
            nameInput.setHint("\u1021\u1019\u100a\u1039");
            phoneInput.setHint("\u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039");
            addButton.setText("\u1011\u1015\u1039\u1011\u100a\u1039\u1037\u1015\u102b");
            successMessage = "\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1005\u103c\u102c\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u103b\u1015\u102e\u1038\u1015\u102b\u103b\u1015\u102e";
            errorMessage = "\u1031\u1000\u103a\u1038\u1007\u1030\u1038\u103b\u1015\u1034\u103b\u1015\u102e\u1038 \u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1019\u1088\u1000\u102d\u102f \u103b\u1015\u100a\u1039\u1037\u1005\u1036\u102f\u1005\u103c\u102c \u103b\u1016\u100a\u1039\u1037\u1015\u102b";

        } else if (prefs.getInt("uni_zaw", 1) == 1) {
            // A value of 1 passes the same literals through a new FontConverter each and uses
            // unicode.ttf. Any wording change has to be made in both branches.
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            nameInput.setTypeface(font);
            phoneInput.setTypeface(font);
            addButton.setTypeface(font);
            nameInput.setHint(new FontConverter().convert("\u1021\u1019\u100a\u1039"));
            phoneInput.setHint(new FontConverter().convert("\u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039"));
            addButton.setText(new FontConverter().convert("\u1011\u1015\u1039\u1011\u100a\u1039\u1037\u1015\u102b"));
            successMessage = new FontConverter().convert("\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1005\u103c\u102c\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u103b\u1015\u102e\u1038\u1015\u102b\u103b\u1015\u102e");
            errorMessage = new FontConverter().convert("\u1031\u1000\u103a\u1038\u1007\u1030\u1038\u103b\u1015\u1034\u103b\u1015\u102e\u1038 \u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1019\u1088\u1000\u102d\u102f \u103b\u1015\u100a\u1039\u1037\u1005\u1036\u102f\u1005\u103c\u102c \u103b\u1016\u100a\u1039\u1037\u1015\u102b");
        }
    }

    @Override
    public void onClick(View view) {
        // Only fully empty fields are rejected. A field holding just spaces passes the check and
        // is saved.
        if (nameInput.getText().toString().equals("") || phoneInput.getText().toString().equals("")){
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        } else{
            // The application context is passed, so the helper does not depend on this activity,
            // which finishes right after saving.
            DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
            dbHelper.addEmergency(nameInput.getText().toString(), phoneInput.getText().toString());
            Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            // After the save, this moves up to the parent and finishes, so the filled-in form does
            // not stay on the back stack.
            NavUtils.navigateUpFromSameTask(this);
            finish();
        }
    }
}
