package com.ixsator.pyayguide;

import android.content.Context;
import android.database.Cursor;

/**
 * The same row list as DistanceListAdapter: picture from pic1, then columns 1 and 2.
 */
public class CursorListAdapter extends DistanceListAdapter {

    public CursorListAdapter(Context context, Cursor c) {
        super(context, c);
    }
}
