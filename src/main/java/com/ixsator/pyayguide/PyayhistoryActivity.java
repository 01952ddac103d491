/*
 * Shows the activity_pyayhistory layout with a toolbar as the action bar, an up arrow and the
 * pyayhistory string as its title; this screen does not read uni_zaw.
 */
package com.ixsator.pyayguide;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

/*
    About Pyay city and its history
 */
public class PyayhistoryActivity extends android.support.v7.app.AppCompatActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyayhistory);
        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.pyayhistory);
    }
}
