package com.ixsator.pyayguide;

import com.google.myanmartools.TransliterateZ2U;

/**
 * Turns Zawgyi text into Unicode for the screens set to Unicode. The conversion itself is done by
 * myanmar-tools.
 */
public class FontConverter {
    private static final TransliterateZ2U zawgyiToUnicode = new TransliterateZ2U("Zawgyi to Unicode");

    public String convert(String text) {
        return zawgyiToUnicode.convert(text);
    }
}
