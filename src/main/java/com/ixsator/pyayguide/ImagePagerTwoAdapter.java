/*
 * PagerAdapter that shows one page per drawable resource ID, each in a pager_item_two layout.
 * Unlike the first adapter, it decodes each drawable and scales it to exactly width by height
 * before display. instantiateItem returns the page view as its key. isViewFromObject and
 * destroyItem rely on that key being the same view, cast to RelativeLayout.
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

public class ImagePagerTwoAdapter extends PagerAdapter implements View.OnClickListener {
    private int[] images;
    private Context context;
    /**
     * Target size in pixels for every decoded image; the caller's aspect ratio wins over the
     * image's own.
     */
    int width;
    int height;

    public ImagePagerTwoAdapter(Context context, int[] topImages, int img_width, int img_height) {
        this.context = context;
        this.images = topImages;
        this.width = img_width;
        this.height = img_height;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.pager_item_two, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img_pager_item);

        // A new bitmap is decoded on every instantiateItem call, including when the pager
        // recreates a page it destroyed earlier.
        Bitmap bitmapImage = BitmapFactory.decodeResource(context.getResources(), images[position]);
        // With filtering, the image is stretched to the exact size: a 1000x750 image with width
        // 540 and height 300 becomes 540x300, and its aspect ratio is not kept.
        bitmapImage = Bitmap.createScaledBitmap(bitmapImage, width, height, true);
        imageView.setImageBitmap(bitmapImage);
        imageView.setOnClickListener(this);

        // The page must be in the container before it is returned as the key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because the key and the view are the same object.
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
