/*
 * Hosts the settings screen loaded from R.xml.preference: a language switch, a text size picker,
 * and entries that open the feedback and about screens. The language switch flips the integer
 * "uni_zaw" in the "uni_zaw" preferences file between 0 (summary "Zawgyi") and 1 ("Unicode"). The
 * other activities read that value when they start. While the screen is resumed, a listener
 * watches the picker's value in the preference manager's shared preferences. Each change is copied
 * as "textsize" into a separate "textsize" file, which the detail screens read with a default of
 * 18.
 */
package com.ixsator.pyayguide;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

public class SettingActivity extends DelegatePreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Set from R.string.num_1 in onCreate. onResume and the change listener compare keys against
     * it, and onCreate always runs before onResume, so it is set by the time they use it.
     */
    public static String textSizeKey;

    private NumberPickerPreference textSizePreference;

    @Override
    public void onBackPressed() {
        NavUtils.navigateUpFromSameTask(this);
        finish();
        super.onBackPressed();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference);

        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimary));

        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Setting");
        SwitchPreference sp = (SwitchPreference) findPreference("lng");
        SharedPreferences prefs = getSharedPreferences("uni_zaw", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Makes the switch's checked state and summary match the stored mode when the screen
        // opens.
        if (prefs.getInt("uni_zaw", 0) == 0) {
            sp.setChecked(false);
            sp.setSummary("Zawgyi");

        }
        else if (prefs.getInt("uni_zaw", 1) == 1) {
            sp.setChecked(true);
            sp.setSummary("Unicode");

        }


        textSizeKey = getString(R.string.num_1);
        textSizePreference = (NumberPickerPreference) findPreference(textSizeKey);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                break;
        }
        // The home case still falls through to super after navigating up.
        return super.onOptionsItemSelected(item);


    }


    @Override
    public void onPause() {
        super.onPause();
        getPreferenceManager().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
                                         Preference preference) {
        // Clicks on the preference keyed "num_1" skip this whole block and go straight to the
        // super call.
        if (!preference.getKey().equals("num_1")) {
            if (preference.getKey().equals("feedback")) {
                Intent in = new Intent(this, FeedbackActivity.class);
                startActivity(in);
            } else if (preference.getKey().equals("about")) {

                Intent in = new Intent(this, AboutActivity.class);
                startActivity(in);
            } else if (preference.getKey().equals("lng")) {

                SwitchPreference sp = (SwitchPreference) this.findPreference("lng");
                SharedPreferences prefs = getSharedPreferences("uni_zaw", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // Toggles by reading the current value: 0 (or missing) becomes 1 with summary
                // "Unicode", and 1 becomes 0 with "Zawgyi". apply updates the in-memory value at
                // once, so the next read already sees the new mode.
                if (prefs.getInt("uni_zaw", 0) == 0) {
                    editor.putInt("uni_zaw", 1);
                    editor.apply();
                    sp.setSummary("Unicode");

                } else if (1 == prefs.getInt("uni_zaw", 1)) {
                    editor.putInt("uni_zaw", 0);
                    editor.apply();
                    sp.setSummary("Zawgyi");

                }


            }

        }


        // Runs for every clicked key, including right after another activity was started.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set up a listener whenever a key changes
        SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        // Calling the listener by hand fills the picker's summary with the current value before
        // any change happens, and registration then catches later edits. onPause removes the
        // listener, so it only fires while this screen is in front.
        onSharedPreferenceChanged(sharedPreferences, textSizeKey);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        if (textSizeKey.equals(key)) {
            // Defaults to 18, the same default the detail screens use when they read "textsize".
            // For example, picking 22 sets the summary to "22" and stores 22 in the "textsize"
            // file, so the next description opens at size 22.
            int textSize = sharedPreferences.getInt(key, 18);
            textSizePreference.setSummary(textSize + "");

            SharedPreferences prefs = getSharedPreferences("textsize", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("textsize", textSize);
            // commit writes synchronously, so the value is stored before this callback returns.
            editor.commit();


        }
    }


}
