/*
 * Shows a PyuFragment tab and a PyayFragment tab in a ViewPager linked to a TabLayout, under a
 * toolbar used as the action bar. The toolbar title and both tab labels follow the uni_zaw
 * preference: with 0 the resource strings are used as they are, and with 1 each passes through
 * FontConverter first. Both the back key and the home button navigate up to the parent activity.
 */
package com.ixsator.pyayguide;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class PlaceActivity extends android.support.v7.app.AppCompatActivity {
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    SharedPreferences prefs;

    @Override
    public void onBackPressed() {
        // Moves to the parent activity, then finishes this one and runs the default back handling.
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyu);
        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tabLayout = (TabLayout) findViewById(R.id.tlayout);
        viewPager = (ViewPager) findViewById(R.id.vpager);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        String pyuStr = getResources().getString(R.string.pyu_head);
        String pyayStr = getResources().getString(R.string.pyay_head);
        prefs = getApplicationContext().getSharedPreferences("uni_zaw", MODE_PRIVATE);
        // A value other than 0 or 1 matches neither branch, so no fragments are added and the
        // pager shows no tabs.
        int uni_zaw = prefs.getInt("uni_zaw", 0);
        if (uni_zaw == 0) {
            Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            getSupportActionBar().setTitle(R.string.category_place);
            // The Pyu fragment is added before the Pyay fragment, and each gets its own heading
            // string.
            pagerAdapter.addFragment(new PyuFragment(), pyuStr);
            pagerAdapter.addFragment(new PyayFragment(), pyayStr);
        } else if (uni_zaw == 1) {
            Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            String text = getResources().getString(R.string.category_place);
            FontConverter converter = new FontConverter();
            getSupportActionBar().setTitle(converter.convert(text));
            // A new FontConverter is made for each string converted.
            converter = new FontConverter();
            pagerAdapter.addFragment(new PyuFragment(), converter.convert(pyuStr));
            converter = new FontConverter();
            pagerAdapter.addFragment(new PyayFragment(), converter.convert(pyayStr));
        }
        // The adapter has to be set first, because setupWithViewPager builds the tabs from the
        // pager's current adapter.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == (android.R.id.home)) {
            // NavUtils.navigateUpFromSameTask(this) runs for the home button, and the item is still passed to super, whose
            // result is returned.
            NavUtils.navigateUpFromSameTask(this);
        }
        return super.onOptionsItemSelected(item);
    }
}
