/*
 * Dialog button handler that stores the activity's current fontChoice under "uni_zaw" and restarts
 * MainActivity so the new screen is built with that choice.
 */
package com.ixsator.pyayguide;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class RestartClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final SharedPreferences.Editor editor;

    RestartClickListener(MainActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putInt("uni_zaw", activity.fontChoice);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the new MainActivity sees the value.
        editor.apply();
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
