/*
 * Shows the restaurant category as a toolbar over tabs, with one page fragment per tab.
 * setupViewPager fills a TabPagerAdapter, and onCreate binds the TabLayout to the pager after
 * that. The integer under "uni_zaw" in the private "uni_zaw" preferences file picks the text mode.
 * A value of 0, or a missing key, keeps resource strings as they are. A value of 1 passes every
 * tab label and the toolbar title through FontConverter.convert.
 */
package com.ixsator.pyayguide;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class RestaurantActivity extends AppCompatActivity{
    Toolbar toolbar;
    TabLayout tabLayout;
    TabPagerAdapter pagerAdapter;
    ViewPager viewPager;
    SharedPreferences prefs;
    SharedPreferences langPrefs;



    /**
     * Builds the pager adapter. Tab labels come from string resources and are passed through
     * FontConverter.convert only in Unicode mode.
     */
    public void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        langPrefs = getApplicationContext().getSharedPreferences("uni_zaw", MODE_PRIVATE);

        String restaurantHead = getResources().getString(R.string.restaurant_head);
        String cafeHead = getResources().getString(R.string.cafe_head);
        String coldAndCoffeeHead = getResources().getString(R.string.coldandcoffee_head);
        String riceHead = getResources().getString(R.string.rice_head);

        // A missing key reads as 0 here, so the default of 1 in the next test only matters once a
        // real value is stored. A stored value other than 0 or 1 matches neither branch, and the
        // adapter then gets no pages.
        if (langPrefs.getInt("uni_zaw", 0) == 0){
            pagerAdapter.addFragment(new RestaurantFragment(), restaurantHead);
            pagerAdapter.addFragment(new CafeFragment(), cafeHead);
            pagerAdapter.addFragment(new RiceFragment(), riceHead);

        }
        else if(langPrefs.getInt("uni_zaw", 1) == 1) {
            pagerAdapter.addFragment(new RestaurantFragment(), new FontConverter().convert(restaurantHead));
            pagerAdapter.addFragment(new CafeFragment(), new FontConverter().convert(cafeHead));
            pagerAdapter.addFragment(new RiceFragment(), new FontConverter().convert(riceHead));
        }
        viewPager.setAdapter(pagerAdapter);


    }

    @Override
    public void onBackPressed() {
        // Starts the parent activity declared for this one in the same task and then finishes this
        // one, instead of only popping the back stack.
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant);
        toolbar=(Toolbar)findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This literal title stays only if the stored mode is neither 0 nor 1, because both
        // branches below replace it.
        getSupportActionBar().setTitle("Restaurant");
        tabLayout = (TabLayout)findViewById(R.id.tlayout);
        viewPager = (ViewPager)findViewById(R.id.vpager);
        setupViewPager(viewPager);
        // setupViewPager has already set the adapter, which this call needs because it builds the
        // tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        prefs = getApplicationContext().getSharedPreferences("uni_zaw", MODE_PRIVATE);

        if (prefs.getInt("uni_zaw", 0) == 0) {
            Typeface face= Typeface.createFromAsset(getApplicationContext().getAssets(),"zawgyi.ttf");
            getSupportActionBar().setTitle(R.string.category_restaurant);


        }
        else if(prefs.getInt("uni_zaw", 1) == 1){
            Typeface face= Typeface.createFromAsset(getApplicationContext().getAssets(),"unicode.ttf");

            String title = getResources().getString(R.string.category_restaurant);
            getSupportActionBar().setTitle(new FontConverter().convert(title));



        }


    }
}
