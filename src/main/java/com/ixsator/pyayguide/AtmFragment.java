/*
 * Lists every row of the atm table and opens one of two screens: a detail screen for a tapped row,
 * or an entry screen from the floating button. onCreateView opens a DatabaseHelper, queries the
 * table, and gives the resulting cursor to a DistanceListAdapter. onItemClick reads the tapped row
 * back from that same cursor, and onDestroyView closes the helper. Unlike its sibling list
 * fragments, it sends the button tap to AddHistoryActivity and row taps to ShowaddressActivity,
 * with nine columns and no address or phone extras.
 */
package com.ixsator.pyayguide;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

public class AtmFragment extends android.support.v4.app.Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    ListView listView;
    DistanceListAdapter adapter;
    /**
     * Shared by the adapter and onItemClick, and usable only between onCreateView and
     * onDestroyView.
     */
    Cursor cursor;
    DatabaseHelper dbHelper;
    FloatingActionButton fab;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_atm, container, false);
        listView = (ListView) view.findViewById(R.id.listview);
        dbHelper = new DatabaseHelper(getContext());
        // SELECT * yields columns in the table's own order, and onItemClick reads them by that
        // index.
        cursor = dbHelper.query("SELECT * FROM atm");
        adapter = new DistanceListAdapter(getContext(), cursor);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(this);
        return view;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), AddHistoryActivity.class);
        // Of the fragments here, only this one also sends a colname extra; all three values are
        // fixed strings.
        intent.putExtra("tablename", "atm");
        intent.putExtra("pic", "atm");
        intent.putExtra("colname", "address");

        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(getContext(),ShowaddressActivity.class);
        // The list position is used as the cursor row index, so the cursor is moved there first;
        // otherwise the getters would read whatever row it was last left on.
        cursor.moveToPosition(position);
        intent.putExtra("table","atm");
        // Read by index: 0 id, 1 name, 2 desp, 3 lat, 4 lng, 5 fav, 6 to 8 picture names.
        // Reordering the table's columns would shift every extra without any error.
        intent.putExtra("id",cursor.getInt(0));
        intent.putExtra("name",cursor.getString(1));
        intent.putExtra("desp",cursor.getString(2));
        intent.putExtra("lat", cursor.getString(3));
        intent.putExtra("lng", cursor.getString(4));
        intent.putExtra("fav", cursor.getString(5));
        intent.putExtra("pic1", cursor.getString(6));
        intent.putExtra("pic2", cursor.getString(7));
        intent.putExtra("pic3", cursor.getString(8));
        startActivity(intent);

    }

    // The list's cursor closes with the helper; onCreateView opens both again.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dbHelper.close();
    }
}
