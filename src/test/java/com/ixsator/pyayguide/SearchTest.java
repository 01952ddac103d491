/*
 * Checks SearchActivity on the bundled data: an empty query lists every place row, typing narrows
 * the list, and the editor's search key and the delete toolbar item behave as a user expects. A
 * tapped result opens a detail activity whose intent carries the table name and the row id. The
 * type helper sets the text and drains the looper. The assertShown helper compares the adapter
 * count and the leading items in order. The last test starts with font 1 and expects both the list
 * and the detail title in converted form.
 */
package com.ixsator.pyayguide;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    // every row of the place tables the search reads
    private static final int PLACES = 103;

    @Test
    public void searchListsEveryPlaceTypingNarrowsItAndATapOpensTheTappedMatch() {
        AppTestSupport.firstStart(0);
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        assertShown(search, PLACES);
        type(search, "Motel");
        // Order matters: position 1 is "Bridge Motel", which the tap below opens.
        assertShown(search, 2, "Highway Motel", "Bridge Motel");
        AppTestSupport.tap(search.resultList, 1);
        ShowhotelActivity motel = AppTestSupport.follow(search, ShowhotelActivity.class);
        assertEquals("motel", motel.getIntent().getStringExtra("table"));
        // The extra carries the row id in table motel, not the list position: position 1 maps to
        // id 2 here.
        assertEquals(2, motel.getIntent().getIntExtra("id", -1));
        assertEquals("Bridge Motel", AppTestSupport.title(motel).toString());
    }

    @Test
    public void theSearchKeyShowsTheQueryAndTheDeleteItemShowsOnlyWhileThereIsTextAndClearsIt() {
        AppTestSupport.firstStart(0);
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        Menu menu = ((Toolbar) search.findViewById(R.id.tbar)).getMenu();
        assertFalse(menu.findItem(R.id.delete).isVisible());
        type(search, "Clinic");
        assertTrue(menu.findItem(R.id.delete).isVisible());
        // IME_ACTION_DONE must show no toast; only IME_ACTION_SEARCH shows the query as a toast.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Clinic", ShadowToast.getTextOfLatestToast());
        assertShown(search, 2, "City Clinic", "Family Clinic");
        // Delete must empty the input, hide itself again and bring back all PLACES rows.
        menu.performIdentifierAction(R.id.delete, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", search.searchInput.getText().toString());
        assertFalse(menu.findItem(R.id.delete).isVisible());
        assertShown(search, PLACES);
    }

    // the detail type of the row picks the screen: history rows, atm rows, the others
    @Test
    public void aTapOpensTheDetailScreenOfTheRowsKind() {
        AppTestSupport.firstStart(0);
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        type(search, "Pyu");
        assertShown(search, 2, "Pyu History", "Pyu Museum");
        // Rows of the history kind open ShowHistoryActivity with table pyu_place, while ATM rows
        // open ShowaddressActivity.
        AppTestSupport.tap(search.resultList, 1);
        ShowHistoryActivity place = AppTestSupport.follow(search, ShowHistoryActivity.class);
        assertEquals("pyu_place", place.getIntent().getStringExtra("table"));
        assertEquals("Pyu Museum", AppTestSupport.title(place).toString());
        type(search, "ATM");
        assertShown(search, 3, "ATM Bogyoke Road", "ATM Market", "ATM ရန္ကုန္");
        AppTestSupport.tap(search.resultList, 1);
        ShowaddressActivity atm = AppTestSupport.follow(search, ShowaddressActivity.class);
        assertEquals(2, atm.getIntent().getIntExtra("id", -1));
        assertEquals("ATM Market", AppTestSupport.title(atm).toString());
    }

    // Zawgyi rows are shown and matched in Unicode, and the tap still finds the stored row (hotel 2)
    @Test
    public void underUnicodeTheListShowsConvertedNamesAndATapOnOneOpensItsRow() {
        AppTestSupport.firstStart(1);
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        // The query is the converted form of a stored name, so matching must happen on converted
        // text. The tap must still send table hotel and the stored id 2.
        String hotel = AppTestSupport.unicode("ျပည္ ဟိုတယ္");
        type(search, hotel);
        assertShown(search, 1, hotel);
        AppTestSupport.tap(search.resultList, 0);
        ShowhotelActivity shown = AppTestSupport.follow(search, ShowhotelActivity.class);
        assertEquals("hotel", shown.getIntent().getStringExtra("table"));
        assertEquals(2, shown.getIntent().getIntExtra("id", -1));
        assertEquals(hotel, AppTestSupport.title(shown).toString());
    }

    /**
     * Setting the text runs any listener on the input; draining the looper lets posted filtering
     * finish before the adapter is read.
     */
    private static void type(SearchActivity search, String text) {
        search.searchInput.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The count must match exactly, but names checks only a prefix of the list. For example,
     * assertShown(search, PLACES) checks the count alone.
     */
    private static void assertShown(SearchActivity search, int count, String... names) {
        assertEquals(count, search.resultList.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], search.resultList.getAdapter().getItem(i));
        }
    }
}
