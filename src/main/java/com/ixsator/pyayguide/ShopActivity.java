/*
 * Lists shop categories from the shoptitle table and opens ShowshopActivity for the tapped row.
 * The ListView draws its rows with a ShopCursorAdapter over its own query. Two parallel lists
 * fetched from the same table, display titles and table names, supply the extras by list position.
 * When the "uni_zaw" mode is 1, the toolbar title and each stored title pass through
 * FontConverter.convert before use.
 */
package com.ixsator.pyayguide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class ShopActivity extends AppCompatActivity implements AdapterView.OnItemClickListener{
    ListView listView;
    Cursor cursor;
    DatabaseHelper dbHelper;

    ArrayList<String> titles;
    ArrayList<String> tableNames;
    Toolbar toolbar;
    SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        toolbar=(Toolbar)findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView=(ListView)findViewById(R.id.shoplistview);
        dbHelper=new DatabaseHelper(this);
        cursor=dbHelper.query("select * from shoptitle");
        titles = new ArrayList<String>();

        prefs = getApplicationContext().getSharedPreferences("uni_zaw", MODE_PRIVATE);

        // titles is filled only inside these two branches, so it holds entries only when the
        // stored mode is 0 or 1.
        if (prefs.getInt("uni_zaw", 0) == 0) {
            Typeface face= Typeface.createFromAsset(getApplicationContext().getAssets(),"zawgyi.ttf");
            getSupportActionBar().setTitle(R.string.category_shop);
            ArrayList<String> list = new ArrayList<>();
            list = dbHelper.getTitles("Select * from shoptitle");


            for(int i=0;i<list.size();i++){

            titles.add(list.get(i));
            }

        }
        else if(prefs.getInt("uni_zaw", 1) == 1){
            Typeface face= Typeface.createFromAsset(getApplicationContext().getAssets(),"unicode.ttf");

            String title = getResources().getString(R.string.category_shop);
            getSupportActionBar().setTitle(new FontConverter().convert(title));


            ArrayList<String> list = new ArrayList<>();
            list = dbHelper.getTitles("Select * from shoptitle");


            for(int i=0;i<list.size();i++){

                // Each title is converted one by one, so the title passed to ShowshopActivity
                // matches the display mode.
                titles.add(new FontConverter().convert(list.get(i)));
            }



        }

        // Comes from the same table as the titles, so index i in both lists describes the same row
        // as long as the queries return rows in the same order.
        tableNames = dbHelper.getTableNames("Select * from shoptitle");

        Cursor cursor = dbHelper.query("select * from shoptitle");
        ShopCursorAdapter shopCursorAdapter = new ShopCursorAdapter(getApplicationContext() ,cursor);
        listView.setAdapter(shopCursorAdapter);
        listView.setOnItemClickListener(this);


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getApplicationContext(),ShowshopActivity.class);
        // position comes from the cursor adapter's row and indexes titles and tableNames directly.
        // For example, tapping the third row sends titles.get(2) and tableNames.get(2).
        intent.putExtra("title",titles.get(position));
        intent.putExtra("tablename",tableNames.get(position));


        startActivity(intent);
    }

    // The list's cursor closes with the helper.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }
}
