/*
 * Shows one address entry: a square header picture, a section title, a description, and a
 * favourite button. All of it comes from the launching intent's extras. "table" and "id" select
 * the row, "pic1" to "pic3" name mipmap images, "name" and "desp" give the title and text, and
 * "fav" holds "true" or "false". The description size comes from the "textsize" file that
 * SettingActivity writes. The "uni_zaw" mode selects the font asset and whether strings pass
 * through FontConverter.convert. Each button tap flips favState, stores it with updateFavourite,
 * logs a value from the table's first row, shows a Snackbar, and swaps the icon.
 */
package com.ixsator.pyayguide;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ShowaddressActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView imageView;
    FloatingActionButton favButton;
    int screenWidth;
    int pic1Id;
    Bitmap bitmap;

    Bitmap scaledBitmap;
    int screenHeight;
    String pic1;
    int pic2Id;
    int pic3Id;
    String pic2;
    String pic3;
    String tableName;
    int itemId;
    /**
     * Holds the strings "true" or "false", which updateFavourite writes as they are. Any other
     * value leaves the icon unset, and taps then do nothing.
     */
    String favState;
    TextView descriptionView;
    TextView descriptionTitleView;
    Handler handler;
    int index=0;


    /**
     * Uses a fresh helper for each write and closes it at once, so no connection is held while the
     * screen is open.
     */
    public void updateFavourite(String table,int id, String fav){

        DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
        dbHelper.updateFavourite(table,id,fav);
        dbHelper.close();
    }




    @Override
    public void onClick(View view) {



        // If the "fav" extra is missing, favState is null and this call throws.
        if(favState.equals("false")){
            Log.e("fav",""+favState);
            favState = "true";
            Log.e("fav",""+favState);
            updateFavourite(tableName,itemId,favState );
            DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());

            // Reads the table named by the "table" extra, the same name as tableName. It logs the
            // column at index 5 of the first row, and that value is read before dbHelper.close().
            Cursor cursor = dbHelper.query("select * from " + getIntent().getStringExtra("table"));
            cursor.moveToFirst();
            Log.e("fav change",""+cursor.getString(5));
            dbHelper.close();

            Snackbar.make(view, "Add to favourite list", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            favButton.setImageResource(R.mipmap.save);


        }

        else if(favState.equals("true")){
            Log.e("fav",""+favState);
            favState = "false";
            updateFavourite(tableName,itemId,favState);
            DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());

            Cursor cursor = dbHelper.query("select * from " + getIntent().getStringExtra("table"));
            cursor.moveToFirst();
            Log.e("fav change",""+cursor.getString(5));
            dbHelper.close();

            Snackbar.make(view, "Remove from favourite list", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            favButton.setImageResource(R.mipmap.unsave_favourite);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyuhistory);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar=getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        descriptionView = (TextView)findViewById(R.id.description);
        descriptionTitleView = (TextView)findViewById(R.id.descriptiontitle);
        tableName = getIntent().getStringExtra("table");
        itemId = getIntent().getIntExtra("id",-1);


        pic1=getIntent().getStringExtra("pic1");
        pic2=getIntent().getStringExtra("pic2");
        pic3=getIntent().getStringExtra("pic3");



        // A name that matches no mipmap resource resolves to id 0.
        pic1Id = getApplicationContext().getResources().getIdentifier(pic1, "mipmap", getApplicationContext().getPackageName());
        pic2Id=getApplicationContext().getResources().getIdentifier(pic2, "mipmap", getApplicationContext().getPackageName());
        pic3Id=getApplicationContext().getResources().getIdentifier(pic3, "mipmap", getApplicationContext().getPackageName());

        SharedPreferences mSharedPreferences = getSharedPreferences("textsize", MODE_PRIVATE);
        // Falls back to 18 when no size was ever saved, the same default SettingActivity uses.
        int textSize = mSharedPreferences.getInt("textsize", 18);
        descriptionView.setTextSize(textSize);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;

        bitmap = BitmapFactory.decodeResource(this.getResources(), pic1Id);

        // Scaled to a square the width of the screen, whatever the picture's own shape. For
        // example, a screen 1080 pixels wide gives a 1080 by 1080 picture.
        scaledBitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, screenWidth, true);
        final int[] imageviews = {pic2Id,pic1Id,pic3Id};

        imageView =(ImageView)findViewById(R.id.imgslide);
        handler = new Handler();

        imageView.setImageBitmap(scaledBitmap);
        // The gallery click listener receives this activity.
        imageView.setOnClickListener(new AddressGalleryClickListener(this));

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("uni_zaw", MODE_PRIVATE);

        // Mode 0, or a missing key, uses zawgyi.ttf with the text unchanged. Mode 1 uses
        // unicode.ttf and converts the description, the address title from R.string.addresstitle,
        // and the toolbar title.
        if (prefs.getInt("uni_zaw", 0) == 0) {


            Typeface face= Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            descriptionView.setTypeface(face);
            descriptionTitleView.setTypeface(face);
            descriptionView.setText(getIntent().getStringExtra("desp"));
            descriptionTitleView.setText(R.string.addresstitle);
            getSupportActionBar().setTitle(getIntent().getStringExtra("name"));



        }
        else if (prefs.getInt("uni_zaw", 1) == 1) {
            Typeface face= Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            descriptionView.setTypeface(face);
            descriptionTitleView.setTypeface(face);
            descriptionView.setText(new FontConverter().convert(getIntent().getStringExtra("desp")));
            descriptionTitleView.setText(new FontConverter().convert(getResources().getString( R.string.addresstitle)));

            String title = getIntent().getStringExtra("name");

            getSupportActionBar().setTitle(new FontConverter().convert(title));

        }

        favButton = (FloatingActionButton)findViewById(R.id.fab);
        favState=getIntent().getStringExtra("fav");

        // Sets the starting icon from the extra: unsave_favourite for "false", save for "true".
        if(favState.equals("false")){
            favButton.setImageResource(R.mipmap.unsave_favourite);

        }

        else if(favState.equals("true")){
            favButton.setImageResource(R.mipmap.save);
        }

        favButton.setOnClickListener(this);

    }
}
