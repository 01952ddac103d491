package com.ixsator.pyayguide;

/**
 * One favourites grid cell: a picture resource id and the text shown under it.
 */
public class IdTextPair {
    private int id;
    private String text;

    public IdTextPair(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
