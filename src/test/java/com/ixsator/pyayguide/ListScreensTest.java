/*
 * Robolectric tests of the list screens: each list's rows are compared with its database table,
 * and tapping a row must open the detail screen with that row's table, id and name. layOut
 * measures lists at a fixed 480 by 4000 pixels so child views can be counted and read. checkPages
 * walks a pager's pages in order, with one table per page, and tapFirstRow queries its own cursor
 * for the expected values. Other tests cover the emergency list's call and dial intents, the
 * office groups, and Unicode conversion of list rows.
 */
package com.ixsator.pyayguide;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Test
    public void everyListShowsItsRowsAndATapOpensTheTappedRowNotTheLastShown() {
        AppTestSupport.firstStart(0);
        // Table names are given in pager page order, so bank is page 0 and atm is page 1.
        checkPages(Robolectric.setupActivity(BankActivity.class), "bank", "atm");
        checkPages(Robolectric.setupActivity(RestaurantActivity.class), "restaurant", "cafe", "rice");
        checkPages(Robolectric.setupActivity(TransportationActivity.class), "car", "train");
        EducationActivity education = Robolectric.setupActivity(EducationActivity.class);
        TabLayout tabs = (TabLayout) education.findViewById(R.id.tlayout);
        String[] heads = {"University", "College", "School", "Guide"};
        for (int i = 0; i < heads.length; i++) {
            assertEquals(heads[i], tabs.getTabAt(i).getText().toString());
        }
        checkPages(education, "university", "college", "school", "guide");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Drawer item 4 shows the motel pager and item 8 the clinic and medical shop pager.
        main.displayView(4);
        checkPages(main, "motel");
        main.displayView(8);
        checkPages(main, "medical_clinic", "medical_shop");
        checkList(Robolectric.setupActivity(PyaypagodaActivity.class), "pyay_pagoda");
        checkList(Robolectric.setupActivity(PyupagodaActivity.class), "pyu_pagoda");
        checkList(Robolectric.setupActivity(PyuplaceActivity.class), "pyu_place");
        checkList(Robolectric.setupActivity(PyayplaceActivity.class), "pyay_place");
    }

    @Test
    public void emergencyRowsShowNameAndNumberATapCallsItAndTheButtonAddsOne() {
        AppTestSupport.firstStart(0);
        EmergencyActivity emergency = Robolectric.setupActivity(EmergencyActivity.class);
        ListView list = (ListView) emergency.findViewById(R.id.listview);
        View first = firstRow(list);
        // Three emergency rows, with row 1 numbered 199 and the third named Ambulance.
        assertEquals(3, list.getChildCount());
        assertEquals("199", text(first.findViewById(android.R.id.text2)));
        assertEquals("Ambulance", text(list.getChildAt(2).findViewById(android.R.id.text1)));
        // without the call permission the number opens in the dialer
        list.performItemClick(first, 0, 1);
        Intent dial = shadowOf(emergency).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:199", dial.getDataString());
        shadowOf(emergency.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        list.performItemClick(first, 0, 1);
        Intent call = shadowOf(emergency).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:199", call.getDataString());
        emergency.findViewById(R.id.fab).performClick();
        AppTestSupport.follow(emergency, AddEmergencyNoActivity.class);
    }

    @Test
    public void officeGroupsAreTheTitlesAndATappedChildOpensItsOffice() {
        AppTestSupport.firstStart(0);
        OfficeActivity office = Robolectric.setupActivity(OfficeActivity.class);
        ExpandableListView list = (ExpandableListView) office.findViewById(R.id.expandlistview);
        layOut(list);
        // Twelve collapsed groups. Clicking the group at position 1 (Police) expands it, and the
        // count becomes 14, so that group has two children.
        assertEquals(12, list.getChildCount());
        assertEquals("Police", text(list.getChildAt(1)));
        assertEquals("Road Transport", text(list.getChildAt(11)));
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        layOut(list);
        assertEquals(14, list.getChildCount());
        // Position 3 is the second child of the Police group, which opens office row 3.
        assertEquals("Police Station No. 2", text(list.getChildAt(3)));
        list.performItemClick(list.getChildAt(3), 3, list.getItemIdAtPosition(3));
        ShowhotelActivity shown = AppTestSupport.follow(office, ShowhotelActivity.class);
        assertEquals(3, shown.getIntent().getIntExtra("id", -1));
        assertEquals("Police Station No. 2", AppTestSupport.title(shown).toString());
    }

    // Zawgyi rows: cafe 1, emergency 1, office 2 (first of the police group)
    @Test
    public void listRowsShowZawgyiNamesConvertedUnderUnicode() {
        AppTestSupport.firstStart(1);
        RestaurantActivity restaurant = Robolectric.setupActivity(RestaurantActivity.class);
        assertConverted(firstRow(AppTestSupport.pageList(restaurant, 1)), R.id.textview, "cafe", 1);
        ListView emergency = (ListView) Robolectric.setupActivity(EmergencyActivity.class).findViewById(R.id.listview);
        assertConverted(firstRow(emergency), android.R.id.text1, "emergency", 1);
        ExpandableListView office = (ExpandableListView) Robolectric.setupActivity(OfficeActivity.class)
                .findViewById(R.id.expandlistview);
        // After expanding group 1, position 2 is its first child, office row 2.
        office.expandGroup(1);
        layOut(office);
        assertConverted(office.getChildAt(2), android.R.id.text1, "office", 2);
    }

    private static void checkPages(AppCompatActivity host, String... tables) {
        // The pager must have exactly one page per table given.
        assertEquals(tables.length, ((ViewPager) host.findViewById(R.id.vpager)).getAdapter().getCount());
        for (int page = 0; page < tables.length; page++) {
            tapFirstRow(host, AppTestSupport.pageList(host, page), tables[page]);
        }
    }

    private static void checkList(AppCompatActivity host, String table) {
        tapFirstRow(host, (ListView) host.findViewById(R.id.listview), table);
    }

    // The tap passes the row id itself: asking the adapter for it would move the cursor.
    private static void tapFirstRow(Activity host, ListView list, String table) {
        // Column 0 is the row id and column 1 the name shown in the list and the title.
        Cursor rows = new DatabaseHelper(host).query("SELECT * FROM " + table);
        rows.moveToFirst();
        View first = firstRow(list);
        // The table name is the failure message. The child count equals the table's row count only
        // when the laid-out height fits every row.
        assertEquals(table, rows.getCount(), list.getChildCount());
        assertEquals(rows.getString(1), text(first.findViewById(R.id.textview)));
        list.performItemClick(first, 0, rows.getLong(0));
        // atm rows open ShowaddressActivity, tables with nine columns open ShowHistoryActivity,
        // and all others open ShowhotelActivity.
        Class<? extends AppCompatActivity> detail = "atm".equals(table) ? ShowaddressActivity.class
                : rows.getColumnCount() == 9 ? ShowHistoryActivity.class : ShowhotelActivity.class;
        AppCompatActivity opened = AppTestSupport.follow(host, detail);
        assertEquals(table, opened.getIntent().getStringExtra("table"));
        assertEquals(table, rows.getInt(0), opened.getIntent().getIntExtra("id", -1));
        assertEquals(rows.getString(1), AppTestSupport.title(opened).toString());
        rows.close();
    }

    // The list shows its rows, then binds the last one again as it does when it draws it, which
    // leaves the cursor it shares with the tap on the last row.
    private static View firstRow(ListView list) {
        layOut(list);
        // Binds the last position with no view to reuse, the way a draw of that row does.
        list.getAdapter().getView(list.getCount() - 1, null, list);
        return list.getChildAt(0);
    }

    private static void layOut(AbsListView list) {
        // A fixed 480 by 4000 size lets the list create child views for the rows that the tests
        // count.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertConverted(View row, int textId, String table, int id) {
        // The stored name must differ from the shown one, and the shown one must match the
        // myanmar-tools conversion of it.
        String stored = AppTestSupport.column("name", table, id);
        String shown = text(row.findViewById(textId));
        assertNotEquals(stored, shown);
        assertEquals(AppTestSupport.unicode(stored), shown);
    }
}
