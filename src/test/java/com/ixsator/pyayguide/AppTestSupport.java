package com.ixsator.pyayguide;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps for the tests: the first start (StartActivity copies the bundled database), the
 * font setting, and starting a screen with the intent another screen sent.
 */
final class AppTestSupport {
    private AppTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches StartActivity as the launcher does, which copies the database on the first start. */
    static StartActivity firstStart() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** First start, then the font setting that every screen reads (0 Zawgyi, 1 Unicode). */
    static void firstStart(int uniZaw) {
        firstStart();
        setFont(uniZaw);
    }

    static void setFont(int uniZaw) {
        context().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE).edit()
                .putInt("uni_zaw", uniZaw).commit();
    }

    static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that the given activity asked for last, with the intent it sent. */
    @SuppressWarnings("unchecked")
    static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        Intent sent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen was started", sent);
        org.junit.Assert.assertEquals(type.getName(), sent.getComponent().getClassName());
        return start(type, sent);
    }

    static CharSequence title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle();
    }
}
