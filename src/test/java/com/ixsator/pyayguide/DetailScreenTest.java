/*
 * Robolectric tests of the detail screens reached by tapping list rows: the call button, the
 * picture that opens the gallery, and the font and text size settings. open sets up a list screen
 * and taps a row by position, and AppTestSupport.tap follows the started intent into the detail
 * screen. Each assertion then reads the intents and extras that screen sent or received. Row
 * positions map to database ids one higher, so position 2 is pyay_place id 3.
 */
package com.ixsator.pyayguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {

    // pyay_place 1 has two numbers, 3 has one
    @Test
    public void theCallButtonDialsASingleNumberAndOffersAChoiceOfSeveral() {
        AppTestSupport.firstStart(0);
        // Position 2 is the pyay_place row with one number, so the button dials it at once.
        ShowhotelActivity clockTower = open(PyayplaceActivity.class, 2, ShowhotelActivity.class);
        clockTower.findViewById(R.id.btncall).performClick();
        assertDialled(clockTower, "09-000000104");

        ShowhotelActivity park = open(PyayplaceActivity.class, 0, ShowhotelActivity.class);
        park.findViewById(R.id.btncall).performClick();
        // With two numbers, the button shows a dialog whose list holds one entry per number.
        ListView numbers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, numbers.getAdapter().getCount());
        assertEquals("09-000000101", numbers.getAdapter().getItem(0).toString());
        // Picking entry 1 dials the second number.
        numbers.performItemClick(null, 1, 1);
        assertDialled(park, "09-000000102");
    }

    // the atm screen opens the text size file first
    @Test
    public void aTapOnThePictureOfEachDetailScreenOpensTheGalleryWithIt() {
        AppTestSupport.firstStart(0);
        AppTestSupport.onNewerPlatform();
        BankActivity bank = Robolectric.setupActivity(BankActivity.class);
        // Bank page 1 is the atm list, and row 0 opens the atm detail screen.
        openGallery(AppTestSupport.tap(bank, AppTestSupport.pageList(bank, 1), 0, ShowaddressActivity.class), "atm");
        openGallery(open(PyayplaceActivity.class, 0, ShowhotelActivity.class), "place");
        openGallery(open(PyaypagodaActivity.class, 0, ShowHistoryActivity.class), "pagoda");
    }

    // Zawgyi rows: pyay_place 2, pyay_pagoda 1, atm 3
    @Test
    public void detailTextFollowsTheChosenFontAndTextSize() {
        // Font 1 makes the screens convert the stored Zawgyi. The text size is stored in sp and
        // compared in pixels in assertUnicode.
        AppTestSupport.firstStart(1);
        AppTestSupport.context().getSharedPreferences("textsize", Context.MODE_PRIVATE).edit()
                .putInt("textsize", 24).commit();
        // Position 1 is pyay_place row 2, and the atm tap at position 2 below is atm row 3, both
        // stored in Zawgyi.
        ShowhotelActivity market = open(PyayplaceActivity.class, 1, ShowhotelActivity.class);
        assertUnicode(market, R.id.address, "address");
        assertUnicode(market, R.id.desp, "desp");
        ShowHistoryActivity pagoda = open(PyaypagodaActivity.class, 0, ShowHistoryActivity.class);
        assertUnicode(pagoda, R.id.historyview, "desp");
        BankActivity bank = Robolectric.setupActivity(BankActivity.class);
        ShowaddressActivity atm = AppTestSupport.tap(bank, AppTestSupport.pageList(bank, 1), 2, ShowaddressActivity.class);
        assertUnicode(atm, R.id.description, "desp");
    }

    /**
     * Works for screens whose list has the id listview in the window. Tab screens go through
     * AppTestSupport.pageList instead.
     */
    private static <T extends Activity> T open(Class<? extends Activity> list, int row, Class<T> detail) {
        Activity host = Robolectric.setupActivity(list);
        return AppTestSupport.tap(host, (ListView) host.findViewById(R.id.listview), row, detail);
    }

    private static void assertDialled(Activity detail, String number) {
        // Takes the next intent the detail started, so it must run right after the click that
        // dials.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    private static void openGallery(Activity detail, String picture) {
        detail.findViewById(R.id.imgslide).performClick();
        ShowGallery gallery = AppTestSupport.follow(detail, ShowGallery.class);
        // The pic1 extra names the picture set, and the width extra must be positive.
        assertEquals(picture, gallery.getIntent().getStringExtra("pic1"));
        assertTrue(gallery.getIntent().getIntExtra("width", 0) > 0);
        // Idling the main looper lets the gallery's pager add its page before the children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // One page and one dot show that each picture set holds a single picture.
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.pager_introduction)).getChildCount());
        assertEquals(1, ((LinearLayout) gallery.findViewById(R.id.viewPagerCountDots)).getChildCount());
    }

    // the text and title as converted from the stored Zawgyi, in the saved text size
    private static void assertUnicode(AppCompatActivity detail, int viewId, String extra) {
        String stored = detail.getIntent().getStringExtra(extra);
        TextView view = (TextView) detail.findViewById(viewId);
        // Requires the stored text to differ from what is shown, so the check below cannot pass
        // when no conversion took place.
        assertNotEquals(stored, view.getText().toString());
        assertEquals(AppTestSupport.unicode(stored), view.getText().toString());
        assertEquals(AppTestSupport.unicode(detail.getIntent().getStringExtra("name")),
                AppTestSupport.title(detail).toString());
        // 24 sp is converted to pixels with the screen's display metrics and compared with a
        // tolerance of 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                detail.getResources().getDisplayMetrics()), view.getTextSize(), 0.01f);
    }
}
