/*
 * Shows three buttons for the Pyay section, labelled from string resources in the typeface that
 * the "uni_zaw" preference chooses. The history button reads row _id 2 of city_history and passes
 * its columns to ShowHistoryActivity; the pagoda and place buttons open PyaypagodaActivity and
 * PyayplaceActivity with no extras. The preference is read once per view creation, so a change to
 * it shows only after the view is rebuilt.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class PyayFragment extends android.support.v4.app.Fragment implements View.OnClickListener{
    Button historyButton, pagodaButton, placeButton;
    Intent historyIntent, pagodaIntent, placeIntent;
    Typeface typeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pyay, container, false);
        historyButton = (Button) view.findViewById(R.id.btnhistory);
        pagodaButton = (Button) view.findViewById(R.id.btnpagoda);
        placeButton = (Button) view.findViewById(R.id.btnplace);
        // set font
        final SharedPreferences sharedPref = getActivity().getSharedPreferences("uni_zaw",
                Context.MODE_PRIVATE);
        // An absent key counts as 0 and selects zawgyi.ttf with the raw string resources; the
        // unicode.ttf branch needs a stored 1 and runs each string through FontConverter.convert
        // first. Any other stored value leaves the layout's own labels and typeface.
        if (sharedPref.getInt("uni_zaw", 0) == 0) {
            typeface = Typeface.createFromAsset(getActivity().getAssets(), "zawgyi.ttf");
            historyButton.setTypeface(typeface);
            pagodaButton.setTypeface(typeface);
            placeButton.setTypeface(typeface);
            historyButton.setText(R.string.pyayhistory);
            pagodaButton.setText(R.string.pyaypadoda);
            placeButton.setText(R.string.pyayplace);
        } else if (sharedPref.getInt("uni_zaw", 1) == 1) {
            typeface = Typeface.createFromAsset(getActivity().getAssets(), "unicode.ttf");
            historyButton.setTypeface(typeface);
            pagodaButton.setTypeface(typeface);
            placeButton.setTypeface(typeface);
            FontConverter fontConverter = new FontConverter();
            historyButton.setText(fontConverter.convert(getResources().getString(R.string.pyayhistory)));
            fontConverter = new FontConverter();
            pagodaButton.setText(fontConverter.convert(getResources().getString(R.string.pyaypadoda)));
            fontConverter = new FontConverter();
            placeButton.setText(fontConverter.convert(getResources().getString(R.string.pyayplace)));
        }
        historyButton.setOnClickListener(this);
        pagodaButton.setOnClickListener(this);
        placeButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnhistory:
                historyIntent = new Intent(getActivity(), ShowHistoryActivity.class);
                historyIntent = new Intent(getActivity(), ShowHistoryActivity.class);
                DatabaseHelper dbHelper = new DatabaseHelper(getActivity());
                // The row must exist: if _id 2 is absent, moveToFirst returns false and the first
                // getString call throws.
                Cursor cursor = dbHelper.query("select * from city_history where _id = 2");
                cursor.moveToFirst();
                String fav = cursor.getString(cursor.getColumnIndexOrThrow("fav"));
                Log.e("fav",fav);
                historyIntent.putExtra("table", "city_history");
                // This id repeats the literal in the query, so showing a different row means
                // editing both together.
                historyIntent.putExtra("id", 2);
                // name and desp are read by position, columns 1 and 2, while fav and the pictures
                // are found by column name, so only these two depend on the table's column order.
                historyIntent.putExtra("name", cursor.getString(1));
                historyIntent.putExtra("desp", cursor.getString(2));
                historyIntent.putExtra("fav", cursor.getString(cursor.getColumnIndexOrThrow("fav")));
                historyIntent.putExtra("pic1", cursor.getString(cursor.getColumnIndexOrThrow("pic1")));
                historyIntent.putExtra("pic2", cursor.getString(cursor.getColumnIndexOrThrow("pic2")));
                historyIntent.putExtra("pic3", cursor.getString(cursor.getColumnIndexOrThrow("pic3")));
                // All values are already Strings inside the intent, so closing the helper before
                // startActivity changes nothing for ShowHistoryActivity; closing it before the
                // reads would end the cursor.
                dbHelper.close();
                startActivity(historyIntent);
                break;
            case R.id.btnpagoda:
                pagodaIntent = new Intent(getActivity(),PyaypagodaActivity.class);
                startActivity(pagodaIntent);
                break;
            case R.id.btnplace:
                placeIntent = new Intent(getActivity(), PyayplaceActivity.class);
                startActivity(placeIntent);
                break;
        }
    }
}
