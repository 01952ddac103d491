package com.ixsator.pyayguide;

/**
 * The row of OfficeItem under the names FavoritesFragment uses: getType for the detail type and
 * getTable for the table name.
 */
public class PlaceItem extends OfficeItem {

    public PlaceItem(int id, String name, String address, String phone, String description,
                     String latitude, String longitude, String favorite, String picture1,
                     String picture2, String picture3, String type, String table) {
        super(id, name, address, phone, description, latitude, longitude, favorite, picture1,
                picture2, picture3, type, table);
    }

    public PlaceItem(int id, String name, String description, String latitude, String longitude,
                     String favorite, String picture1, String picture2, String picture3,
                     String type, String table, String first) {
        super(id, name, description, latitude, longitude, favorite, picture1, picture2, picture3,
                type, table, first);
    }

    public String getType() {
        return getDetailType();
    }

    public String getTable() {
        return getTableName();
    }
}
