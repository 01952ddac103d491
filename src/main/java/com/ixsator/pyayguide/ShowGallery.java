package com.ixsator.pyayguide;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Full-screen image pager with one dot per page and next/finish buttons. The adapter is built from
 * the "pic1" image alone.
 */
public class ShowGallery extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {


    String firstPic;
    String secondPic;
    String thirdPic;
    int imageWidth;
    int imageHeight;
    private ViewPager pager;
    private ImagePagerAdapter pagerAdapter;
    private LinearLayout dotsLayout;
    private ImageButton nextButton;
    private ImageButton finishButton;

    private ImageView[] dots;
    private int pageCount;
    int imageResId;


    /**
     * Creates one dot per adapter page, with 4 px margins on the left and right. At least one page
     * is required, because dots[0] is marked selected at the end.
     */
    private void createDots() {
        // get the count of images in the adapter
        pageCount = pagerAdapter.getCount();
        // create an array of dot views
        dots = new ImageView[pageCount];

        for (int i = 0; i < pageCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));

            // add the created dot to the linear layout
            // first get the layout parameters(wrap content, wrap content) and set them to the newly created image dot
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);

            dotsLayout.addView(dots[i], params); // add the dot image to the layout with the respective parameters
        }

        // by default mark the first dot as selected
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Reset every dot, then highlight the dot at the selected position. On the last page, where
     * position + 1 == pageCount, the next button is hidden and the finish button is shown instead.
     */
    @Override
    public void onPageSelected(int position) {
        // change the default image in the linear layout to the non-selected mode
        for (int i = 0; i < pageCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }

        // then change the image to the selected mode according to the current position
        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));

        // change the button's visibility according to the image position
        if (position + 1 == pageCount) {
            nextButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // move to the next image, then close the gallery
                pager.setCurrentItem(pager.getCurrentItem() < pageCount ? pager.getCurrentItem() + 1 : 0);
                finish();
                break;
            case R.id.btn_finish:
                finish();
                break;
        }

    }


    /**
     * requestWindowFeature and the fullscreen flag must take effect before setContentView inflates
     * the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

// Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_gallery);
        firstPic = getIntent().getStringExtra("pic1");
        secondPic = getIntent().getStringExtra("pic2");
        thirdPic = getIntent().getStringExtra("pic3");


        // Looks up a mipmap by the name passed as "pic1". getIdentifier returns 0 when no resource
        // has that name.
        imageResId = getApplicationContext().getResources().getIdentifier(firstPic, "mipmap", getApplicationContext().getPackageName());

        int[] imageResIds = {imageResId};

        // initialize the items


        pager = (ViewPager) findViewById(R.id.pager_introduction);

        nextButton = (ImageButton) findViewById(R.id.btn_next);
        finishButton = (ImageButton) findViewById(R.id.btn_finish);
        dotsLayout = (LinearLayout) findViewById(R.id.viewPagerCountDots);

        // set on click listener to the both buttons
        nextButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);

        // Both values are -1 when the caller passes no size, and are handed to ImagePagerAdapter
        // unchanged.
        imageWidth = getIntent().getIntExtra("width", -1);
        imageHeight = getIntent().getIntExtra("height", -1);

        // initialize the pager adapter and assign adapter to the view pager
        pagerAdapter = new ImagePagerAdapter(this, imageResIds, imageWidth, imageHeight);
        // createDots reads the page count from this adapter, so the adapter must be set before
        // createDots is called.
        pager.setAdapter(pagerAdapter);

        // display the first item
        pager.setCurrentItem(0);
        // attach the page change listener to the view pager
        pager.setOnPageChangeListener(this);

// create the number of dots according to the number of images in the adapter
        createDots();
    }

    /**
     * Home closes the gallery and returns to the screen that opened it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);



    }

}
