/*
 * Opens ShowGallery from the address screen, reading the activity's pic1 to pic3 and screenWidth
 * at click time, so later changes to those fields are picked up.
 */
package com.ixsator.pyayguide;

import android.content.Intent;
import android.view.View;

class AddressGalleryClickListener implements View.OnClickListener {
    final ShowaddressActivity activity;

    AddressGalleryClickListener(ShowaddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), ShowGallery.class);
        intent.putExtra("pic1", activity.pic1);
        intent.putExtra("pic2", activity.pic2);
        intent.putExtra("pic3", activity.pic3);
        // Only a width extra is sent here, with no height extra, unlike the history screen's
        // listener.
        intent.putExtra("width", activity.screenWidth);
        activity.startActivity(intent);
    }
}
