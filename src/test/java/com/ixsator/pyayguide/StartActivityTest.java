/*
 * Covers the launcher activity. On its first launch it copies the bundled database and shows six
 * intro pages with one dot each. Next moves one page at a time until the last page, where finish
 * replaces next, and finish starts MainActivity. A later launch with the same intent goes to
 * MainActivity at once and finishes. Another test blocks the copy with a directory at the database
 * path and expects the copy on the following start. The last test opens two information screens
 * and checks their titles.
 */
package com.ixsator.pyayguide;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void introPagesThenFinishOpensMainAndLaterStartsSkipIt() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(AppTestSupport.context(), StartActivity.class);
        // Built with a launcher intent so the activity runs as if started from the home screen.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        File db = start.getDatabasePath("pyay_guide.sqlite");
        // A non-zero length shows that a database file was written, not just created empty.
        assertTrue("the bundled database is copied", db.length() > 0);

        ViewPager pager = (ViewPager) start.findViewById(R.id.pager_introduction);
        LinearLayout dots = (LinearLayout) start.findViewById(R.id.viewPagerCountDots);
        View next = start.findViewById(R.id.btn_next);
        View finish = start.findViewById(R.id.btn_finish);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(6, dots.getChildCount());
        System.out.println("StartActivity shows intro page 1 of " + pager.getAdapter().getCount()
                + " with " + dots.getChildCount() + " dots and the next button");
        // Five clicks on next move through pages 1 to 5, and after each click the current item
        // equals the number of clicks so far. Next must be visible before every click.
        for (int page = 1; page < 6; page++) {
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, finish.getVisibility());
        System.out.println("StartActivity shows the last intro page with the finish button");

        finish.performClick();
        assertTrue(start.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        System.out.println("finish opens MainActivity");

        // The same intent is launched again within the test, so the state saved by the first run
        // must make this launch skip the intro.
        StartActivity again = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
        System.out.println("a second start goes straight to MainActivity");
    }

    // a folder where the database goes makes the copy fail
    @Test
    public void aFailedCopyIsTriedAgainOnTheNextStart() {
        File db = AppTestSupport.context().getDatabasePath("pyay_guide.sqlite");
        // The directory at the database path stops a file from being written there, and the first
        // start must get past that without failing.
        assertTrue(db.mkdirs());
        AppTestSupport.firstStart();
        // delete succeeds here only because the directory is still empty, so the failed start
        // wrote nothing into it.
        assertTrue(db.delete());
        AppTestSupport.firstStart();
        assertTrue("the bundled database is copied", db.length() > 0);
    }

    @Test
    public void pagodaAndPyayHistoryScreensOpenWithTheirTitles() {
        PagodaActivity pagoda = Robolectric.setupActivity(PagodaActivity.class);
        assertEquals("Pagoda", AppTestSupport.title(pagoda).toString());
        PyayhistoryActivity history = Robolectric.setupActivity(PyayhistoryActivity.class);
        assertEquals(history.getString(R.string.pyayhistory), AppTestSupport.title(history).toString());
        // An empty string would make the title check above pass trivially.
        assertFalse(history.getString(R.string.pyayhistory).isEmpty());
    }
}
