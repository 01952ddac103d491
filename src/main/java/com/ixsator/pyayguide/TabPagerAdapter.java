/*
 * Pager adapter backed by two parallel lists, one of fragments and one of tab titles. addFragment
 * appends to both, so index i in each list refers to the same page. Both lists are raw types, so
 * the getters cast on the way out.
 */
package com.ixsator.pyayguide;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    /**
     * Public, but it must change only through addFragment, or titles would fall out of step with
     * fragments.
     */
    public final List fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();
    public TabPagerAdapter(android.support.v4.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return (android.support.v4.app.Fragment)fragments.get(position);
    }

    /**
     * Fragments should be added before the pager reads the count; a later change needs
     * notifyDataSetChanged.
     */
    public void addFragment(android.support.v4.app.Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list; the title list is assumed to have the same
        // length.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence)titles.get(position);
    }
}
