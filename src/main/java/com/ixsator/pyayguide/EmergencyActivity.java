/*
 * Lists the rows of the emergency table and calls the number of a tapped row. The floating button
 * opens AddEmergencyNoActivity to add a contact. The cursor from DatabaseHelper.query is shared by
 * the list adapter and onItemClick, which moves it to the tapped position before reading. The
 * query runs only in onCreate, so a newly added row appears only when this activity is created
 * again.
 */
package com.ixsator.pyayguide;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.NavUtils;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class EmergencyActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    Toolbar toolbar;
    ListView listView;
    /**
     * Stays open for the activity's lifetime. Both the adapter and onItemClick read it, so its
     * current position changes with each tap.
     */
    Cursor cursor;
    EmergencyListAdapter adapter;
    /**
     * Kept in a field so that onDestroy can close it.
     */
    DatabaseHelper dbHelper;
    FloatingActionButton addFab;

    @Override
    public void onBackPressed(){
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView = (ListView) findViewById(R.id.listview);
        addFab = (FloatingActionButton) findViewById(R.id.fab);
        addFab.setOnClickListener(this);

        dbHelper = new DatabaseHelper(this);
        // SELECT * returns the columns in table order, so the column index read in onItemClick
        // depends on that order.
        cursor = dbHelper.query("SELECT * FROM emergency");

        adapter = new EmergencyListAdapter(this, cursor);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);

        // A missing key reads as 0 and shows the category title unchanged. A value of 1 passes it
        // through FontConverter.
        if (prefs.getInt("uni_zaw", 0) == 0) {
            Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            getSupportActionBar().setTitle(R.string.category_emergency);
        } else if (prefs.getInt("uni_zaw", 1) == 1) {
            Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            String categoryName = getResources().getString(R.string.category_emergency);
            getSupportActionBar().setTitle(new FontConverter().convert(categoryName));
        }
    }

    @Override
    public void onClick(View view) {
        // Only opens the form. No result is awaited, and this list is not re-queried here.
        startActivity(new Intent(getApplicationContext(), AddEmergencyNoActivity.class));
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // ACTION_CALL dials without asking and needs the CALL_PHONE permission. Without it,
        // startActivity would throw SecurityException, so the number opens in the dialer instead.
        Intent intent = new Intent(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
        // the list shares this cursor, so move it to the tapped row first
        cursor.moveToPosition(position);
        // Column index 2 of the tapped row is read as the number, so the table's third column must
        // hold it. The "tel:" scheme is what makes the call or dial intent reach the phone app.
        intent.setData(Uri.parse("tel:" + cursor.getString(2)));
        startActivity(intent);

    }

    // The list's cursor closes with the helper.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper stays open from onCreate until here because the adapter keeps reading the
        // cursor while the list is on screen.
        dbHelper.close();
    }
}
