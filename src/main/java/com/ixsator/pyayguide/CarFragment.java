/*
 * Lists all rows of the car table in a DistanceListAdapter. A row tap sends that row's eleven
 * columns to ShowhotelActivity, and the floating button starts AddPlaceActivity tagged car.
 * onCreateView opens the DatabaseHelper and cursor, onItemClick reads from the same cursor, and
 * onDestroyView closes the helper, so reads are valid only while the view exists. The class also
 * implements item-selection callbacks. onItemSelected maps positions 0 to 14 to short toasts, and
 * onNothingSelected does nothing.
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
import android.widget.Toast;

public class CarFragment extends android.support.v4.app.Fragment implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    ListView listView;
    DistanceListAdapter adapter;
    Cursor cursor;
    DatabaseHelper dbHelper;
    FloatingActionButton fab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_car, container, false);
        listView = (ListView) view.findViewById(R.id.listview);
        dbHelper = new DatabaseHelper(getContext());
        // The column order of this result is what onItemClick depends on when it reads by index.
        cursor = dbHelper.query("SELECT * FROM car");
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
        intent.putExtra("tablename", "car");
        // The picture key is passed exactly as spelled; the receiving screen gets this literal
        // string.
        intent.putExtra("pic", "transporation");

        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(getContext(),ShowhotelActivity.class);
        // The cursor is moved to the list position first, because its current row is whatever was
        // last visited.
        cursor.moveToPosition(position);
        intent.putExtra("table","car");
        // Index layout: 0 id, 1 name, 2 address, 3 phno, 4 desp, 5 lat, 6 lng, 7 fav, 8 to 10
        // picture names.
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

    /**
     * Each position from 0 to 14 shows one toast; any other position, including negative ones,
     * falls to default and shows nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Each label pairs a fixed case number with the position itself. Position 3 shows "click 3
        // 3", and position 12 shows "click 12 12".
        switch (position) {
            case 0:
                Toast.makeText(getActivity(), "click 0 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(getActivity(), "click 1 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(getActivity(), "click 2 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(getActivity(), "click 3 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                // This label has no space before the appended position, so position 4 shows "click
                // 44". The case 5 label has two spaces after "click".
                Toast.makeText(getActivity(), "click 4" + position, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toast.makeText(getActivity(), "click  5 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 6:
                Toast.makeText(getActivity(), "click 6 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 7:
                Toast.makeText(getActivity(), "click 7 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 8:
                Toast.makeText(getActivity(), "click 8 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 9:
                Toast.makeText(getActivity(), "click 9 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 10:
                Toast.makeText(getActivity(), "click 10 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 11:
                Toast.makeText(getActivity(), "click 11 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 12:
                Toast.makeText(getActivity(), "click 12 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 13:
                Toast.makeText(getActivity(), "click 13 " + position, Toast.LENGTH_SHORT).show();
                break;
            case 14:
                Toast.makeText(getActivity(), "click 14 " + position, Toast.LENGTH_SHORT).show();
                break;
            // Positions above 14 produce no feedback at all.
            default:
                break;
        }
    }

    /**
     * Required by the interface; losing the selection triggers no action.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    // The list's cursor closes with the helper; onCreateView opens both again.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dbHelper.close();
    }
}
