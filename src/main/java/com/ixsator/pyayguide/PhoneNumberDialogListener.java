/*
 * Dialog callback that dials the phone number the user tapped, using the array and activity held
 * by its parent PhoneCallClickListener.
 */
package com.ixsator.pyayguide;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PhoneNumberDialogListener implements DialogInterface.OnClickListener {

    final PhoneCallClickListener parent;

    PhoneNumberDialogListener(PhoneCallClickListener phoneCallClickListener) {
        parent = phoneCallClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        // The index is the tapped item's position in the list given to setItems, which is this
        // same array.
        String phoneNumber = parent.phoneNumbers[index];
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        parent.activity.startActivity(intent);
    }
}
