/*
 * Dialog handler for choosing the Unicode font: it sets fontChoice to 1, saves it under "uni_zaw",
 * converts the alert message with FontConverter and restarts MainActivity.
 */
package com.ixsator.pyayguide;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class UnicodeChoiceListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final SharedPreferences.Editor editor;

    UnicodeChoiceListener(MainActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 1 is the value the activities read as Unicode, loading unicode.ttf and running text
        // through FontConverter; 0 selects Zawgyi.
        activity.fontChoice = 1;
        editor.putInt("uni_zaw", activity.fontChoice);
        editor.apply();
        activity.alertMessage = new FontConverter().convert(activity.getResources().getString(R.string.alertmessage));
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
