/*
 * A form that adds a named entry with a description to a table and column that the caller chooses.
 * The caller's Intent supplies the extras "colname", "tablename" and "pic". onClick passes them,
 * together with the two typed values, to DatabaseHelper.addHistory unchanged. onCreate only sets
 * the typefaces, the name hint, the button text and the toast messages from the "uni_zaw"
 * preference. Because the target comes from the Intent, any caller that sets those extras can
 * reuse this screen.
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

public class AddHistoryActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    EditText nameInput, descInput;
    Button addButton;

    /**
     * Assigned in onCreate and read in onClick. They stay empty strings when the stored preference
     * is neither 0 nor 1.
     */
    String successMessage = "", errorMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // activity_addhistory must hold the ids tbar, name, desp and add, or the typeface calls
        // below throw NullPointerException.
        setContentView(R.layout.activity_addhistory);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nameInput = (EditText) findViewById(R.id.name);
        descInput = (EditText) findViewById(R.id.desp);
        addButton = (Button) findViewById(R.id.add);
        addButton.setOnClickListener(this);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);

        // getInt's default of 0 makes a missing key take this branch, which uses the literals
        // unchanged with zawgyi.ttf.
        if (prefs.getInt("uni_zaw", 0) == 0) {
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            nameInput.setTypeface(font);
            descInput.setTypeface(font);
            addButton.setTypeface(font);
            // Only the name field gets a hint in code. The description field keeps whatever hint
            // the layout gives it.
            nameInput.setHint("\u1021\u1019\u100a\u1039");
            addButton.setText("\u1011\u1015\u1039\u1011\u100a\u1039\u1037\u1015\u102b");
            successMessage = "\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1005\u103c\u102c\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u103b\u1015\u102e\u1038\u1015\u102b\u103b\u1015\u102e";
            errorMessage = "\u1031\u1000\u103a\u1038\u1007\u1030\u1038\u103b\u1015\u1034\u103b\u1015\u102e\u1038 \u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1019\u1088\u1000\u102d\u102f \u103b\u1015\u100a\u1039\u1037\u1005\u1036\u102f\u1005\u103c\u102c \u103b\u1016\u100a\u1039\u1037\u1015\u102b";

        } else if (prefs.getInt("uni_zaw", 1) == 1) {
            // The value-1 branch repeats the same literals through FontConverter, so both copies
            // must be edited together.
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            nameInput.setTypeface(font);
            descInput.setTypeface(font);
            addButton.setTypeface(font);
            nameInput.setHint(new FontConverter().convert("\u1021\u1019\u100a\u1039"));
            addButton.setText(new FontConverter().convert("\u1011\u1015\u1039\u1011\u100a\u1039\u1037\u1015\u102b"));
            successMessage = new FontConverter().convert("\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1005\u103c\u102c\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u103b\u1015\u102e\u1038\u1015\u102b\u103b\u1015\u102e");
            errorMessage = new FontConverter().convert("\u1031\u1000\u103a\u1038\u1007\u1030\u1038\u103b\u1015\u1034\u103b\u1015\u102e\u1038 \u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1019\u1088\u1000\u102d\u102f \u103b\u1015\u100a\u1039\u1037\u1005\u1036\u102f\u1005\u103c\u102c \u103b\u1016\u100a\u1039\u1037\u1015\u102b");
        }
    }

    @Override
    public void onClick(View view) {
        // Both fields are required. Whitespace-only input is not empty, so it passes.
        if (nameInput.getText().toString().equals("") || descInput.getText().toString().equals("")){
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        } else{
            DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
            // getStringExtra returns null for an extra the caller did not set, and that null
            // reaches addHistory as the matching argument.
            dbHelper.addHistory(nameInput.getText().toString(), descInput.getText().toString(),
                    getIntent().getStringExtra("colname"),
                    getIntent().getStringExtra("tablename"),
                    getIntent().getStringExtra("pic"));
            Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            // This navigates up and finishes once the save call returns, so back does not reopen
            // the form.
            NavUtils.navigateUpFromSameTask(this);
            finish();
        }
    }
}
