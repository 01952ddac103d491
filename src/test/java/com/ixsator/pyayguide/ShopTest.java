/*
 * Checks the shop section against the database. Each category row of ShopActivity must show the
 * title from the shoptitle table. A tap on a category must open ShowshopActivity listing every row
 * of the table named in that category's tablename column. Row 2 of each such table then opens
 * ShowhotelActivity with that table and id. The second test follows the gold category with font 1
 * and expects converted text on every screen.
 */
package com.ixsator.pyayguide;

import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void everyCategoryOpensItsTableWhoseRowsOpen() {
        AppTestSupport.firstStart(0);
        ShopActivity shop = Robolectric.setupActivity(ShopActivity.class);
        AdapterView<?> categories = (AdapterView<?>) shop.findViewById(R.id.shoplistview);
        // The loop assumes list position i shows shoptitle row id i + 1, for 18 categories.
        assertEquals(18, categories.getCount());
        for (int i = 0; i < categories.getCount(); i++) {
            String title = AppTestSupport.column("title", "shoptitle", i + 1);
            String table = AppTestSupport.column("tablename", "shoptitle", i + 1);
            assertEquals(title, AppTestSupport.rowText(categories, i, R.id.shoptitle));
            ShowshopActivity rows = AppTestSupport.tap(shop, categories, i, ShowshopActivity.class);
            assertEquals(title, AppTestSupport.title(rows).toString());
            AdapterView<?> list = (AdapterView<?>) rows.findViewById(R.id.listview);
            // The table name is the failure message, so a wrong count names the table that failed.
            assertEquals(table, AppTestSupport.rows(table), list.getCount());
            String name = AppTestSupport.column("name", table, 2);
            // List position 1 must show the row whose id is 2.
            assertEquals(name, AppTestSupport.rowText(list, 1, R.id.textview));
            ShowhotelActivity shown = AppTestSupport.tap(rows, list, 1, ShowhotelActivity.class);
            assertEquals(table, shown.getIntent().getStringExtra("table"));
            assertEquals(2, shown.getIntent().getIntExtra("id", -1));
            assertEquals(name, AppTestSupport.title(shown).toString());
        }
    }

    // Zawgyi text: shoptitle 2 (gold) and gold 1
    @Test
    public void underUnicodeTheCategoryAndItsRowsShowConverted() {
        AppTestSupport.firstStart(1);
        AppTestSupport.onNewerPlatform();
        ShopActivity shop = Robolectric.setupActivity(ShopActivity.class);
        AdapterView<?> categories = (AdapterView<?>) shop.findViewById(R.id.shoplistview);
        String title = AppTestSupport.unicode(AppTestSupport.column("title", "shoptitle", 2));
        // This makes sure conversion changes this title, so the checks below cannot pass on
        // unconverted text.
        assertNotEquals(AppTestSupport.column("title", "shoptitle", 2), title);
        assertEquals(title, AppTestSupport.rowText(categories, 1, R.id.shoptitle));
        ShowshopActivity gold = AppTestSupport.tap(shop, categories, 1, ShowshopActivity.class);
        assertEquals(title, AppTestSupport.title(gold).toString());
        AdapterView<?> list = (AdapterView<?>) gold.findViewById(R.id.listview);
        String name = AppTestSupport.unicode(AppTestSupport.column("name", "gold", 1));
        assertEquals(name, AppTestSupport.rowText(list, 0, R.id.textview));
        // Position 0 of the gold list is row 1 of the gold table, and its detail title must also
        // be converted.
        assertEquals(name, AppTestSupport.title(AppTestSupport.tap(gold, list, 0, ShowhotelActivity.class)).toString());
    }
}
