/*
 * Lists every row of the pyu_place table through a CursorListAdapter over one cursor kept open
 * while the activity lives. Tapping a row sends its nine columns from that cursor to
 * ShowHistoryActivity, using the same layout as the pagoda lists rather than the address and phone
 * layout of pyay_place. The floating button opens AddHistoryActivity for this table, and the
 * toolbar title follows uni_zaw.
 */
package com.ixsator.pyayguide;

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

public class PyuplaceActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    Toolbar toolbar;
    ListView listView;
    Cursor cursor;
    CursorListAdapter adapter;
    DatabaseHelper database;
    FloatingActionButton floatingButton;

    @Override
    public void onClick(View v) {
        // Uses the history add screen and the desp column like the pagoda lists, but with place as
        // the picture kind.
        Intent intent = new Intent(getApplicationContext(), AddHistoryActivity.class);
        intent.putExtra("tablename", "pyu_place");
        intent.putExtra("pic", "place");
        intent.putExtra("colname", "desp");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyuplace);
        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = (ListView) findViewById(R.id.listview);
        // Kept in fields so onItemClick can reuse the cursor and onDestroy can close the helper.
        database = new DatabaseHelper(this);
        cursor = database.query("SELECT * FROM pyu_place");
        adapter = new CursorListAdapter(this, cursor);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        floatingButton = (FloatingActionButton) findViewById(R.id.fab);
        floatingButton.setOnClickListener(this);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("uni_zaw", MODE_PRIVATE);
        int uni_zaw = prefs.getInt("uni_zaw", 0);
        // A value of 0 keeps the title string, 1 converts it with FontConverter, and any other
        // value sets no title.
        if (uni_zaw == 0) {
            Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            getSupportActionBar().setTitle(R.string.pyuplace);
        } else if (uni_zaw == 1) {
            Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            String text = getResources().getString(R.string.pyuplace);
            FontConverter converter = new FontConverter();
            getSupportActionBar().setTitle(converter.convert(text));
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(this, ShowHistoryActivity.class);
        // read the row of the clicked item
        cursor.moveToPosition(position);
        intent.putExtra("table", "pyu_place");
        // The position works as a cursor row because the adapter wraps this cursor. The indices
        // follow the keys id, name, desp, lat, lng, fav and three pictures, so pyu_place must keep
        // that column order; only the id is read as an int.
        intent.putExtra("id", cursor.getInt(0));
        intent.putExtra("name", cursor.getString(1));
        intent.putExtra("desp", cursor.getString(2));
        intent.putExtra("lat", cursor.getString(3));
        intent.putExtra("lng", cursor.getString(4));
        intent.putExtra("fav", cursor.getString(5));
        intent.putExtra("pic1", cursor.getString(6));
        intent.putExtra("pic2", cursor.getString(7));
        intent.putExtra("pic3", cursor.getString(8));
        startActivity(intent);
    }

    // The list's cursor closes with the helper.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }
}
