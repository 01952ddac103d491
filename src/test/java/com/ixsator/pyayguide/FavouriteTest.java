/*
 * Robolectric tests of the favourite toggle. The fab on a detail screen flips the row's fav column
 * between "true" and "false" and swaps its icon, and the favourites grid of MainActivity lists the
 * rows marked true. grid() rebuilds MainActivity each time it is called and stores it in main. The
 * database is read with AppTestSupport.column, so every check sees the current stored value.
 */
package com.ixsator.pyayguide;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {
    /**
     * Replaced by every grid() call. Following a tap on the grid must use this instance, so grid()
     * has to run before follow(main, ...).
     */
    private MainActivity main;

    @Test
    public void favouriteToggledOnEachDetailScreenIsStoredListedAndRemoved() {
        AppTestSupport.firstStart(0);
        PyaypagodaActivity pagodas = Robolectric.setupActivity(PyaypagodaActivity.class);
        AppTestSupport.tap((AdapterView<?>) pagodas.findViewById(R.id.listview), 1);
        // Position 1 of the pagoda list is pyay_pagoda row 2, which toggleTwice confirms by name.
        toggleTwice(AppTestSupport.follow(pagodas, ShowHistoryActivity.class), "pyay_pagoda", 2);
        BankActivity bank = Robolectric.setupActivity(BankActivity.class);
        AppTestSupport.tap(AppTestSupport.pageList(bank, 1), 1);
        toggleTwice(AppTestSupport.follow(bank, ShowaddressActivity.class), "atm", 2);
        MainActivity hotels = Robolectric.setupActivity(MainActivity.class);
        // Drawer item 4 shows the motel pager, and row 0 of its first page is motel row 1.
        hotels.displayView(4);
        AppTestSupport.tap(AppTestSupport.pageList(hotels, 0), 0);
        toggleTwice(AppTestSupport.follow(hotels, ShowhotelActivity.class), "motel", 1);
    }

    // The toggle writes to the table that the search and the favourites name for the row
    @Test
    public void hospitalClinicAndSalonRowsToggleFromSearchAndFavourites() {
        AppTestSupport.firstStart(0);
        String[] tables = {"medical_hospital", "medical_clinic", "beautysalon"};
        for (String table : tables) {
            // Each row is found in the search list by the name stored for row 2 of its table.
            ShowhotelActivity shown = AppTestSupport.openFromSearch(name(table, 2), ShowhotelActivity.class);
            shown.findViewById(R.id.fab).performClick();
            assertEquals(table, "true", fav(table, 2));
        }
        // Rebuilt after all three toggles, so all three rows are in the grid.
        GridView grid = grid();
        for (String table : tables) {
            // The grid order is not fixed here, so the position is looked up by name.
            AppTestSupport.tap(grid, names(grid).indexOf(name(table, 2)));
            AppTestSupport.follow(main, ShowhotelActivity.class).findViewById(R.id.fab).performClick();
            assertEquals(table, "false", fav(table, 2));
        }
    }

    @Test
    public void gridShowsEveryFavouriteATapOpensItsRowAndWithNoneTheNoFavouriteText() {
        AppTestSupport.firstStart(0);
        String[] tables = {"city_history", "pyay_pagoda", "hotel", "restaurant", "atm", "office", "gold"};
        // Each id pairs with the table at the same index, for example restaurant row 2. The count
        // asserted below means the copied database starts with exactly these seven rows marked,
        // shown in this order.
        int[] ids = {1, 1, 1, 2, 1, 1, 1};
        List<Class<? extends AppCompatActivity>> screens = Arrays.asList(ShowHistoryActivity.class,
                ShowHistoryActivity.class, ShowhotelActivity.class, ShowhotelActivity.class,
                ShowaddressActivity.class, ShowhotelActivity.class, ShowhotelActivity.class);
        GridView grid = grid();
        // the grid keeps copies of the rows, so no cursor of the first or last table stays open
        FavoritesFragment favourites = (FavoritesFragment) ((TabPagerAdapter) ((ViewPager) main
                .findViewById(R.id.vpager)).getAdapter()).getItem(0);
        assertTrue(favourites.cityHistoryCursor.isClosed());
        assertTrue(favourites.tailorCursor.isClosed());
        assertEquals(View.GONE, main.findViewById(R.id.nofavshow).getVisibility());
        assertEquals(tables.length, grid.getAdapter().getCount());
        for (int i = 0; i < tables.length; i++) {
            assertEquals(name(tables[i], ids[i]), AppTestSupport.rowText(grid, i, R.id.gridtext));
            AppCompatActivity shown = AppTestSupport.tap(main, grid, i, screens.get(i));
            assertEquals(tables[i], shown.getIntent().getStringExtra("table"));
            assertEquals(ids[i], shown.getIntent().getIntExtra("id", -1));
            assertEquals(name(tables[i], ids[i]), AppTestSupport.title(shown).toString());
            // Every listed row starts with the saved icon, and the click below unmarks it.
            assertEquals(R.mipmap.save, icon(shown));
            // The grid is not rebuilt inside the loop, so the positions stay those of the first
            // build.
            shown.findViewById(R.id.fab).performClick();
        }
        // A new grid after all seven are unmarked holds nothing, and the no-favourite text shows.
        assertEquals(0, grid().getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nofavshow).getVisibility());
    }

    /**
     * Checks three states in turn: unmarked, marked, unmarked. Each state is checked against the
     * stored fav value, the fab icon, and a freshly built grid.
     */
    private void toggleTwice(AppCompatActivity detail, String table, int id) {
        String name = AppTestSupport.title(detail).toString();
        assertEquals(name(table, id), name);
        assertEquals(R.mipmap.unsave_favourite, icon(detail));
        assertFalse(names(grid()).contains(name));
        detail.findViewById(R.id.fab).performClick();
        assertEquals("true", fav(table, id));
        assertEquals(R.mipmap.save, icon(detail));
        assertTrue(names(grid()).contains(name));
        detail.findViewById(R.id.fab).performClick();
        assertEquals("false", fav(table, id));
        assertEquals(R.mipmap.unsave_favourite, icon(detail));
        assertFalse(names(grid()).contains(name));
    }

    // The favourites page of the drawer, built anew
    private GridView grid() {
        main = Robolectric.setupActivity(MainActivity.class);
        // Drawer item 1 shows the favourites pager, and its page 0 holds the grid.
        main.displayView(1);
        return (GridView) AppTestSupport.page(main, 0).findViewById(R.id.gview);
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(AppTestSupport.rowText(grid, i, R.id.gridtext));
        }
        return names;
    }

    private static int icon(AppCompatActivity detail) {
        FloatingActionButton fab = (FloatingActionButton) detail.findViewById(R.id.fab);
        // Reads the resource id the fab's drawable was created from, which is compared against the
        // save and unsave_favourite mipmaps.
        return shadowOf(fab.getDrawable()).getCreatedFromResId();
    }

    private static String fav(String table, int id) {
        return AppTestSupport.column("fav", table, id);
    }

    private static String name(String table, int id) {
        return AppTestSupport.column("name", table, id);
    }
}
