/*
 * Shows three buttons for the Pyu section, with labels from string resources drawn in the typeface
 * the "uni_zaw" preference selects. The history button loads row _id 1 of city_history and sends
 * its columns to ShowHistoryActivity; the pagoda and place buttons start PyupagodaActivity and
 * PyuplaceActivity without extras. The typeface is local to onCreateView, and the preference is
 * checked only when the view is created.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class PyuFragment extends android.support.v4.app.Fragment implements View.OnClickListener {
    Button historyButton, pagodaButton, placeButton;
    Intent historyIntent, pagodaIntent, placeIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pyu, container, false);
        historyButton = (Button) view.findViewById(R.id.btnhistory);
        pagodaButton = (Button) view.findViewById(R.id.btnpagoda);
        placeButton = (Button) view.findViewById(R.id.btnplace);
        // set font
        final SharedPreferences sharedPref = getActivity().getSharedPreferences("uni_zaw",
                Context.MODE_PRIVATE);
        // With no stored key this reads 0 and uses zawgyi.ttf with the strings as stored; a stored
        // 1 switches to unicode.ttf and passes each string through FontConverter.convert; any
        // other value leaves labels and typeface as the layout defines them.
        if (sharedPref.getInt("uni_zaw", 0) == 0) {
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "zawgyi.ttf");
            historyButton.setTypeface(typeface);
            pagodaButton.setTypeface(typeface);
            placeButton.setTypeface(typeface);
            historyButton.setText(R.string.pyuhistory);
            pagodaButton.setText(R.string.pyupadoda);
            placeButton.setText(R.string.pyuplace);
        } else if (sharedPref.getInt("uni_zaw", 1) == 1) {
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "unicode.ttf");
            historyButton.setTypeface(typeface);
            pagodaButton.setTypeface(typeface);
            placeButton.setTypeface(typeface);
            FontConverter fontConverter = new FontConverter();
            historyButton.setText(fontConverter.convert(getResources().getString(R.string.pyuhistory)));
            fontConverter = new FontConverter();
            pagodaButton.setText(fontConverter.convert(getResources().getString(R.string.pyupadoda)));
            fontConverter = new FontConverter();
            placeButton.setText(fontConverter.convert(getResources().getString(R.string.pyuplace)));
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
                // Row _id 1 has to be present; otherwise moveToFirst returns false and reading
                // column 1 throws.
                Cursor cursor = dbHelper.query("select * from city_history where _id = 1");
                cursor.moveToFirst();
                historyIntent.putExtra("table", "city_history");
                // Matches the _id in the query above; the two must change together to point at
                // another row.
                historyIntent.putExtra("id", 1);
                // Columns 1 and 2 are read by index and depend on the table's column order; the
                // remaining extras are looked up by column name.
                historyIntent.putExtra("name", cursor.getString(1));
                historyIntent.putExtra("desp", cursor.getString(2));
                historyIntent.putExtra("fav", cursor.getString(cursor.getColumnIndexOrThrow("fav")));
                historyIntent.putExtra("pic1", cursor.getString(cursor.getColumnIndexOrThrow("pic1")));
                historyIntent.putExtra("pic2", cursor.getString(cursor.getColumnIndexOrThrow("pic2")));
                historyIntent.putExtra("pic3", cursor.getString(cursor.getColumnIndexOrThrow("pic3")));
                // The helper is closed only after every extra is copied out as a String, so the
                // intent still carries all values when the activity starts.
                dbHelper.close();
                startActivity(historyIntent);
                break;
            case R.id.btnpagoda:
                pagodaIntent = new Intent(getActivity(), PyupagodaActivity.class);
                startActivity(pagodaIntent);
                break;
            case R.id.btnplace:
                placeIntent = new Intent(getActivity(), PyuplaceActivity.class);
                startActivity(placeIntent);
                break;
        }
    }
}
