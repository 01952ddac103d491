/*
 * Click handler for ShowhotelActivity that opens ShowGallery with that activity's three picture
 * names and its image dimensions. The values are read from the activity's fields at the moment of
 * the click, not at construction, so later changes to them are picked up.
 */
package com.ixsator.pyayguide;

import android.content.Intent;
import android.view.View;

class HotelGalleryClickListener implements View.OnClickListener {

    final ShowhotelActivity activity;

    HotelGalleryClickListener(ShowhotelActivity showhotelActivity) {
        activity = showhotelActivity;
    }

    @Override
    public void onClick(View v) {
        // Width comes from screenWidth and height from imageHeight, and both are forwarded as
        // extras.
        Intent intent = new Intent(activity.getApplicationContext(),ShowGallery.class);
        intent.putExtra("pic1",activity.picName1);
        intent.putExtra("pic2",activity.picName2);
        intent.putExtra("pic3",activity.picName3);
        intent.putExtra("width", activity.screenWidth);
        intent.putExtra("height", activity.imageHeight);
        activity.startActivity(intent);
    }
}
