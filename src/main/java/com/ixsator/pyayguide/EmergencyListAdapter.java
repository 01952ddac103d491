/*
 * Binds emergency rows from a cursor into the platform two-line list item. On each bind it reads
 * "uni_zaw" and picks both the font and whether the stored text goes through FontConverter.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Emergency rows: the name of column 1 over the number of column 2.
 */
public class EmergencyListAdapter extends CursorAdapter {

    public EmergencyListAdapter(Context context, Cursor c) {
        super(context, c);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // simple_list_item_2 supplies the text1 and text2 views that bindView fills.
        return inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView nameTextView = (TextView) view.findViewById(android.R.id.text1);
        TextView numberTextView = (TextView) view.findViewById(android.R.id.text2);
        Typeface typeface;
        // The preference is read again on every bind, so a font change shows in rows bound
        // afterwards.
        final SharedPreferences sharedPref = context.getSharedPreferences("uni_zaw",
                Context.MODE_PRIVATE);
        // Same rule as DistanceListAdapter: 0 or no key shows the text as stored in zawgyi, 1 shows
        // it through FontConverter in unicode.
        if (sharedPref.getInt("uni_zaw", 0) == 0) {
            // Both rows' text views get the same typeface, loaded from assets on each bind.
            typeface = Typeface.createFromAsset(context.getAssets(), "zawgyi.ttf");
            nameTextView.setTypeface(typeface);
            numberTextView.setTypeface(typeface);
            nameTextView.setText(cursor.getString(1));
            numberTextView.setText(cursor.getString(2));
        } else if (sharedPref.getInt("uni_zaw", 1) == 1) {
            typeface = Typeface.createFromAsset(context.getAssets(), "unicode.ttf");
            nameTextView.setTypeface(typeface);
            numberTextView.setTypeface(typeface);
            FontConverter fontConverter = new FontConverter();
            nameTextView.setText(fontConverter.convert(cursor.getString(1)));
            numberTextView.setText(fontConverter.convert(cursor.getString(2)));
        }
    }
}
