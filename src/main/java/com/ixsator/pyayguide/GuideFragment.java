package com.ixsator.pyayguide;

/**
 * The guide tab: CollegeFragment's list, add button and detail screen on the guide table.
 */
public class GuideFragment extends CollegeFragment {

    public GuideFragment() {
        table = "guide";
    }
}
