/*
 * Shows one place's detail screen from the row that ShowshopActivity packs into the launching
 * intent: a square picture, address, phones, description and a favourite toggle. onCreate reads
 * the extras, applies the saved text size, and picks the Zawgyi or Unicode typeface from the
 * "uni_zaw" preference, converting text through FontConverter in the Unicode case. The favourite
 * flag is kept as the string "true" or "false"; onClick flips it and writes it to the table named
 * by the table field. The scaled picture is recycled in onDestroy.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class ShowhotelActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener{

    Bitmap picBitmap1, picBitmap2, picBitmap3,blankPicture1, blankPicture2, scaledPicture;
    int picId1, picId2, picId3, placeId;
    TextView phoneView, addressView, despView, addressTitleView, phoneTitleView, despTitleView;
    ImageButton callButton;
    FloatingActionButton favButton;
    String favourite, table;
    ImageView slideImage;
    Handler handler;
    int imageHeight, screenWidth;
    String picName1, picName2, picName3;
    int pendingLanguage = 0;



    @Override
    public void onClick(View view) {
        // Only the exact strings "true" and "false" toggle; any other value leaves the flag, the
        // table row and the icon as they are.
        if(favourite.equals("false")){
            favourite="true";
            // The field changes before the write, so a second tap toggles back from the new value.
            updateFavourite(table,placeId,favourite);

           DatabaseHelper db= new DatabaseHelper(getApplicationContext());
            Cursor mCursor = db.query("select * from "+getIntent().getStringExtra("table"));
            mCursor.moveToFirst();
            db.close();
            Snackbar.make(view, "Add to favourite list", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            favButton.setImageResource(R.mipmap.save);
        }
        else if(favourite.equals("true")){
            favourite="false";
            updateFavourite(table,placeId,favourite);

            DatabaseHelper db= new DatabaseHelper(getApplicationContext());
            Cursor mCursor = db.query("select * from "+getIntent().getStringExtra("table"));
            mCursor.moveToFirst();
            db.close();
            Snackbar.make(view, "Remove from favourite list", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            favButton.setImageResource(R.mipmap.unsave_favourite);
        }
    }

    /**
     * The arguments are passed unchanged to DatabaseHelper.
     */
    public void updateFavourite(String table, int id,String fav){
        DatabaseHelper db= new DatabaseHelper(getApplicationContext());
        db.updateFavourite(table,id,fav);
        db.close();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showhotel);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences pref=getSharedPreferences("textsize", MODE_PRIVATE);
        // Saved text size, 18 when never set; setTextSize with a bare number treats it as scaled
        // pixels.
        int size=pref.getInt("textsize",18);

        slideImage = (ImageView) findViewById(R.id.imgslide);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);


        imageHeight= slideImage.getHeight();
        // Width in pixels of the default display, used below for both sides of the shown picture.
        screenWidth= metrics.widthPixels;



        // -1 when the intent has no id; this is the row id the favourite update targets.
        placeId = getIntent().getIntExtra("id",-1);
        picName1=getIntent().getStringExtra("pic1");
    
        picName2=getIntent().getStringExtra("pic2");
        picName3=getIntent().getStringExtra("pic3");

        // getIdentifier looks each picture up by name among the mipmap resources and gives 0 when
        // no such name exists.
        picId1 = this.getApplicationContext().getResources().getIdentifier(picName1, "mipmap", this.getApplicationContext().getPackageName());
        picId2 = this.getApplicationContext().getResources().getIdentifier(picName2, "mipmap", this.getApplicationContext().getPackageName());
        picId3 = this.getApplicationContext().getResources().getIdentifier(picName3, "mipmap", this.getApplicationContext().getPackageName());
        picBitmap1 = BitmapFactory.decodeResource(getResources(), picId1);
        picBitmap2 = BitmapFactory.decodeResource(getResources(), picId2);
        picBitmap3 = BitmapFactory.decodeResource(getResources(), picId3);
        // Only the first picture is shown, scaled to a square as wide as the screen: on a
        // 1080-pixel-wide display it becomes 1080 by 1080 whatever its own aspect ratio.
        scaledPicture = Bitmap.createScaledBitmap(picBitmap1, screenWidth,screenWidth, true);
        Bitmap[] bmpBitmaps =  {scaledPicture,blankPicture1,blankPicture2};
        handler = new Handler();
        slideImage.setImageBitmap(scaledPicture);
        slideImage.setOnClickListener(new HotelGalleryClickListener(this));

        addressView = (TextView) findViewById(R.id.address);
        phoneView = (TextView) findViewById(R.id.phno);
        despView = (TextView) findViewById(R.id.desp);

        addressView.setTextSize(size);
        phoneView.setTextSize(size);
        despView.setTextSize(size);

        callButton = (ImageButton) findViewById(R.id.btncall);
        String phones = getIntent().getStringExtra("phno");
        // Numbers are separated by single spaces, so "09111 09222" yields two entries for the call
        // listener; two spaces in a row would add an empty entry between them.
        String[] phoneNumbers = phones.split(" ");

        if(phoneNumbers.length  == 0){
            callButton.setVisibility(View.GONE);
        }else {
            if (phoneNumbers.length > 0) {
                callButton.setOnClickListener(new PhoneCallClickListener(this,phoneNumbers));
            }
        }

        addressTitleView = (TextView) findViewById(R.id.addresstitle);
        phoneTitleView = (TextView) findViewById(R.id.phnotitle);
        despTitleView = (TextView) findViewById(R.id.desptitle);


        //Setting Uni or Zawgyi
        SharedPreferences uniPref = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);
        // 0, also the default when nothing is saved, means Zawgyi with text shown as stored; 1
        // means Unicode with text converted first; any other value sets no typeface, no text and
        // no title.
        int uniCode = uniPref.getInt("uni_zaw",0);
        if(uniCode ==0) {
            Typeface zawType = Typeface.createFromAsset(getApplicationContext().getAssets(),"zawgyi.ttf");
            addressView.setTypeface(zawType);
            phoneView.setTypeface(zawType);
            despView.setTypeface(zawType);

            addressTitleView.setTypeface(zawType);
            phoneTitleView.setTypeface(zawType);
            despTitleView.setTypeface(zawType);

            addressView.setText(getIntent().getStringExtra("address"));

            phoneView.setText(getIntent().getStringExtra("phno"));
            despView.setText(getIntent().getStringExtra("desp"));

            addressTitleView.setText(R.string.addresstitle);
            phoneTitleView.setText(R.string.phnotitle);
            despTitleView.setText(R.string.desptitle);

            String title = getIntent().getStringExtra("name");
            getSupportActionBar().setTitle(title);

        }else if(uniCode ==1){
            Typeface uni = Typeface.createFromAsset(getApplicationContext().getAssets(),"unicode.ttf");
            addressView.setTypeface(uni);
            phoneView.setTypeface(uni);
            despView.setTypeface(uni);

            addressTitleView.setTypeface(uni);
            phoneTitleView.setTypeface(uni);
            despTitleView.setTypeface(uni);

            // In the Unicode case every shown string, extras and title resources alike, passes
            // through FontConverter before it is set.
            addressView.setText(new FontConverter().convert(getIntent().getStringExtra("address")));
            phoneView.setText(new FontConverter().convert(getIntent().getStringExtra("phno")));
            despView.setText(new FontConverter().convert(getIntent().getStringExtra("desp")));
            addressTitleView.setText(new FontConverter().convert(getResources().getString(R.string.addresstitle)));
            phoneTitleView.setText(new FontConverter().convert(getResources().getString(R.string.phnotitle)));
            despTitleView.setText(new FontConverter().convert(getResources().getString(R.string.desptitle)));

            String title = getIntent().getStringExtra("name");
            getSupportActionBar().setTitle(new FontConverter().convert(title));
        }


        favButton = (FloatingActionButton) findViewById(R.id.fab);
        // The same "true" or "false" string that onClick toggles; the icon shows the saved state,
        // and any other value keeps the layout's icon.
        favourite=getIntent().getStringExtra("fav");

        if(favourite.equals("false")){
            favButton.setImageResource(R.mipmap.unsave_favourite);
        }
        else if(favourite.equals("true")){
            favButton.setImageResource(R.mipmap.save);
        }
        favButton.setOnClickListener(this);
        // Name of the table the row came from, used by each favourite update.
        table=getIntent().getStringExtra("table");

    }
    /**
     * Releases the pixel memory of the displayed bitmap at once instead of waiting for garbage
     * collection, then asks the runtime to collect.
     */
    private void recycleImage(){
        // Recycle the scaled bitmap
        scaledPicture.recycle();

        System.gc();
        Runtime.getRuntime().gc();


    }

    @Override
    protected void onDestroy() {

        // After this the bitmap must not be drawn again, since drawing a recycled bitmap throws.
        recycleImage();

        super.onDestroy();

    }
}
