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

    private android.support.v7.a.ai mDelegate;

    /**
     * The delegate is created on first use and then reused, so every override below works with the
     * same instance.
     */
    private android.support.v7.a.ai getDelegate() {
        if (mDelegate == null) {
            mDelegate = android.support.v7.a.ai.a(this, null);
        }
        return mDelegate;
    }

    public android.support.v7.a.a getSupportActionBar() {
        return getDelegate().a();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // The content setters below never call super, so all content goes through the delegate.
        getDelegate().b(view, params);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().b();
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().e();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().a(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both delegate calls run before super.onCreate, whereas onPostCreate, onPostResume,
        // onStop, onDestroy and onConfigurationChanged call super first. Keep each order as it is.
        getDelegate().h();
        getDelegate().a(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().f();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().b(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().d();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().c();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().a(title);
    }

    @Override
    public void setContentView(int layoutResID) {
        getDelegate().b(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().a(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().a(view, params);
    }
}
