/*
 * Lets a PreferenceActivity use AppCompat's action bar and styling by sending content-view, menu,
 * title and lifecycle calls to one AppCompatDelegate, which getDelegate creates lazily. onCreate
 * sets the delegate up before the superclass runs, while the other lifecycle callbacks forward
 * only after the superclass has handled them. Subclasses reach the bar through
 * getSupportActionBar.
 */
package com.ixsator.pyayguide;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link android.preference.PreferenceActivity} which implements and proxies the necessary calls
 * to be used with AppCompat.
 */
public abstract class DelegatePreferenceActivity extends PreferenceActivity {

    private android.support.v7.app.AppCompatDelegate mDelegate;

    private android.support.v7.app.AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            // The null callback means the delegate has no AppCompatCallback to report action-mode
            // events to.
            mDelegate = android.support.v7.app.AppCompatDelegate.create(this, null);
        }
        return mDelegate;
    }

    public android.support.v7.app.ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view factory must be installed before super.onCreate, because a LayoutInflater takes
        // only one factory and any earlier inflation would leave AppCompat's factory out.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Passing the title on keeps the support action bar in step with setTitle calls on the
        // activity.
        getDelegate().setTitle(title);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Content goes through the delegate so it is placed under the AppCompat action bar instead
        // of straight into the platform window.
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }
}
