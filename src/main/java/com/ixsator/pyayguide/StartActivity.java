/*
 * First-launch screen: it copies the bundled SQLite database from assets into the app's database
 * path, then either forwards to MainActivity or shows an introduction pager. The copy repeats on
 * each launch until one succeeds, tracked by "unuse" in the "dbexist" preferences. Finishing the
 * introduction stores 11 under "uni_zaw" in the "start" preferences, and a later onCreate that
 * finds 11 there opens MainActivity straight away. While the pager is shown, onPageSelected keeps
 * the dot row and the next and finish buttons in step with the current page.
 */
package com.ixsator.pyayguide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StartActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ImagePagerTwoAdapter adapter;
    private ViewPager pager;
    private LinearLayout dotsLayout;
    private ImageView[] dotViews;
    private ImageButton nextButton, finishButton;
    private int pageCount;

    /**
     * Six pages, one per image; setupDots and the last-page check take their count from the
     * adapter built on this array.
     */
    private int[] introImages = {R.mipmap.start1, R.mipmap.help1,
            R.mipmap.help2,R.mipmap.help3,R.mipmap.help4,R.mipmap.help5};

    /**
     * Builds one dot per page in dotsLayout, each with 4-pixel side margins, and marks the first
     * as selected to match the pager starting on page 0; it must run after the adapter exists.
     */
    private void setupDots() {
        // Number of pages in the adapter
        pageCount = adapter.getCount();
        dotViews = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            dotViews[i] = new ImageView(this);
            dotViews[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            dotsLayout.addView(dotViews[i], params);
        }
        dotViews[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }
    SharedPreferences.Editor prefEditor;
    public boolean databaseExists() {
        // This is the same path that copyDatabase writes to.
        File dbFile = getDatabasePath("pyay_guide.sqlite");
        return dbFile.exists();
    }

    // Returns whether the whole database was copied
    public boolean copyDatabase() {

        ContextWrapper cw = new ContextWrapper(this.getApplicationContext());
        Log.e("Database" , "New database is being copied to device!");
        byte[] buffer = new byte[1024];
        OutputStream dos = null;
        InputStream is = null;
        int length;
        try {
            // mkdirs creates the databases directory, which may not exist yet on a fresh install,
            // since FileOutputStream cannot create missing parent directories.
            File path =getDatabasePath("pyay_guide.sqlite");
            path.getParentFile().mkdirs();
            is = this.getAssets().open("pyay_guide.sqlite");
            // If opening or writing fails, the IOException is logged and false returned. onCreate
            // then leaves the "unuse" flag unset, so the next launch copies again.
            dos = new FileOutputStream(path);

            // Copies in 1 KB chunks until read returns -1 at the end of the asset; the
            // FileOutputStream started from an empty file, so an older database is fully replaced.
            while ((length = is.read(buffer)) > 0) {
                dos.write(buffer, 0, length);
            }
            dos.close();
            dos.flush();
            is.close();
            Log.e("Database" , "New database has been copied to device!");

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (dos != null) dos.close();
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
    // Scroll state changes are ignored
    @Override
    public void onPageScrollStateChanged(int state) { }


    // Scrolling is ignored
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }


    // A page was selected: update the dots and the buttons
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < pageCount; i++) {
            dotViews[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }
        dotViews[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));


        // With six pages, position 5 is the last: next hides and finish appears; any earlier page
        // shows next instead.
        if (position + 1 == pageCount) {
            nextButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
        }
        else {
            nextButton.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_next:
                // Advances one page; the next button is only visible before the last page, per
                // onPageSelected.
                pager.setCurrentItem((pager.getCurrentItem() < pageCount) ? pager.getCurrentItem() + 1 : 0);
                break;
            case R.id.btn_finish:

                // finish only marks the activity to close, so the lines after it still run and
                // start MainActivity.
                finish();
                 intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // 11 is the marker onCreate checks to skip the introduction on later launches.
                prefEditor.putInt("uni_zaw",11);
                prefEditor.apply();

                DatabaseHelper myDbHelper = new DatabaseHelper(this.getApplicationContext());
                myDbHelper.close();
                break;
            default:
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes come before setContentView, because requesting a window feature
        // after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        //Database

        SharedPreferences dbfirstPref = getSharedPreferences("dbexist", Context.MODE_PRIVATE);
        SharedPreferences.Editor dbeditor = dbfirstPref.edit();

        // Because "unuse" defaults to 1, the asset database is copied over any existing file on
        // each launch until a copy succeeds. Both branches copy. commit writes the flag
        // synchronously.
        if(dbfirstPref.getInt("unuse",1) == 1){
            Log.e("DATABASE EXIST : ",(databaseExists()+""));
            boolean copied = false;
            if(databaseExists()){
                copied = copyDatabase();
            }else if(!databaseExists()){
                copied = copyDatabase();
            }
            if (copied) {
                dbeditor.putInt("unuse",2);
                dbeditor.commit();
            }

        }

        //Database end

        SharedPreferences startPref = getSharedPreferences("start", Context.MODE_PRIVATE);
        // Kept as a field because the finish button later writes the introduction flag through
        // this editor.
        prefEditor = startPref.edit();

        // Only the value 11 skips the introduction; on first launch the key is absent, getInt
        // returns 0 and the pager is shown.
        if(startPref.getInt("uni_zaw",0) != 0){
            if(11 == startPref.getInt("uni_zaw",11)){
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                // finish does not return from onCreate, so the pager setup below still runs before
                // the activity closes.
                finish();
            }
        }

        pager = (ViewPager) findViewById(R.id.pager_introduction);
        nextButton=(ImageButton) findViewById(R.id.btn_next);
        finishButton=(ImageButton) findViewById(R.id.btn_finish);
        dotsLayout = (LinearLayout) findViewById(R.id.viewPagerCountDots);

        nextButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The full display size in pixels is handed to the adapter for sizing the introduction
        // images.
        int pageHeight = dm.heightPixels;
        int pageWidth = dm.widthPixels;

        adapter = new ImagePagerTwoAdapter(StartActivity.this, introImages,pageWidth,pageHeight);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        pager.setOnPageChangeListener(this);

        setupDots();

    }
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
