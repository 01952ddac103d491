/*
 * Drives the main screen through Robolectric as a user would: it finishes the intro pages, taps
 * drawer and toolbar menu items and answers the first-start font dialog. After each tap it checks
 * either which activity was started or which fragments were placed. The select helper fires a
 * NavigationView menu action and drains the main looper, so fragment transactions and dialog
 * callbacks have run before any assertion reads state. The font test ties the value stored under
 * the "uni_zaw" preference to the text the favourites grid shows once MainActivity has restarted
 * itself.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** restaurant row 2, a favourite with a Zawgyi name */
    private static final String FAVOURITE = "\u1005\u102c\u1038\u1031\u101e\u102c\u1000\u1039\u1006\u102d\u102f\u1004\u1039";

    @Test
    public void eachDrawerItemOpensItsScreen() {
        StartActivity start = AppTestSupport.firstStart();
        AppTestSupport.setFont(0);
        start.findViewById(R.id.btn_finish).performClick();
        MainActivity main = AppTestSupport.follow(start, MainActivity.class);
        // Each row starts with a drawer menu id and is followed by one activity class or by the
        // fragment classes expected in the fragment manager, in order. For example, nav_medical
        // expects exactly CareFragment and then MedicalShopFragment.
        Object[][] screens = {
                {R.id.nav_home, PyuFragment.class, PyayFragment.class},
                {R.id.nav_favourite, FavoritesFragment.class},
                {R.id.nav_placeandpagoda, PlaceActivity.class},
                {R.id.nav_emergency, EmergencyActivity.class},
                {R.id.nav_hotel, MotelFragment.class},
                {R.id.nav_restaurant, RestaurantActivity.class},
                {R.id.nav_transportation, TransportationActivity.class},
                {R.id.nav_bank, BankActivity.class},
                {R.id.nav_medical, CareFragment.class, MedicalShopFragment.class},
                {R.id.nav_education, EducationActivity.class},
                {R.id.nav_office, OfficeActivity.class},
                {R.id.nav_shop, ShopActivity.class},
                {R.id.nav_setting, SettingActivity.class},
                {R.id.nav_about, AboutActivity.class},
                {R.id.nav_help, StartActivity.class}};
        for (Object[] screen : screens) {
            MenuItem item = select(main, (Integer) screen[0]);
            Intent started = shadowOf(main).getNextStartedActivity();
            // The class in the second cell picks the check. A fragment class means no activity may
            // start and the attached fragments must equal the rest of the row. Any other class
            // must be the component of the started intent.
            if (Fragment.class.isAssignableFrom((Class<?>) screen[1])) {
                assertNull(started);
                List<Object> shown = new ArrayList<Object>();
                for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                    shown.add(fragment.getClass());
                }
                // subList(1, length) drops the menu id, so the comparison also checks the fragment
                // order and that no fragment from an earlier item is still attached.
                assertEquals(Arrays.asList(screen).subList(1, screen.length), shown);
                // For fragment screens the toolbar title must match the title of the menu item
                // that was tapped.
                assertEquals(item.getTitle(), AppTestSupport.title(main));
            } else {
                assertEquals(((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
            }
        }

        // help: the intro pages show again, and finishing them returns to MainActivity
        select(main, R.id.nav_help);
        StartActivity intro = AppTestSupport.follow(main, StartActivity.class);
        assertFalse(intro.isFinishing());
        // Opening the intro from help must not start anything by itself; only the finish button
        // leads back.
        assertNull(shadowOf(intro).getNextStartedActivity());
        intro.findViewById(R.id.btn_finish).performClick();
        assertTrue(intro.isFinishing());
        AppTestSupport.follow(intro, MainActivity.class);
    }

    @Test
    public void fontIsAskedOnFirstStartAndEachChoiceIsStoredAndShown() {
        AppTestSupport.firstStart();
        SharedPreferences prefs = AppTestSupport.context().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);
        Object[][] choices = {
                {DialogInterface.BUTTON_NEGATIVE, 1, AppTestSupport.unicode(FAVOURITE)},
                {DialogInterface.BUTTON_POSITIVE, 0, FAVOURITE}};
        for (Object[] choice : choices) {
            // Removing the key on each round makes MainActivity ask again, so both buttons are
            // tested from the same starting state.
            prefs.edit().remove("uni_zaw").commit();
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton((Integer) choice[0]).performClick();
            // Idling lets work posted by the button click run before the preference is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(choice[1], prefs.getInt("uni_zaw", -1));
            // After a choice MainActivity finishes; the follow below checks that it started itself
            // again.
            assertTrue(main.isFinishing());

            // The dialog count is taken before the restart, so the restarted activity must add no
            // dialog at all.
            int dialogs = ShadowDialog.getShownDialogs().size();
            MainActivity restarted = AppTestSupport.follow(main, MainActivity.class);
            assertEquals("no font dialog after a choice", dialogs, ShadowDialog.getShownDialogs().size());
            select(restarted, R.id.nav_favourite);
            assertTrue(favouriteNames(restarted).contains(choice[2]));
        }
    }

    @Test
    public void searchItemOpensSearch() {
        AppTestSupport.firstStart(0);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.tbar);
        // The looper is drained before the menu is used, so work posted while the activity was set
        // up has already run.
        shadowOf(Looper.getMainLooper()).idle();
        toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        AppTestSupport.follow(main, SearchActivity.class);
    }

    /** Selects a drawer item as a tap does: through the NavigationView's menu and its listener. */
    private static MenuItem select(MainActivity main, int id) {
        NavigationView navigation = (NavigationView) main.findViewById(R.id.nav_view);
        // This fails when no item with this id exists or when the action is not reported as
        // handled.
        assertTrue(navigation.getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return navigation.getMenu().findItem(id);
    }

    /**
     * Renders every grid cell through the adapter with no recycled view and reads its gridtext
     * label, so the names are what the user would see. An empty adapter gives an empty list.
     */
    private static List<String> favouriteNames(MainActivity main) {
        GridView grid = (GridView) main.findViewById(R.id.gview);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView name = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.gridtext);
            names.add(name.getText().toString());
        }
        return names;
    }
}
