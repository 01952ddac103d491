/*
 * Binds cursor rows into shop_item views, showing only column 1 in the shoptitle text. The
 * "uni_zaw" preference, read on every bind, picks the typeface asset and decides whether the text
 * goes through FontConverter.convert first.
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

public class ShopCursorAdapter extends CursorAdapter {
    Context context;
    Cursor cursor;
    public ShopCursorAdapter(Context context, Cursor c) {
        super(context, c);
        this.context = context;
        this.cursor = c;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the ListView adds the returned row to itself.
        return inflater.inflate(R.layout.shop_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView shopText = (TextView) view.findViewById(R.id.shoptitle);
        Typeface typeface;
        final SharedPreferences sharedPref = context.getSharedPreferences("uni_zaw",
                Context.MODE_PRIVATE);
        // A missing key reads as 0 and takes the zawgyi.ttf branch; only a stored 1 reaches the
        // unicode.ttf branch, and any other value sets nothing, so a reused view keeps its
        // previous title.
        if (sharedPref.getInt("uni_zaw", 0) == 0) {
            typeface = Typeface.createFromAsset(context.getAssets(), "zawgyi.ttf");
            shopText.setTypeface(typeface);
            shopText.setText(cursor.getString(1));
        } else if (sharedPref.getInt("uni_zaw", 1) == 1) {
            typeface = Typeface.createFromAsset(context.getAssets(), "unicode.ttf");
            shopText.setTypeface(typeface);
            FontConverter fontConverter = new FontConverter();
            shopText.setText(fontConverter.convert(cursor.getString(1)));
        }
    }
}
