package com.ixsator.pyayguide;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps for the tests: the first start (StartActivity copies the bundled database), the
 * font setting, and starting a screen with the intent another screen sent.
 */
final class AppTestSupport {
    private AppTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches StartActivity as the launcher does, which copies the database on the first start. */
    static StartActivity firstStart() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** First start, then the font setting that every screen reads (0 Zawgyi, 1 Unicode). */
    static void firstStart(int uniZaw) {
        firstStart();
        setFont(uniZaw);
    }

    /**
     * Runs the app as built for Android 7 and later, where a world-readable or -writeable mode
     * throws when a preference file is first opened.
     */
    static void onNewerPlatform() {
        context().getApplicationInfo().targetSdkVersion = android.os.Build.VERSION_CODES.N;
    }

    static void setFont(int uniZaw) {
        context().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE).edit()
                .putInt("uni_zaw", uniZaw).commit();
    }

    static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that the given activity asked for last, with the intent it sent. */
    @SuppressWarnings("unchecked")
    static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        Intent sent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen was started", sent);
        org.junit.Assert.assertEquals(type.getName(), sent.getComponent().getClassName());
        return start(type, sent);
    }

    /** The list of a tab page, after the pager has shown that page. */
    static android.widget.ListView pageList(AppCompatActivity host, int page) {
        return (android.widget.ListView) page(host, page).findViewById(R.id.listview);
    }

    /** Zawgyi text as the Unicode screens should show it, converted by myanmar-tools. */
    static String unicode(String zawgyi) {
        return new com.google.myanmartools.TransliterateZ2U("Zawgyi to Unicode").convert(zawgyi);
    }

    static CharSequence title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle();
    }

    /** Taps the row of SearchActivity's list showing the given text; starts the screen it opened. */
    static <T extends android.app.Activity> T openFromSearch(String shown, Class<T> type) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        android.widget.ListView list = (android.widget.ListView) search.findViewById(R.id.listview1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (shown.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                return follow(search, type);
            }
        }
        throw new AssertionError(shown + " is not in the search list");
    }

    /** The view of the tab page at the given index of a screen's pager, once the pager has shown it. */
    static android.view.View page(android.support.v4.app.FragmentActivity host, int index) {
        android.support.v4.view.ViewPager pager =
                (android.support.v4.view.ViewPager) host.findViewById(R.id.vpager);
        pager.setCurrentItem(index, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((TabPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Taps the row at the position of a list or grid, as a finger would. */
    static void tap(android.widget.AdapterView<?> list, int position) {
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
    }

    /** Taps the row at the position and starts the screen that the tap asked for. */
    static <T extends android.app.Activity> T tap(android.app.Activity host,
                                                   android.widget.AdapterView<?> list, int position, Class<T> type) {
        tap(list, position);
        return follow(host, type);
    }

    /** The text the row at the position shows in the view with the given id, as its adapter draws it. */
    static String rowText(android.widget.AdapterView<?> list, int position, int textId) {
        android.view.View row = list.getAdapter().getView(position, null, list);
        return ((android.widget.TextView) row.findViewById(textId)).getText().toString();
    }

    /** A column of one row as the database holds it now. */
    static String column(String column, String table, int id) {
        DatabaseHelper db = new DatabaseHelper(context());
        String value = android.database.DatabaseUtils.stringForQuery(db.database,
                "SELECT " + column + " FROM " + table + " WHERE _id = ?", new String[]{String.valueOf(id)});
        db.close();
        return value;
    }

    static long rows(String table) {
        DatabaseHelper db = new DatabaseHelper(context());
        long rows = android.database.DatabaseUtils.queryNumEntries(db.database, table);
        db.close();
        return rows;
    }
}
