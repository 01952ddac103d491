package com.ixsator.pyayguide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Main screen with the drawer. Home, favourites, hotel and medical show their pages as tabs here;
 * the other drawer entries start their own screens. On the first start it asks for the font.
 */
public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    TabLayout tabLayout;
    ViewPager viewPager;
    SharedPreferences prefs;

    /**
     * What RestartClickListener stores: 0, Zawgyi, unless changed.
     */
    int fontChoice = 0;
    String alertMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(new NavMenuListener(this));
        tabLayout = (TabLayout) findViewById(R.id.tlayout);
        viewPager = (ViewPager) findViewById(R.id.vpager);

        prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);
        displayView(0);

        // Asked only while no font is stored: either button stores one and restarts this screen.
        if (!prefs.contains("uni_zaw")) {
            alertMessage = getResources().getString(R.string.alertmessage);
            SharedPreferences.Editor editor = prefs.edit();
            new AlertDialog.Builder(this)
                    .setMessage(alertMessage)
                    .setPositiveButton(R.string.zawgyi, new RestartClickListener(this, editor))
                    .setNegativeButton(R.string.unicode, new UnicodeChoiceListener(this, editor))
                    .show();
        }
    }

    /**
     * Shows the screen of a drawer index, numbered as in NavMenuListener: 0 home up to 14 help.
     */
    public void displayView(int position) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        switch (position) {
            case 0:
                adapter.addFragment(new PyuFragment(), fontText(R.string.pyu_head));
                adapter.addFragment(new PyayFragment(), fontText(R.string.pyay_head));
                showPages(adapter, R.string.category_home);
                break;
            case 1:
                adapter.addFragment(new FavoritesFragment(), fontText(R.string.category_favourite));
                showPages(adapter, R.string.category_favourite);
                break;
            case 2:
                startActivity(new Intent(this, PlaceActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, EmergencyActivity.class));
                break;
            case 4:
                adapter.addFragment(new MotelFragment(), fontText(R.string.category_hotel));
                showPages(adapter, R.string.category_hotel);
                break;
            case 5:
                startActivity(new Intent(this, RestaurantActivity.class));
                break;
            case 6:
                startActivity(new Intent(this, TransportationActivity.class));
                break;
            case 7:
                startActivity(new Intent(this, BankActivity.class));
                break;
            case 8:
                adapter.addFragment(new CareFragment(), fontText(R.string.care_head));
                adapter.addFragment(new MedicalShopFragment(), fontText(R.string.medicalshop_head));
                showPages(adapter, R.string.category_medical);
                break;
            case 9:
                startActivity(new Intent(this, EducationActivity.class));
                break;
            case 10:
                startActivity(new Intent(this, OfficeActivity.class));
                break;
            case 11:
                startActivity(new Intent(this, ShopActivity.class));
                break;
            case 12:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case 13:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case 14:
                // StartActivity skips the intro pages while its "start" file holds 11.
                getSharedPreferences("start", Context.MODE_PRIVATE).edit().remove("uni_zaw").apply();
                startActivity(new Intent(this, StartActivity.class));
                break;
        }
    }

    private void showPages(TabPagerAdapter adapter, int titleId) {
        getSupportActionBar().setTitle(fontText(titleId));
        // The fragment manager keeps the pages shown before under the tags the new adapter looks up
        // first, so they are removed, or they would show again: those of the last adapter, which
        // setAdapter(null) has detached, and any restored with the activity.
        TabPagerAdapter lastAdapter = (TabPagerAdapter) viewPager.getAdapter();
        viewPager.setAdapter(null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            transaction.remove(fragment);
        }
        if (lastAdapter != null) {
            for (Object fragment : lastAdapter.fragments) {
                transaction.remove((Fragment) fragment);
            }
        }
        transaction.commitNow();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    // A "uni_zaw" of 0, or none, gives the text as stored, 1 gives it through FontConverter.
    private String fontText(int id) {
        String text = getResources().getString(id);
        if (prefs.getInt("uni_zaw", 0) == 1) {
            return new FontConverter().convert(text);
        }
        return text;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            startActivity(new Intent(this, SearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
