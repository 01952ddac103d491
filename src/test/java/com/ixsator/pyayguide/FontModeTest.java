package com.ixsator.pyayguide;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** uni_zaw 1 shows Myanmar text converted to Unicode, 0 shows it as stored (Zawgyi). */
@RunWith(RobolectricTestRunner.class)
public class FontModeTest {
    /** hotel row 2's name, stored in Zawgyi */
    private static final String HOTEL = "\u103b\u1015\u100a\u1039 \u101f\u102d\u102f\u1010\u101a\u1039";

    @Test
    public void unicodeModeShowsTextConverted() {
        AppTestSupport.firstStart(1);
        assertScreensShow("\u1021\u1019\u100a\u103a", AppTestSupport.unicode(HOTEL));
    }

    @Test
    public void zawgyiModeShowsTextAsStored() {
        AppTestSupport.firstStart(0);
        assertScreensShow("\u1021\u1019\u100a\u1039", HOTEL);
    }

    /** The add-number form's name hint, and the hotel's name in the search list and its detail title. */
    private static void assertScreensShow(String nameHint, String hotelName) {
        AddEmergencyNoActivity add = Robolectric.setupActivity(AddEmergencyNoActivity.class);
        assertEquals(nameHint, ((EditText) add.findViewById(R.id.name)).getHint().toString());
        ShowhotelActivity detail = AppTestSupport.openFromSearch(hotelName, ShowhotelActivity.class);
        assertEquals(hotelName, AppTestSupport.title(detail).toString());
    }
}
