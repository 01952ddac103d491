/*
 * Click handler for ShowhotelActivity that starts a phone call screen for the activity's numbers.
 * With one number it launches the tel: URI at once. With several it shows a list dialog whose
 * PhoneNumberDialogListener reads this object's array and activity. An empty array does nothing.
 */
package com.ixsator.pyayguide;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PhoneCallClickListener implements View.OnClickListener {

    final String[] phoneNumbers;
    final ShowhotelActivity activity;

    PhoneCallClickListener(ShowhotelActivity activity, String[] phoneNumbers) {
        this.activity = activity;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public void onClick(View v) {
        // Zero numbers match neither branch, so the click is ignored.
        if (phoneNumbers.length == 1) {
            String phoneNumber = phoneNumbers[0];
            // ACTION_VIEW with a tel: URI shows the number in a dialer; it does not place the call
            // directly.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            activity.startActivity(intent);
        } else if (phoneNumbers.length > 1) {
            // Several numbers: let the user pick one from a dialog
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
            // The dialog lists the same array, so a tapped item's index matches phoneNumbers.
            builder.setItems(phoneNumbers,
                    new PhoneNumberDialogListener(this));
            builder.show();
        }
    }
}
