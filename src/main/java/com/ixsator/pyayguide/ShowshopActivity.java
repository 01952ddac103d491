/*
 * Lists every row of one database table, named by the "tablename" extra, and opens a detail screen
 * for the tapped row. onCreate runs a select-all query, keeps the cursor for the activity's
 * lifetime and hands it to CursorListAdapter; onItemClick reads the same cursor to build the
 * ShowhotelActivity intent. The floating button opens AddPlaceActivity for the same table, and
 * onDestroy closes the helper.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ShowshopActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    String title;
    String tableName;
    DatabaseHelper dbHelper;
    ListView listView;
    CursorListAdapter adapter;
    Cursor cursor;
    FloatingActionButton addButton;
    Toolbar toolbar;


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.getApplicationContext(), AddPlaceActivity.class);
        intent.putExtra("tablename", tableName);
        intent.putExtra("pic", "abc1");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showshop);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        title = getIntent().getStringExtra("title");
        tableName = getIntent().getStringExtra("tablename");

        // The extra is used as the table name in the query text, so it must name an existing
        // table.
        String SQL_SELECT = "select * from " + tableName;

        dbHelper = new DatabaseHelper(getApplicationContext());
        cursor = dbHelper.query(SQL_SELECT);
        // The adapter and onItemClick share this cursor, so it has to stay open while the list is
        // shown.
        adapter = new CursorListAdapter(getApplicationContext(), cursor);

        listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        addButton = (FloatingActionButton) findViewById(R.id.fab);
        addButton.setOnClickListener(this);

        //Setting Uni or Zawgyi
        SharedPreferences uniPref = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);
        int uniCode = uniPref.getInt("uni_zaw",0);
        // The saved choice only selects a typeface here; in both cases the bar shows the "title"
        // extra unchanged.
        if(uniCode ==0) {
            Typeface zawType = Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            String title = getIntent().getStringExtra("title");
            getSupportActionBar().setTitle(title);


        }else if(uniCode ==1){
            Typeface uni = Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            String title = getIntent().getStringExtra("title");
            getSupportActionBar().setTitle(title);

        }

    }


    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // Read the row of the clicked item
        cursor.moveToPosition(i);
        // Columns are read by position, so the table must keep this order: id, name, address,
        // phone, description, latitude, longitude, favourite flag and three picture names; column
        // 7, for example, becomes the "fav" string that ShowhotelActivity toggles.
        Intent intent = new Intent(this, ShowhotelActivity.class);
        intent.putExtra("table",tableName);
        intent.putExtra("id",cursor.getInt(0));
        intent.putExtra("name", cursor.getString(1));
        intent.putExtra("address", cursor.getString(2));
        intent.putExtra("phno", cursor.getString(3));
        intent.putExtra("desp", cursor.getString(4));
        intent.putExtra("lat", cursor.getString(5));
        intent.putExtra("lng", cursor.getString(6));
        intent.putExtra("fav", cursor.getString(7));
        intent.putExtra("pic1", cursor.getString(8));
        intent.putExtra("pic2", cursor.getString(9));
        intent.putExtra("pic3", cursor.getString(10));
        startActivity(intent);
    }

    // The list's cursor closes with the helper.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }
}
