/*
 * A screen with four swipeable tabs: university, college, school and guide, each a fragment placed
 * in TabPagerAdapter. setupViewPager fills the adapter before tabLayout.setupWithViewPager builds
 * tabs from it, so the two calls must stay in that order. Tab titles and the toolbar title come
 * from string resources. They are shown unchanged when "uni_zaw" is 0 or missing, and converted by
 * FontConverter when it is 1.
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

public class EducationActivity extends AppCompatActivity {
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    TabPagerAdapter adapter;

    SharedPreferences prefs;
    SharedPreferences languagePrefs;

    /**
     * Replaces any earlier adapter with a new one. The order of the addFragment calls below sets
     * the tab order from left to right.
     */
    public void setupViewPager(ViewPager viewPager){
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        languagePrefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);

        String uniHead = getResources().getString(R.string.uni_head);
        String collegeHead = getResources().getString(R.string.college_head);
        String schoolHead = getResources().getString(R.string.school_head);
        getResources().getString(R.string.preschool_head);
        String guideHead = getResources().getString(R.string.guide_head);

        // A missing key reads as 0. A stored value other than 0 or 1 skips both branches, leaving
        // the pager with no pages and the tab bar empty.
        if (languagePrefs.getInt("uni_zaw", 0) == 0){
            adapter.addFragment(new UniversityFragment(), uniHead);
            adapter.addFragment(new CollegeFragment(), collegeHead);
            adapter.addFragment(new SchoolFragment(), schoolHead);
            adapter.addFragment(new GuideFragment(), guideHead);
        } else if (languagePrefs.getInt("uni_zaw", 1) == 1){
            adapter.addFragment(new UniversityFragment(), new FontConverter().convert(uniHead));
            adapter.addFragment(new CollegeFragment(), new FontConverter().convert(collegeHead));
            adapter.addFragment(new SchoolFragment(), new FontConverter().convert(schoolHead));
            adapter.addFragment(new GuideFragment(), new FontConverter().convert(guideHead));
        }

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed(){
        // Returns to the declared parent activity and finishes this one.
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = (TabLayout) findViewById(R.id.tlayout);
        viewPager = (ViewPager) findViewById(R.id.vpager);
        setupViewPager(viewPager);
        // Runs after setupViewPager so that the tab layout sees all four pages and their titles.
        tabLayout.setupWithViewPager(viewPager);

        // The category string is read once here and shared by both branches. If neither branch
        // runs, the action bar keeps its default title.
        String categoryName = getResources().getString(R.string.category_education);

        prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);

        // Value 0, or no stored value, sets the resource string as the title unchanged. Value 1
        // converts it first.
        if (prefs.getInt("uni_zaw", 0) == 0){
            Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            getSupportActionBar().setTitle(categoryName);
        } else if (prefs.getInt("uni_zaw", 1) == 1){
            Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            getSupportActionBar().setTitle(new FontConverter().convert(categoryName));
        }
    }
}
