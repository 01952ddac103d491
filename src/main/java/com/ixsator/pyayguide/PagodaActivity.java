/*
 * Shows the activity_pagoda layout under a toolbar used as the action bar, with an up arrow and
 * the fixed English title Pagoda.
 */
package com.ixsator.pyayguide;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

public class PagodaActivity extends android.support.v7.app.AppCompatActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagoda);
        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Pagoda");
    }
}
