/*
 * Binds rows of a place-table cursor into listview_item rows: an image found by the resource name
 * stored in the pic1 column, plus the texts of columns 1 and 2. On every bind the stored "uni_zaw"
 * preference picks the typeface asset and decides whether each text first goes through
 * FontConverter.convert.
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
import android.widget.ImageView;
import android.widget.TextView;

public class DistanceListAdapter extends CursorAdapter {
    Context context;
    Cursor cursor;

    public DistanceListAdapter(Context context, Cursor c) {
        super(context, c);
        this.context = context;
        cursor = c;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(R.layout.listview_item, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ImageView imageView = (ImageView) view.findViewById(R.id.itemimg);
        // The pic1 column holds a resource name resolved under the mipmap type at bind time;
        // getIdentifier returns 0 when no resource of that name exists.
        int pic1 = context.getResources()
                .getIdentifier(cursor.getString(cursor.getColumnIndexOrThrow("pic1")), "mipmap", context.getPackageName());
        imageView.setImageResource(pic1);
        TextView nameTextView = (TextView) view.findViewById(R.id.textview);
        // This view shows column 2, the same column the fragments using this adapter pass on as
        // the "address" extra.
        TextView distanceTextView = (TextView) view.findViewById(R.id.distance);
        Typeface typeface;
        final SharedPreferences sharedPref = context.getSharedPreferences("uni_zaw",
                Context.MODE_PRIVATE);
        // A missing key reads as 0, so the zawgyi.ttf branch is the default; the unicode.ttf
        // branch runs only for a stored 1, and any other stored value sets neither typeface nor
        // text, so a reused row keeps what it showed before.
        if (sharedPref.getInt("uni_zaw", 0) == 0) {
            typeface = Typeface.createFromAsset(context.getAssets(), "zawgyi.ttf");
            nameTextView.setTypeface(typeface);
            distanceTextView.setTypeface(typeface);
            nameTextView.setText(cursor.getString(1));
            distanceTextView.setText(cursor.getString(2));
        } else if (sharedPref.getInt("uni_zaw", 1) == 1) {
            typeface = Typeface.createFromAsset(context.getAssets(), "unicode.ttf");
            nameTextView.setTypeface(typeface);
            distanceTextView.setTypeface(typeface);
            FontConverter fontConverter = new FontConverter();
            nameTextView.setText(fontConverter.convert(cursor.getString(1)));
            fontConverter = new FontConverter();
            distanceTextView.setText(fontConverter.convert(cursor.getString(2)));
        }
    }
}
