/*
 * Shows every motel row through CursorListAdapter. A row tap hands that row's columns to
 * ShowhotelActivity tagged with table "motel", and the floating button opens AddPlaceActivity with
 * tablename "motel" and pic "hotel". The helper, cursor and adapter live in fields from
 * onCreateView until onDestroyView, and onItemClick reads the adapter's own cursor.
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

public class MotelFragment extends android.support.v4.app.Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    ListView listView;
    Cursor cursor;
    CursorListAdapter adapter;
    DatabaseHelper dbHelper;
    FloatingActionButton fab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_motel, container, false);
        listView = (ListView) view.findViewById(R.id.listview);
        dbHelper = new DatabaseHelper(getContext());
        // With SELECT *, the extras in onItemClick depend on the motel table's column order: 0 is
        // read as an int id, and 1 to 10 as strings from name through pic3.
        cursor = dbHelper.query("SELECT * FROM motel");
        adapter = new CursorListAdapter(getContext(),cursor);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), AddPlaceActivity.class);
        intent.putExtra("tablename", "motel");
        intent.putExtra("pic", "hotel");
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(getContext(), ShowhotelActivity.class);
        // Position i maps straight to row i of the cursor, because the adapter makes one list item
        // per row; the adapter moves the cursor itself before binding, so moving it here does not
        // disturb the list.
        cursor.moveToPosition(i);
        intent.putExtra("table", "motel");
        intent.putExtra("id", cursor.getInt(0));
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

    // The list's cursor closes with the helper; onCreateView opens both again.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dbHelper.close();
    }
}
