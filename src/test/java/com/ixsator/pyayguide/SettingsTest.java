/*
 * Exercises SettingActivity and the screens it opens. The "lng" switch writes 1 or 0 under uni_zaw
 * and updates its summary at once. The number picker's value is copied into the separate
 * "textsize" preferences file, which the detail screens use as their text size in sp. About shows
 * converted text under font 1. Feedback refuses an empty message and otherwise starts a mailto
 * intent. Preferences are clicked through onPreferenceTreeClick, and stored values are read
 * straight back from named SharedPreferences files, with -1 meaning no value.
 */
package com.ixsator.pyayguide;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void languageSwitchFlipsTheFontMode() {
        AppTestSupport.onNewerPlatform();
        // with no font stored yet the switch shows the Zawgyi that the other screens use
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        SwitchPreference lng = (SwitchPreference) setting.findPreference("lng");
        assertFalse(lng.isChecked());
        assertEquals("Zawgyi", lng.getSummary());

        // With 0 stored, a click writes 1 and changes the summary. A fresh activity then reads the
        // switch back as checked, and a second click returns to 0.
        AppTestSupport.setFont(0);
        setting = Robolectric.setupActivity(SettingActivity.class);
        lng = (SwitchPreference) setting.findPreference("lng");
        assertFalse(lng.isChecked());
        assertEquals("Zawgyi", lng.getSummary());
        click(setting, "lng");
        assertEquals(1, uniZaw());
        assertEquals("Unicode", lng.getSummary());

        setting = Robolectric.setupActivity(SettingActivity.class);
        lng = (SwitchPreference) setting.findPreference("lng");
        assertTrue(lng.isChecked());
        assertEquals("Unicode", lng.getSummary());
        click(setting, "lng");
        assertEquals(0, uniZaw());
        assertEquals("Zawgyi", lng.getSummary());
    }

    @Test
    public void pickedTextSizeIsCopiedForTheDetailScreens() {
        AppTestSupport.firstStart(0);
        PreferenceManager.getDefaultSharedPreferences(AppTestSupport.context()).edit()
                .putInt("num_1", 24).commit();
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(24, textSize());
        assertEquals("24", setting.findPreference("num_1").getSummary());

        // the user taps the picker row, picks 30 and presses OK
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 of the preference list is taken to be the picker row. The looper is idled
        // first so the list has been filled.
        setting.getListView().performItemClick(null, 1, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, textSize());
        assertEquals("30", setting.findPreference("num_1").getSummary());

        // 30 sp is converted to pixels with the hotel screen's display metrics, and each of the
        // three text views must match within 0.01.
        ShowhotelActivity hotel = AppTestSupport.openFromSearch("Riverside Hotel", ShowhotelActivity.class);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, hotel.getResources().getDisplayMetrics());
        for (int id : new int[]{R.id.address, R.id.phno, R.id.desp}) {
            assertEquals(px, ((TextView) hotel.findViewById(id)).getTextSize(), 0.01f);
        }
    }

    @Test
    public void aboutOpensTheAboutText() {
        AppTestSupport.setFont(1);
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        click(setting, "about");
        AboutActivity about = AppTestSupport.follow(setting, AboutActivity.class);
        // Font 1 is set above, so the about text is expected in converted form.
        assertEquals(AppTestSupport.unicode(about.getString(R.string.about)),
                ((TextView) about.findViewById(R.id.abouttextview)).getText().toString());
    }

    @Test
    public void feedbackIsMailedAndAnEmptyOneRefused() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        click(setting, "feedback");
        FeedbackActivity feedback = AppTestSupport.follow(setting, FeedbackActivity.class);
        View send = feedback.findViewById(R.id.send);

        // An empty message must only show the feedback_empty toast, start nothing and keep the
        // screen open.
        send.performClick();
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.message)).setText("Nice guide");
        send.performClick();
        // With text, the screen sends an ACTION_SENDTO intent with a bare "mailto:" URI and the
        // message in EXTRA_TEXT, then finishes.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Nice guide", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    /** Clicks a preference as the framework does. */
    private static void click(SettingActivity setting, String key) {
        // Passes the root screen and the preference found by key, as the framework's own click
        // path does.
        setting.onPreferenceTreeClick(setting.getPreferenceScreen(), setting.findPreference(key));
    }

    private static int uniZaw() {
        return AppTestSupport.context().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE).getInt("uni_zaw", -1);
    }

    private static int textSize() {
        return AppTestSupport.context().getSharedPreferences("textsize", Context.MODE_PRIVATE).getInt("textsize", -1);
    }

    /**
     * Depth-first search: it returns the view itself when it has the type, otherwise the first
     * match among its descendants in child order. It returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
