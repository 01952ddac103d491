/*
 * PagerAdapter that shows one page per drawable resource ID in the given array. Each page is a
 * pager_item layout whose image view is set from that resource. instantiateItem adds the page to
 * the container and returns the page view itself as the page key. isViewFromObject and destroyItem
 * treat that key as the same view. Both cast it to RelativeLayout, so the layout root must be one.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
    /**
     * Drawable resource IDs, one per page; the length is the page count.
     */
    private int[] images;
    private Context context;
    int width;
    int height;

    public ImagePagerAdapter(Context context, int[] topImages, int img_width, int img_height) {
        this.context = context;
        this.images = topImages;
        this.width = img_width;
        this.height = img_height;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // attachToRoot is false so the page can be added explicitly below and returned as its own
        // key.
        View itemView = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img_pager_item);

        Bitmap bitmapImage = BitmapFactory.decodeResource(context.getResources(), images[position]);
        bitmapImage = Bitmap.createScaledBitmap(bitmapImage, width, width, true);
        // The image is set from the resource ID itself.
        imageView.setImageResource(images[position]);
        imageView.setOnClickListener(this);

        // The pager expects the page to be in the container before instantiateItem returns.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A root that is not a RelativeLayout would throw ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are matched by identity, since instantiateItem returned the page view as its key.
        return view == ((RelativeLayout) o);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public void onClick(View view) {

    }
}
