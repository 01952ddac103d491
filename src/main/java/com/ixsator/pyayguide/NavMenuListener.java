/*
 * Turns drawer menu selections into screen switches on MainActivity. Each known menu id maps to a
 * fixed index from 0 to 14 that goes to displayView, after which the item is checked and the
 * drawer closed. The listener holds no state beyond the activity reference and reaches straight
 * into the activity's drawerLayout field, so that field must be set before the first selection.
 */
package com.ixsator.pyayguide;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

class NavMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Both displayView and drawerLayout are reached through this reference on every handled
     * selection.
     */
    final MainActivity mainActivity;

    NavMenuListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every case does the same three steps in the same order: show the index, mark the item
        // checked, then call drawerLayout.closeDrawers(). Adding or reordering menu entries means keeping
        // these indices in step with displayView.
        switch (item.getItemId()) {
            // Indices follow the case order: nav_home is 0, nav_favourite 1, and so on up to
            // nav_help at 14; giving two ids the same index would make them show the same screen.
            case R.id.nav_home:
                mainActivity.displayView(0);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_favourite:
                mainActivity.displayView(1);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_placeandpagoda:
                mainActivity.displayView(2);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_emergency:
                mainActivity.displayView(3);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_hotel:
                mainActivity.displayView(4);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_restaurant:
                mainActivity.displayView(5);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_transportation:
                mainActivity.displayView(6);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_bank:
                mainActivity.displayView(7);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_medical:
                mainActivity.displayView(8);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_education:
                mainActivity.displayView(9);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_office:
                mainActivity.displayView(10);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_shop:
                mainActivity.displayView(11);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            // The last three entries take 12 to 14 after the place categories, so displayView has
            // to handle all fifteen values from 0 to 14.
            case R.id.nav_setting:
                mainActivity.displayView(12);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_about:
                mainActivity.displayView(13);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
            case R.id.nav_help:
                mainActivity.displayView(14);
                item.setChecked(true);
                mainActivity.drawerLayout.closeDrawers();
                break;
        }
        // An id that matches no case skips the switch but still returns true, which tells
        // NavigationView the selection was handled and marks it as the selected item even though
        // no screen changed.
        return true;
    }
}
