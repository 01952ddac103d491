/*
 * A screen with two swipeable tabs, bank and ATM, each a fragment held by TabPagerAdapter.
 * setupViewPager has to run before tabLayout.setupWithViewPager, because the tabs are built from
 * the adapter's pages and titles. The tab and toolbar titles come from string resources. They are
 * shown unchanged when "uni_zaw" is 0 or missing, and passed through FontConverter.convert when it
 * is 1.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class BankActivity extends AppCompatActivity {
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    TabPagerAdapter adapter;

    SharedPreferences prefs;
    SharedPreferences languagePrefs;

    /**
     * Each call builds a new adapter and installs it on the pager. The order of addFragment calls
     * is the tab order: bank first, then ATM.
     */
    public void setupViewPager(ViewPager viewPager){
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        languagePrefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);

        String bankHead = getResources().getString(R.string.bank_head);
        String atmHead = getResources().getString(R.string.atm_head);

        // A stored value other than 0 or 1 adds no fragments, so the pager gets an adapter with no
        // pages and no tabs appear.
        if (languagePrefs.getInt("uni_zaw", 0) == 0){
            adapter.addFragment(new BankFragment(), bankHead);
            adapter.addFragment(new AtmFragment(), atmHead);
        } else if (languagePrefs.getInt("uni_zaw", 1) == 1){
            adapter.addFragment(new BankFragment(), new FontConverter().convert(bankHead));
            adapter.addFragment(new AtmFragment(), new FontConverter().convert(atmHead));
        }

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed(){
        // Moves to the declared parent activity and finishes this one.
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Later in onCreate, this title is replaced by the category_bank string whenever the
        // preference is 0 or 1.
        getSupportActionBar().setTitle("Bank");

        tabLayout = (TabLayout) findViewById(R.id.tlayout);
        viewPager = (ViewPager) findViewById(R.id.vpager);
        setupViewPager(viewPager);
        // Must follow setupViewPager, because the tabs are copied from whatever adapter the pager
        // holds at this point.
        tabLayout.setupWithViewPager(viewPager);

        prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);
        // A missing key reads as 0, which shows the resource title unchanged.
        if (prefs.getInt("uni_zaw", 0) == 0){
            Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            getSupportActionBar().setTitle(R.string.category_bank);
        } else if (prefs.getInt("uni_zaw", 1) == 1){
            Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            String categoryName = getResources().getString(R.string.category_bank);
            getSupportActionBar().setTitle(new FontConverter().convert(categoryName));
        }
    }
}
