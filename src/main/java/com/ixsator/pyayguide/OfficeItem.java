package com.ixsator.pyayguide;

/**
 * One place row with the detail screen it opens ("showhistory", "showaddress" or "showhotel") and
 * the table it comes from. FavoritesFragment builds it as a PlaceItem.
 */
public class OfficeItem {
    private int id;
    private String name, address, phone, description, latitude, longitude, favorite;
    private String picture1, picture2, picture3, detailType, tableName;

    // Eleven-column rows: _id, name, address, phno, desp, lat, lng, fav, pic1, pic2, pic3
    public OfficeItem(int id, String name, String address, String phone, String description,
                      String latitude, String longitude, String favorite, String picture1,
                      String picture2, String picture3, String detailType, String tableName) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.favorite = favorite;
        this.picture1 = picture1;
        this.picture2 = picture2;
        this.picture3 = picture3;
        this.detailType = detailType;
        this.tableName = tableName;
    }

    // Nine-column rows: _id, name, desp, lat, lng, fav, pic1, pic2, pic3; they have no address or
    // phone. The last argument ("first" at every caller) is not kept.
    public OfficeItem(int id, String name, String description, String latitude, String longitude,
                      String favorite, String picture1, String picture2, String picture3,
                      String detailType, String tableName, String first) {
        this(id, name, null, null, description, latitude, longitude, favorite, picture1, picture2,
                picture3, detailType, tableName);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getFavorite() {
        return favorite;
    }

    public String getPicture1() {
        return picture1;
    }

    public String getPicture2() {
        return picture2;
    }

    public String getPicture3() {
        return picture3;
    }

    public String getDetailType() {
        return detailType;
    }

    public String getTableName() {
        return tableName;
    }
}
