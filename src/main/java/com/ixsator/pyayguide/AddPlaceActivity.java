/*
 * A form that adds a place, with name, address, phone number and description, to a table named by
 * the caller. onCreate sets the typeface, hint and button text for the four fields and both toast
 * messages from the "uni_zaw" preference. onClick requires all four fields to be non-empty. It
 * then hands them, with the "tablename" and "pic" Intent extras, to DatabaseHelper.addPlace and
 * returns to the parent activity. The messages are fields so that text chosen once in onCreate is
 * ready on each click.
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

public class AddPlaceActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    /**
     * Built in onCreate with the activity as its context.
     */
    DatabaseHelper dbHelper;
    EditText nameInput, addressInput, phoneInput, descInput;
    Button addButton;

    /**
     * Both messages remain empty strings if the stored preference is neither 0 nor 1, because no
     * branch assigns them.
     */
    String successMessage = "", errorMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // activity_pyayotherplace must contain tbar, name, address, phno, desp and add. A missing
        // id gives null, and the setTypeface calls below would throw.
        setContentView(R.layout.activity_pyayotherplace);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nameInput = (EditText) findViewById(R.id.name);
        addressInput = (EditText) findViewById(R.id.address);
        phoneInput = (EditText) findViewById(R.id.phno);
        descInput = (EditText) findViewById(R.id.desp);
        addButton = (Button) findViewById(R.id.add);
        addButton.setOnClickListener(this);
        dbHelper = new DatabaseHelper(this);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);

        // A value of 0, or no stored value, shows the literal hints and texts unchanged in
        // zawgyi.ttf.
        if (prefs.getInt("uni_zaw", 0) == 0) {
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            nameInput.setTypeface(font);
            addressInput.setTypeface(font);
            phoneInput.setTypeface(font);
            descInput.setTypeface(font);
            addButton.setTypeface(font);
            nameInput.setHint("\u1021\u1019\u100a\u1039");
            addressInput.setHint("\u101c\u102d\u1015\u1039\u1005\u102c");
            phoneInput.setHint("\u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039");
            descInput.setHint("\u1031\u1016\u102c\u1039\u103b\u1015\u1001\u103a\u1000\u1039");
            addButton.setText("\u1011\u1015\u1039\u1011\u100a\u1039\u1037\u1015\u102b");
            successMessage = "\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1005\u103c\u102c\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u103b\u1015\u102e\u1038\u1015\u102b\u103b\u1015\u102e";
            errorMessage = "\u1031\u1000\u103a\u1038\u1007\u1030\u1038\u103b\u1015\u1034\u103b\u1015\u102e\u1038 \u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1019\u1088\u1000\u102d\u102f \u103b\u1015\u100a\u1039\u1037\u1005\u1036\u102f\u1005\u103c\u102c \u103b\u1016\u100a\u1039\u1037\u1015\u102b";

        } else if (prefs.getInt("uni_zaw", 1) == 1) {
            // A value of 1 converts each of the same literals with FontConverter and uses
            // unicode.ttf. Edits to any label must be repeated in both branches.
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            nameInput.setTypeface(font);
            addressInput.setTypeface(font);
            phoneInput.setTypeface(font);
            descInput.setTypeface(font);
            addButton.setTypeface(font);
            nameInput.setHint(new FontConverter().convert("\u1021\u1019\u100a\u1039"));
            addressInput.setHint(new FontConverter().convert("\u101c\u102d\u1015\u1039\u1005\u102c"));
            phoneInput.setHint(new FontConverter().convert("\u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039"));
            descInput.setHint(new FontConverter().convert("\u1031\u1016\u102c\u1039\u103b\u1015\u1001\u103a\u1000\u1039"));
            addButton.setText(new FontConverter().convert("\u1011\u1015\u1039\u1011\u100a\u1039\u1037\u1015\u102b"));
            successMessage = new FontConverter().convert("\u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1005\u103c\u102c\u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u103b\u1015\u102e\u1038\u1015\u102b\u103b\u1015\u102e");
            errorMessage = new FontConverter().convert("\u1031\u1000\u103a\u1038\u1007\u1030\u1038\u103b\u1015\u1034\u103b\u1015\u102e\u1038 \u1011\u100a\u1039\u1037\u101e\u103c\u1004\u1039\u1038\u1019\u1088\u1000\u102d\u102f \u103b\u1015\u100a\u1039\u1037\u1005\u1036\u102f\u1005\u103c\u102c \u103b\u1016\u100a\u1039\u1037\u1015\u102b");
        }
    }

    @Override
    public void onClick(View view) {
        // If any one of the four fields is empty, only the error toast is shown and nothing is
        // written. Input made only of spaces counts as filled.
        if (nameInput.getText().toString().equals("") || addressInput.getText().toString().equals("") ||
                phoneInput.getText().toString().equals("") || descInput.getText().toString().equals("")){
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        } else{
            DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
            // The "tablename" and "pic" extras are forwarded exactly as the caller set them. An
            // extra that was not set arrives as null.
            dbHelper.addPlace(nameInput.getText().toString(), addressInput.getText().toString(),
                    phoneInput.getText().toString(), descInput.getText().toString(),
                    getIntent().getStringExtra("tablename"),
                    getIntent().getStringExtra("pic"));
            Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show();
            // Moves up to the parent and finishes after saving, so back does not return to the
            // completed form.
            NavUtils.navigateUpFromSameTask(this);
            finish();
        }
    }
}
