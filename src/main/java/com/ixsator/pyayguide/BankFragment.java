/*
 * Shows every row of the bank table in a DistanceListAdapter and turns taps into screen launches.
 * onCreateView opens a DatabaseHelper and a cursor over the table. onItemClick copies the tapped
 * row from that cursor into extras for ShowhotelActivity. The floating button starts
 * AddPlaceActivity tagged with the bank table. onDestroyView closes the helper, so the cursor can
 * only be read while the view exists.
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

public class BankFragment extends android.support.v4.app.Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    ListView listView;
    DistanceListAdapter adapter;
    Cursor cursor;
    DatabaseHelper dbHelper;
    FloatingActionButton fab;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bank, container, false);
        listView = (ListView) view.findViewById(R.id.listview);
        dbHelper = new DatabaseHelper(getContext());
        // This cursor stays open for the life of the view; onItemClick depends on its column
        // order.
        cursor = dbHelper.query("SELECT * FROM bank");
        adapter = new DistanceListAdapter(getContext(), cursor);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), AddPlaceActivity.class);
        // The started screen gets the table name and a picture key as plain strings, both bank
        // here.
        intent.putExtra("tablename", "bank");
        intent.putExtra("pic", "bank");

        startActivity(intent);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(getContext(),ShowhotelActivity.class);
        // The list position is reused as the cursor row, and the cursor must be moved before any
        // column is read.
        cursor.moveToPosition(position);
        intent.putExtra("table","bank");
        // Eleven columns are read by index: 0 id, 1 name, 2 address, 3 phno, 4 desp, 5 lat, 6 lng,
        // 7 fav, 8 to 10 picture names. Every fragment here that opens ShowhotelActivity reads
        // this same layout.
        intent.putExtra("id",cursor.getInt(0));
        intent.putExtra("name",cursor.getString(1));
        intent.putExtra("address", cursor.getString(2));
        intent.putExtra("phno",cursor.getString(3));
        intent.putExtra("desp",cursor.getString(4));
        intent.putExtra("lat",cursor.getString(5));
        intent.putExtra("lng",cursor.getString(6));
        intent.putExtra("fav",cursor.getString(7));
        intent.putExtra("pic1",cursor.getString(8));
        intent.putExtra("pic2",cursor.getString(9));
        intent.putExtra("pic3",cursor.getString(10));
        startActivity(intent);
    }

    // The list's cursor closes with the helper; onCreateView opens both again.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dbHelper.close();
    }
}
