/*
 * Robolectric tests that drive the app's add forms and the place tabs, checking results against
 * the copied database through AppTestSupport. Each flow opens a list screen, clicks its add
 * button, follows the started intent into the form, fills the EditTexts named by a field-id array
 * in order, and clicks add. Stored rows are then checked by rebuilding the list screen and tapping
 * its last row. AppTestSupport.follow consumes the next started intent, so each click that starts
 * a screen must be followed before the next such click on the same host.
 */
package com.ixsator.pyayguide;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddFormTest {
    /**
     * Field ids in the order that submit fills them, so the texts passed with each array must
     * follow the same order.
     */
    private static final int[] PLACE = {R.id.name, R.id.address, R.id.phno, R.id.desp};
    private static final int[] HISTORY = {R.id.name, R.id.desp};
    private static final int[] EMERGENCY = {R.id.name, R.id.phno};

    @Test
    public void placeTabsOpenTheHistoryRowsAndThePagodaAndPlaceLists() {
        // No font is set here, so the screens read whatever font preference the first start
        // leaves.
        AppTestSupport.firstStart();
        AppTestSupport.onNewerPlatform();
        PlaceActivity place = Robolectric.setupActivity(PlaceActivity.class);
        String[] towns = {"pyu", "pyay"};
        Class<?>[][] lists = {{PyupagodaActivity.class, PyuplaceActivity.class},
                {PyaypagodaActivity.class, PyayplaceActivity.class}};
        // Tab 0 is the Pyu town and tab 1 the Pyay town, which is why the history row id is tab +
        // 1 and towns[tab] picks the table prefix.
        for (int tab = 0; tab < 2; tab++) {
            View page = AppTestSupport.page(place, tab);
            page.findViewById(R.id.btnhistory).performClick();
            // Following here takes the history intent off the queue, so the pagoda click below is
            // the next started intent that listCount follows.
            ShowHistoryActivity history = AppTestSupport.follow(place, ShowHistoryActivity.class);
            assertEquals(tab + 1, history.getIntent().getIntExtra("id", -1));
            assertEquals(AppTestSupport.column("name", "city_history", tab + 1),
                    AppTestSupport.title(history).toString());
            page.findViewById(R.id.btnpagoda).performClick();
            // For tab 0 this compares the row count of "pyu_pagoda" with the list in
            // PyupagodaActivity.
            assertEquals(AppTestSupport.rows(towns[tab] + "_pagoda"), listCount(place, lists[tab][0]));
            page.findViewById(R.id.btnplace).performClick();
            assertEquals(AppTestSupport.rows(towns[tab] + "_place"), listCount(place, lists[tab][1]));
        }
    }

    @Test
    public void eachAddFormStoresItsRowAndTheNewRowOpens() {
        AppTestSupport.firstStart(0);
        PyayplaceActivity places = Robolectric.setupActivity(PyayplaceActivity.class);
        submitFromFab(places, places.getWindow().getDecorView(), AddPlaceActivity.class, PLACE,
                "Hill Park", "Hill Road", "09-000000999", "A park on the hill.");
        // A new instance is set up so its list is read from the database after the insert.
        places = Robolectric.setupActivity(PyayplaceActivity.class);
        openNewRow(places, places.getWindow().getDecorView(), "Hill Park", ShowhotelActivity.class);

        PyaypagodaActivity pagodas = Robolectric.setupActivity(PyaypagodaActivity.class);
        submitFromFab(pagodas, pagodas.getWindow().getDecorView(), AddHistoryActivity.class, HISTORY,
                "Hill Pagoda", "A pagoda on the hill.");
        pagodas = Robolectric.setupActivity(PyaypagodaActivity.class);
        openNewRow(pagodas, pagodas.getWindow().getDecorView(), "Hill Pagoda", ShowHistoryActivity.class);

        BankActivity bank = Robolectric.setupActivity(BankActivity.class);
        // Page 1 of the bank pager is the atm list, and its add button lives inside that page's
        // view, so the page is passed as the search root.
        submitFromFab(bank, AppTestSupport.page(bank, 1), AddHistoryActivity.class, HISTORY,
                "ATM Hill", "Hill Road");
        bank = Robolectric.setupActivity(BankActivity.class);
        ShowaddressActivity atm = openNewRow(bank, AppTestSupport.page(bank, 1), "ATM Hill",
                ShowaddressActivity.class);
        // The second text typed into the HISTORY fields (the desp field) is what the atm detail
        // shows as its description.
        assertEquals("Hill Road", ((TextView) atm.findViewById(R.id.description)).getText().toString());

        EmergencyActivity emergency = Robolectric.setupActivity(EmergencyActivity.class);
        submitFromFab(emergency, emergency.getWindow().getDecorView(), AddEmergencyNoActivity.class,
                EMERGENCY, "Hill Police", "09-000000998");
        emergency = Robolectric.setupActivity(EmergencyActivity.class);
        AdapterView<?> numbers = (AdapterView<?>) emergency.findViewById(R.id.listview);
        // The stored number is expected as the last row of the emergency list.
        int last = numbers.getCount() - 1;
        assertEquals("Hill Police", AppTestSupport.rowText(numbers, last, android.R.id.text1));
        // With CALL_PHONE granted, the tap places the call directly instead of opening the dialer.
        shadowOf(emergency.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        AppTestSupport.tap(numbers, last);
        Intent call = shadowOf(emergency).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:09-000000998", call.getDataString());
    }

    @Test
    public void anEmptyFieldIsRefusedWithTheFormsToastAndNothingIsStored() {
        // Font 0 is set so the form's error toast and hints come from one known mode.
        AppTestSupport.firstStart(0);
        AddPlaceActivity place = openForm(PyayplaceActivity.class, AddPlaceActivity.class);
        refuseEachEmptyField(place, place.errorMessage, PLACE, "pyay_place");
        AddHistoryActivity pagoda = openForm(PyaypagodaActivity.class, AddHistoryActivity.class);
        refuseEachEmptyField(pagoda, pagoda.errorMessage, HISTORY, "pyay_pagoda");
        AddEmergencyNoActivity number = openForm(EmergencyActivity.class, AddEmergencyNoActivity.class);
        refuseEachEmptyField(number, number.errorMessage, EMERGENCY, "emergency");
    }

    /**
     * Sets up the list screen, clicks its add button and starts the form from the intent it sent,
     * failing if that intent names another class.
     */
    private static <T extends Activity> T openForm(Class<? extends Activity> list, Class<T> form) {
        Activity host = Robolectric.setupActivity(list);
        host.findViewById(R.id.fab).performClick();
        return AppTestSupport.follow(host, form);
    }

    /**
     * For n fields it submits n times on the same form, each time with exactly one field empty.
     * For PLACE with empty = 2, the texts are {"Text 0", "Text 1", "", "Text 3"}. The table's row
     * count is compared once, after all attempts.
     */
    private static void refuseEachEmptyField(Activity form, String error, int[] fields, String table) {
        long before = AppTestSupport.rows(table);
        String[] texts = new String[fields.length];
        for (int empty = 0; empty < fields.length; empty++) {
            for (int i = 0; i < fields.length; i++) {
                texts[i] = i == empty ? "" : "Text " + i;
            }
            String toast = submit(form, fields, texts);
            // Checks that the refusal toast has text, so an empty error string cannot pass the
            // equality check on its own.
            assertNotEquals("", toast);
            assertEquals(error, toast);
            // The form must stay open after each refusal so the next attempt can reuse it.
            assertFalse(form.isFinishing());
        }
        assertEquals(before, AppTestSupport.rows(table));
    }

    // The add button of the list screen opens the form, which stores the row and closes
    private static void submitFromFab(Activity host, View root, Class<? extends Activity> type, int[] fields,
                                      String... texts) {
        // The add button is looked up under the given root because on the bank screen it sits
        // inside a tab page, not in the window.
        root.findViewById(R.id.fab).performClick();
        Activity form = AppTestSupport.follow(host, type);
        submit(form, fields, texts);
        // Finishing shows that the form accepted the input and closed itself after storing it.
        assertTrue(form.isFinishing());
    }

    /**
     * Fields and texts are matched by index, so texts must have at least as many entries as
     * fields.
     */
    private static String submit(Activity form, int[] fields, String... texts) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(texts[i]);
        }
        form.findViewById(R.id.add).performClick();
        // Returns the text of the latest toast shown during the test, which is the refusal message
        // when add is refused.
        return ShadowToast.getTextOfLatestToast();
    }

    // The new row is the last of the list screen; a tap opens its detail screen, picture and all
    private static <T extends AppCompatActivity> T openNewRow(Activity host, View root, String name,
                                                              Class<T> detail) {
        // Both the row text and the title are checked against the name that was typed, so this
        // fails if the new row is not last.
        AdapterView<?> list = (AdapterView<?>) root.findViewById(R.id.listview);
        int last = list.getCount() - 1;
        assertEquals(name, AppTestSupport.rowText(list, last, R.id.textview));
        T shown = AppTestSupport.tap(host, list, last, detail);
        assertEquals(name, AppTestSupport.title(shown).toString());
        return shown;
    }

    // The rows the list screen that the given screen started shows
    private static long listCount(Activity from, Class<?> type) {
        // asSubclass throws a ClassCastException if the class is not an Activity, and follow fails
        // if the started screen is of another class.
        Activity list = AppTestSupport.follow(from, type.asSubclass(Activity.class));
        return ((AdapterView<?>) list.findViewById(R.id.listview)).getCount();
    }
}
