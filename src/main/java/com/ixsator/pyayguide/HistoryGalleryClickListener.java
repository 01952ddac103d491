/*
 * Opens ShowGallery from the history screen, copying the activity's pic1 to pic3 values and screen
 * width into the intent at click time.
 */
package com.ixsator.pyayguide;

import android.content.Intent;
import android.view.View;

class HistoryGalleryClickListener implements View.OnClickListener {
    final ShowHistoryActivity activity;

    HistoryGalleryClickListener(ShowHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent is built from the application context but started through the activity, so no
        // new-task flag is needed.
        Intent intent = new Intent(activity.getApplicationContext(), ShowGallery.class);
        intent.putExtra("pic1", activity.pic1);
        intent.putExtra("pic2", activity.pic2);
        intent.putExtra("pic3", activity.pic3);
        // Width and height both take screenWidth, so the gallery receives a square size.
        intent.putExtra("width", activity.screenWidth);
        intent.putExtra("height", activity.screenWidth);
        activity.startActivity(intent);
    }
}
