/*
 * Builds a two-level expandable list of offices: group titles come from the officetitle table, and
 * the children of group N are the names from office rows whose officepk is N, for N from 1 to 12.
 * onCreate reads the uni_zaw preference, fills the title list and the twelve child lists, keys
 * each child list by its title in groupMap and hands both to GroupAdapter. Tapping a child queries
 * that group's rows again as OfficeItem objects and opens ShowhotelActivity with the chosen row's
 * fields as extras. Names and the toolbar title pass through FontConverter when uni_zaw is 1.
 */
package com.ixsator.pyayguide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;

/*
    The list office is an activity that shows a list of official places in Pyay Township
    These places are classified according to its usages.
    This activity has a collapsing listview.
 */

public class OfficeActivity extends android.support.v7.app.AppCompatActivity implements ExpandableListView.OnChildClickListener {
    Toolbar toolbar;
    ExpandableListView expandableList;
    GroupAdapter adapter;
    DatabaseHelper database;
    /**
     * Child name lists for officepk 1 to 12; onCreate replaces each one with the list that
     * loadNames returns.
     */
    ArrayList titles, group1, group2, group3, group4, group5, group6, group7, group8, group9,
            group10, group11, group12;
    Cursor cursor;
    /**
     * Maps each title string to its child list; two titles with equal text share one key, and the
     * later put replaces the earlier list.
     */
    HashMap groupMap;
    /**
     * Holds the uni_zaw setting; onCreate must assign it before any loadNames call, since
     * loadNames reads it for every row.
     */
    SharedPreferences prefs;

    /*
        To load ArrayList of office names
     */
    public ArrayList loadNames(String query) {
        // Collects column 1 of each returned row, in cursor order; with no rows the list stays
        // empty. With uni_zaw 0 the name is kept as stored, with 1 it is converted, and any other
        // value adds nothing for any row, so every group would be empty.
        ArrayList names = new ArrayList();
        DatabaseHelper db = new DatabaseHelper(getApplicationContext());
        Cursor cursor = db.query(query);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // The setting is read again for each row rather than once before the loop.
            int uniZaw = prefs.getInt("uni_zaw", 0);
            if (uniZaw == 0) {
                names.add(cursor.getString(1));
            } else if (uniZaw == 1) {
                FontConverter converter = new FontConverter();
                names.add(converter.convert(cursor.getString(1)));
            }
            cursor.moveToNext();
        }
        db.close();
        return names;
    }

    /*
        Back button press from this activity
     */
    @Override
    public void onBackPressed() {
        // Moves to the parent activity declared in the manifest, then finishes this one before the
        // default back handling runs.
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();
    }

    /*
        To clicked item from listview. When the user selects a particular item from a listview
        it opens a new activity that contains all the details of selected item.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent(getApplicationContext(), ShowhotelActivity.class);
        // groupPosition is zero-based while officepk starts at 1, so the second group (position 1)
        // reads rows with officepk 2.
        cursor = database.query("select * from office where officepk = " + (groupPosition + 1));
        ArrayList<OfficeItem> items = new ArrayList<>();
        // childPosition indexes this list directly, so it must hold the group's rows in the same
        // order as the names loadNames listed for that group.
        items = database.getOfficeList("select * from office where officepk = " + (groupPosition + 1));
        cursor.close();
        // The extra keys match the ones PyayplaceActivity sends to ShowhotelActivity, with table
        // set to office.
        intent.putExtra("table", "office");
        intent.putExtra("id", items.get(childPosition).getId());
        intent.putExtra("name", items.get(childPosition).getName());
        intent.putExtra("address", items.get(childPosition).getAddress());
        intent.putExtra("phno", items.get(childPosition).getPhone());
        intent.putExtra("desp", items.get(childPosition).getDescription());
        intent.putExtra("lat", items.get(childPosition).getLatitude());
        intent.putExtra("lng", items.get(childPosition).getLongitude());
        intent.putExtra("fav", items.get(childPosition).getFavorite());
        intent.putExtra("pic1", items.get(childPosition).getPicture1());
        intent.putExtra("pic2", items.get(childPosition).getPicture2());
        intent.putExtra("pic3", items.get(childPosition).getPicture3());
        startActivity(intent);
        return true;
    }

    /*
        Showing listview of office names
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office);
        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prefs = getApplicationContext().getSharedPreferences("uni_zaw", MODE_PRIVATE);
        // A value of 0, which is also the default when the key is unset, uses the title resource
        // as it is; 1 shows it through FontConverter; any other value sets no title here.
        if (prefs.getInt("uni_zaw", 0) == 0) {
            Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            getSupportActionBar().setTitle(R.string.category_office);
        } else if (prefs.getInt("uni_zaw", 1) == 1) {
            Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            String text = getResources().getString(R.string.category_office);
            FontConverter converter = new FontConverter();
            getSupportActionBar().setTitle(converter.convert(text));
        }
        expandableList = (ExpandableListView) findViewById(R.id.expandlistview);
        database = new DatabaseHelper(getApplicationContext());
        titles = new ArrayList();
        group1 = new ArrayList();
        group2 = new ArrayList();
        group3 = new ArrayList();
        group4 = new ArrayList();
        group5 = new ArrayList();
        group6 = new ArrayList();
        group7 = new ArrayList();
        group8 = new ArrayList();
        group9 = new ArrayList();
        group10 = new ArrayList();
        groupMap = new HashMap();
        // Only indices 0 to 11 are read below, so officetitle needs at least twelve rows or get
        // throws IndexOutOfBoundsException; any rows after the twelfth are ignored.
        titles = database.getTitles("Select * from officetitle");
        group1 = loadNames("select * from office where officepk = 1");
        group2 = loadNames("select * from office where officepk = 2");
        group3 = loadNames("select * from office where officepk = 3");
        group4 = loadNames("select * from office where officepk = 4");
        group5 = loadNames("select * from office where officepk = 5");
        group6 = loadNames("select * from office where officepk = 6");
        group7 = loadNames("select * from office where officepk = 7");
        group8 = loadNames("select * from office where officepk = 8");
        group9 = loadNames("select * from office where officepk = 9");
        group10 = loadNames("select * from office where officepk = 10");
        group11 = loadNames("select * from office where officepk = 11");
        group12 = loadNames("select * from office where officepk = 12");
        // Title i-1 is paired with the names for officepk i, so the row order of officetitle
        // decides which names appear under which heading.
        groupMap.put(titles.get(0), group1);
        groupMap.put(titles.get(1), group2);
        groupMap.put(titles.get(2), group3);
        groupMap.put(titles.get(3), group4);
        groupMap.put(titles.get(4), group5);
        groupMap.put(titles.get(5), group6);
        groupMap.put(titles.get(6), group7);
        groupMap.put(titles.get(7), group8);
        groupMap.put(titles.get(8), group9);
        groupMap.put(titles.get(9), group10);
        groupMap.put(titles.get(10), group11);
        groupMap.put(titles.get(11), group12);
        adapter = new GroupAdapter(getApplicationContext(), titles, groupMap);
        expandableList.setAdapter(adapter);
        // The activity itself is the child-click listener, so taps reach onChildClick with the
        // group and child positions.
        expandableList.setOnChildClickListener(this);
    }
}
