/*
 * Screen with two tabs, car and train, built as fragments in a ViewPager that the TabLayout
 * mirrors. The saved "uni_zaw" choice decides both the toolbar title and the tab titles: 0, the
 * default, uses the string resources as they are, and 1 passes them through FontConverter. The tab
 * and page listener methods are empty, and the back key navigates up to the parent activity.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

public class TransportationActivity extends android.support.v7.app.AppCompatActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener{

    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager pager;
    TabPagerAdapter pagerAdapter;
    SharedPreferences prefs;
    SharedPreferences langPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transporation);
        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This title stays only when the saved choice is neither 0 nor 1; otherwise the resource
        // title below replaces it.
        getSupportActionBar().setTitle("Transportation");

        tabLayout = (TabLayout) findViewById(R.id.tlayout);
        pager = (ViewPager) findViewById(R.id.vpager);
        // The adapter is set before setupWithViewPager, since the tabs are created from the
        // adapter's pages and titles.
        setupViewPager(pager);
        tabLayout.setupWithViewPager(pager);
        pager.setOnPageChangeListener(this);

        //Setting Uni or Zawgyi
        prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);
        int uniCode = prefs.getInt("uni_zaw",0);
        if(uniCode ==0) {
            Typeface zawType = Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
           getSupportActionBar().setTitle(R.string.category_transportation);
        }else if(uniCode ==1){
            Typeface uni = Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            String title= getResources().getString(R.string.category_transportation);
            getSupportActionBar().setTitle(new FontConverter().convert(title));
        }





    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // Tab selection callbacks are ignored
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void setupViewPager(ViewPager vpager){
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        langPrefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);
        String tabTitle1= getResources().getString(R.string.car_head);
        String tabTitle2= getResources().getString(R.string.train_head);
        // Fragments are added in this order, so the car tab comes first; a stored value other than
        // 0 or 1 adds no fragment and leaves the pager empty.
        if(langPrefs.getInt("uni_zaw",0)==0){
            pagerAdapter.addFragment(new CarFragment(),tabTitle1);
            pagerAdapter.addFragment(new TrainFragment(),tabTitle2);
        }else if(langPrefs.getInt("uni_zaw",1)==1){
            pagerAdapter.addFragment(new CarFragment(),new FontConverter().convert(tabTitle1));
            pagerAdapter.addFragment(new TrainFragment(),new FontConverter().convert(tabTitle2));
        }

        vpager.setAdapter(pagerAdapter);

    }

    // Page change callbacks are ignored
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // Back Key implement
    @Override
    public void onBackPressed() {
        // navigateUpFromSameTask starts the declared parent activity and clears the activities
        // above it; finish and super.onBackPressed then close this screen.
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();
    }
}
