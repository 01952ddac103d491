package com.ixsator.pyayguide;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Opens the database that StartActivity copies from the asset pyay_guide.sqlite and serves the
 * reads and writes of the screens. Cursors handed out stay valid while this helper is open, and
 * close with it.
 */
public class DatabaseHelper {
    SQLiteDatabase database;
    private final ArrayList<Cursor> cursors = new ArrayList<>();

    public DatabaseHelper(Context context) {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath("pyay_guide.sqlite").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
    }

    // Cursor over the rows of the given SQL
    public Cursor query(String sql) {
        Cursor cursor = database.rawQuery(sql, null);
        cursors.add(cursor);
        return cursor;
    }

    // fav holds the text "true" or "false"
    public void updateFavourite(String table, int id, String fav) {
        ContentValues values = new ContentValues();
        values.put("fav", fav);
        database.update(table, values, "_id = ?", new String[]{String.valueOf(id)});
    }

    public void addEmergency(String name, String phno) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("phno", phno);
        database.insert("emergency", null, values);
    }

    // Eleven-column tables; the new row is no favourite and shows the pic mipmap three times
    public void addPlace(String name, String address, String phno, String desp, String table, String pic) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("address", address);
        values.put("phno", phno);
        values.put("desp", desp);
        values.put("fav", "false");
        values.put("pic1", pic);
        values.put("pic2", pic);
        values.put("pic3", pic);
        database.insert(table, null, values);
    }

    // Nine-column tables; desp goes into the column named colname ("desp", or "address" for atm)
    public void addHistory(String name, String desp, String colname, String table, String pic) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put(colname, desp);
        values.put("fav", "false");
        values.put("pic1", pic);
        values.put("pic2", pic);
        values.put("pic3", pic);
        database.insert(table, null, values);
    }

    // shoptitle and officetitle: the titles shown, column 1
    public ArrayList<String> getTitles(String sql) {
        return getColumn(sql, 1);
    }

    // shoptitle: the table each title opens, column 2, in the same row order as getTitles
    public ArrayList<String> getTableNames(String sql) {
        return getColumn(sql, 2);
    }

    // Office rows (eleven columns) in query order
    public ArrayList<OfficeItem> getOfficeList(String sql) {
        ArrayList<OfficeItem> items = new ArrayList<>();
        Cursor cursor = query(sql);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            items.add(new OfficeItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                    cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10),
                    "showhotel", "office"));
            cursor.moveToNext();
        }
        cursor.close();
        return items;
    }

    // Closes every cursor this helper handed out, then the database
    public void close() {
        for (Cursor cursor : cursors) {
            cursor.close();
        }
        database.close();
    }

    private ArrayList<String> getColumn(String sql, int column) {
        ArrayList<String> values = new ArrayList<>();
        Cursor cursor = query(sql);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            values.add(cursor.getString(column));
            cursor.moveToNext();
        }
        cursor.close();
        return values;
    }
}
