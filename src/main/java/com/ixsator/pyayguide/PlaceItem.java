/*
 * Passes both OfficeItem row shapes through unchanged, adding nothing but the type name.
 */
package com.ixsator.pyayguide;

/**
 * The OfficeItem row under the type name FavoritesFragment uses.
 */
public class PlaceItem extends OfficeItem {

    public PlaceItem(int id, String name, String address, String phone, String description,
                     String latitude, String longitude, String favorite, String picture1,
                     String picture2, String picture3, String type, String table) {
        // type and table become OfficeItem's detailType and tableName.
        super(id, name, address, phone, description, latitude, longitude, favorite, picture1,
                picture2, picture3, type, table);
    }

    public PlaceItem(int id, String name, String description, String latitude, String longitude,
                     String favorite, String picture1, String picture2, String picture3,
                     String type, String table, String first) {
        // The nine-column row: address and phone stay null, and first is passed on but not kept.
        super(id, name, description, latitude, longitude, favorite, picture1, picture2, picture3,
                type, table, first);
    }
}
