/*
 * Builds a grid of every place the user has marked as a favourite, drawn from many category
 * tables, and opens the matching detail screen when a cell is tapped. onCreateView queries each
 * table for rows whose fav column holds the string 'true'. It turns every row into a PlaceItem
 * tagged with its table name and a detail type, then maps those items one to one onto grid cells.
 * onItemClick later reads the PlaceItem at the tapped position back out of the same list, so grid
 * order and item order must stay identical. The detail type string picks which of three activities
 * receives the row's fields as intent extras.
 */
package com.ixsator.pyayguide;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A support-library Fragment that is also the grid's click listener. It keeps the loaded items in
 * fields so the click handler, which runs long after onCreateView returns, can still reach them.
 */
public class FavoritesFragment extends android.support.v4.app.Fragment implements AdapterView.OnItemClickListener
{
    /**
     * One cursor per category table, 44 across the three cursor declarations. Each is filled and
     * read only inside onCreateView, and the fixed reading order there decides where its rows land
     * in the grid.
     */
    Cursor schoolCursor, preschoolCursor, guideCursor, computerAndMobileCursor, goldCursor, electronicCursor, childFoodCursor, beautySalonCursor, traderCursor, storeCursor, clothesShopCursor, cycleAndCarCursor, garageCursor, forHomeCursor, farmCursor, footwearCursor, companyCursor, forStudentCursor, myatmanCursor, thinganCursor, tailorCursor;
    /**
     * items holds the PlaceItem objects in load order, and gridItems holds one IdTextPair per item
     * at the same index. Both are raw lists, so every read casts back to the element type.
     */
    ArrayList gridItems, cachedList, items;
    GridView gridView;
    /**
     * Built from gridItems together with the screen width and height in pixels.
     */
    GridAdapter adapter;
    Cursor cityHistoryCursor, pyuPagodaCursor, pyuPlaceCursor, pyayPagodaCursor, pyayPlaceCursor, pyayOtherCursor, atmCursor, riceCursor, medicalShopCursor, officeCursor;
    Cursor hotelCursor, motelCursor, guesthouseCursor, restaurantCursor, cafeCursor, coldAndCoffeeCursor, bankCursor, carCursor, trainCursor, hospitalCursor, clinicCursor, universityCursor, collegeCursor;
    /**
     * Values of the most recently tapped item, copied out in onItemClick and then put into the
     * intent; each tap overwrites them.
     */
    String table, name, address, phone, description, latitude, longitude, favorite, picture1, picture2, picture3;
    /**
     * Grid position of the last tap, used directly as the index into items.
     */
    int selectedPosition;

    /**
     * Runs the whole load each time the view is created: 44 queries, one read loop per cursor,
     * then the grid and its click listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_third, container, false);
        gridView = (GridView) rootView.findViewById(R.id.gview);
        // This message is shown only when not a single table has a favourite row.
        TextView noFavText = (TextView) rootView.findViewById(R.id.nofavshow);
        cachedList = new ArrayList<>();
        // The display size in pixels is measured here only to be handed to the GridAdapter
        // constructor below.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        // One helper serves every query below and is closed only after the last cursor has been
        // read, so no cursor is touched after the close.
        DatabaseHelper dbHelper = new DatabaseHelper(getActivity());
        // Each query keeps only rows whose fav column matches the text 'true', so the favourite
        // flag is stored as a string. A row flagged some other way does not appear here.
        cityHistoryCursor = dbHelper.query("select * from city_history where fav = 'true'");
        pyuPagodaCursor = dbHelper.query("select * from pyu_pagoda where fav = 'true'");
        pyuPlaceCursor = dbHelper.query("select * from pyu_place where fav = 'true'");
        pyayPagodaCursor = dbHelper.query("select * from pyay_pagoda where fav = 'true'");
        pyayPlaceCursor = dbHelper.query("select * from pyay_place where fav = 'true'");
        pyayOtherCursor = dbHelper.query("select * from pyay_other where fav = 'true'");
        hotelCursor = dbHelper.query("select * from hotel where fav = 'true'");
        motelCursor = dbHelper.query("select * from motel where fav = 'true'");
        guesthouseCursor = dbHelper.query("select * from guesthouse where fav = 'true'");
        restaurantCursor = dbHelper.query("select * from restaurant where fav = 'true'");
        cafeCursor = dbHelper.query("select * from cafe where fav = 'true'");
        coldAndCoffeeCursor = dbHelper.query("select * from coldandcoffee where fav = 'true'");
        bankCursor = dbHelper.query("select * from bank where fav = 'true'");
        carCursor = dbHelper.query("select * from car where fav = 'true'");
        trainCursor = dbHelper.query("select * from train where fav = 'true'");
        hospitalCursor = dbHelper.query("select * from medical_hospital where fav = 'true'");
        clinicCursor = dbHelper.query("select * from medical_clinic where fav = 'true'");
        universityCursor = dbHelper.query("select * from university where fav = 'true'");
        collegeCursor = dbHelper.query("select * from college where fav = 'true'");
        schoolCursor = dbHelper.query("select * from school where fav = 'true'");
        preschoolCursor = dbHelper.query("select * from preschool where fav = 'true'");
        // The trailing space inside this query string has no effect on the rows returned.
        guideCursor = dbHelper.query("select * from guide where fav = 'true' ");
        atmCursor = dbHelper.query("select * from atm where fav = 'true'");
        riceCursor = dbHelper.query("select * from rice where fav = 'true'");
        medicalShopCursor = dbHelper.query("select * from medical_shop where fav = 'true'");
        officeCursor = dbHelper.query("select * from office where fav = 'true'");
        computerAndMobileCursor = dbHelper.query("select * from computerandmobile where fav = 'true'");
        goldCursor = dbHelper.query("select * from gold where fav = 'true'");
        electronicCursor = dbHelper.query("select * from electronic where fav = 'true'");
        childFoodCursor = dbHelper.query("select * from childfood where fav = 'true'");
        beautySalonCursor = dbHelper.query("select * from beautysalon where fav = 'true'");
        traderCursor = dbHelper.query("select * from trader where fav = 'true'");
        storeCursor = dbHelper.query("select * from store where fav = 'true'");
        clothesShopCursor = dbHelper.query("select * from clothesshop where fav = 'true'");
        cycleAndCarCursor = dbHelper.query("select * from cycleandcar where fav = 'true'");
        garageCursor = dbHelper.query("select * from garage where fav = 'true'");
        forHomeCursor = dbHelper.query("select * from forhome where fav = 'true'");
        farmCursor = dbHelper.query("select * from farm where fav = 'true'");
        footwearCursor = dbHelper.query("select * from footwear where fav = 'true'");
        companyCursor = dbHelper.query("select * from company where fav = 'true'");
        forStudentCursor = dbHelper.query("select * from forstudent where fav = 'true'");
        myatmanCursor = dbHelper.query("select * from myatman where fav = 'true'");
        thinganCursor = dbHelper.query("select * from thingan where fav = 'true'");
        tailorCursor = dbHelper.query("select * from tailor where fav = 'true'");
        // Rows are appended table by table in the order of the loops below. That order becomes the
        // order of cells in the grid and the index onItemClick relies on.
        items = new ArrayList();
        // On an empty result isAfterLast is already true, so a table with no favourites skips the
        // loop and adds nothing.
        cityHistoryCursor.moveToFirst();
        while (!cityHistoryCursor.isAfterLast())
        {
            // History-style rows read columns 0 to 8 and use the 12-argument PlaceItem form. That
            // form also takes the detail type 'showhistory', the table name and the literal
            // 'first'.
            items.add(new PlaceItem(cityHistoryCursor.getInt(0), cityHistoryCursor.getString(1), cityHistoryCursor.getString(2), cityHistoryCursor.getString(3), cityHistoryCursor.getString(4), cityHistoryCursor.getString(5), cityHistoryCursor.getString(6), cityHistoryCursor.getString(7), cityHistoryCursor.getString(8), "showhistory", "city_history", "first"));
            cityHistoryCursor.moveToNext();
        }
        // pyu_pagoda, pyu_place, pyay_pagoda and pyay_other all use this same nine-column history
        // shape.
        pyuPagodaCursor.moveToFirst();
        while (!pyuPagodaCursor.isAfterLast())
        {
            items.add(new PlaceItem(pyuPagodaCursor.getInt(0), pyuPagodaCursor.getString(1), pyuPagodaCursor.getString(2), pyuPagodaCursor.getString(3), pyuPagodaCursor.getString(4), pyuPagodaCursor.getString(5), pyuPagodaCursor.getString(6), pyuPagodaCursor.getString(7), pyuPagodaCursor.getString(8), "showhistory", "pyu_pagoda", "first"));
            pyuPagodaCursor.moveToNext();
        }
        pyuPlaceCursor.moveToFirst();
        while (!pyuPlaceCursor.isAfterLast())
        {
            items.add(new PlaceItem(pyuPlaceCursor.getInt(0), pyuPlaceCursor.getString(1), pyuPlaceCursor.getString(2), pyuPlaceCursor.getString(3), pyuPlaceCursor.getString(4), pyuPlaceCursor.getString(5), pyuPlaceCursor.getString(6), pyuPlaceCursor.getString(7), pyuPlaceCursor.getString(8), "showhistory", "pyu_place", "first"));
            pyuPlaceCursor.moveToNext();
        }
        pyayPagodaCursor.moveToFirst();
        while (!pyayPagodaCursor.isAfterLast())
        {
            items.add(new PlaceItem(pyayPagodaCursor.getInt(0), pyayPagodaCursor.getString(1), pyayPagodaCursor.getString(2), pyayPagodaCursor.getString(3), pyayPagodaCursor.getString(4), pyayPagodaCursor.getString(5), pyayPagodaCursor.getString(6), pyayPagodaCursor.getString(7), pyayPagodaCursor.getString(8), "showhistory", "pyay_pagoda", "first"));
            pyayPagodaCursor.moveToNext();
        }
        // pyay_place sits among the history tables in load order but is read differently, as
        // described at its PlaceItem call.
        pyayPlaceCursor.moveToFirst();
        while (!pyayPlaceCursor.isAfterLast())
        {
            // Unlike its neighbours, this reads eleven columns, 0 to 10, through the 13-argument
            // PlaceItem form tagged 'showhotel'. Its favourites therefore open the hotel-style
            // screen, not the history one.
            items.add(new PlaceItem(pyayPlaceCursor.getInt(0), pyayPlaceCursor.getString(1), pyayPlaceCursor.getString(2), pyayPlaceCursor.getString(3), pyayPlaceCursor.getString(4), pyayPlaceCursor.getString(5), pyayPlaceCursor.getString(6), pyayPlaceCursor.getString(7), pyayPlaceCursor.getString(8), pyayPlaceCursor.getString(9), pyayPlaceCursor.getString(10), "showhotel", "pyay_place"));
            pyayPlaceCursor.moveToNext();
        }
        pyayOtherCursor.moveToFirst();
        while (!pyayOtherCursor.isAfterLast())
        {
            // pyay_other returns to the nine-column history shape and the 'first' literal.
            items.add(new PlaceItem(pyayOtherCursor.getInt(0), pyayOtherCursor.getString(1), pyayOtherCursor.getString(2), pyayOtherCursor.getString(3), pyayOtherCursor.getString(4), pyayOtherCursor.getString(5), pyayOtherCursor.getString(6), pyayOtherCursor.getString(7), pyayOtherCursor.getString(8), "showhistory", "pyay_other", "first"));
            pyayOtherCursor.moveToNext();
        }
        // Most tables from here on are read as eleven columns, 0 to 10, and tagged 'showhotel'.
        // The screen for that tag is the one that also receives an address and a phone extra.
        hotelCursor.moveToFirst();
        while (!hotelCursor.isAfterLast())
        {
            // The second string after the columns is the table name that later travels to the
            // detail screen as the 'table' extra, so it must match the SQL table name exactly.
            items.add(new PlaceItem(hotelCursor.getInt(0), hotelCursor.getString(1), hotelCursor.getString(2), hotelCursor.getString(3), hotelCursor.getString(4), hotelCursor.getString(5), hotelCursor.getString(6), hotelCursor.getString(7), hotelCursor.getString(8), hotelCursor.getString(9), hotelCursor.getString(10), "showhotel", "hotel"));
            hotelCursor.moveToNext();
        }
        motelCursor.moveToFirst();
        while (!motelCursor.isAfterLast())
        {
            items.add(new PlaceItem(motelCursor.getInt(0), motelCursor.getString(1), motelCursor.getString(2), motelCursor.getString(3), motelCursor.getString(4), motelCursor.getString(5), motelCursor.getString(6), motelCursor.getString(7), motelCursor.getString(8), motelCursor.getString(9), motelCursor.getString(10), "showhotel", "motel"));
            motelCursor.moveToNext();
        }
        guesthouseCursor.moveToFirst();
        while (!guesthouseCursor.isAfterLast())
        {
            items.add(new PlaceItem(guesthouseCursor.getInt(0), guesthouseCursor.getString(1), guesthouseCursor.getString(2), guesthouseCursor.getString(3), guesthouseCursor.getString(4), guesthouseCursor.getString(5), guesthouseCursor.getString(6), guesthouseCursor.getString(7), guesthouseCursor.getString(8), guesthouseCursor.getString(9), guesthouseCursor.getString(10), "showhotel", "guesthouse"));
            guesthouseCursor.moveToNext();
        }
        restaurantCursor.moveToFirst();
        while (!restaurantCursor.isAfterLast())
        {
            items.add(new PlaceItem(restaurantCursor.getInt(0), restaurantCursor.getString(1), restaurantCursor.getString(2), restaurantCursor.getString(3), restaurantCursor.getString(4), restaurantCursor.getString(5), restaurantCursor.getString(6), restaurantCursor.getString(7), restaurantCursor.getString(8), restaurantCursor.getString(9), restaurantCursor.getString(10), "showhotel", "restaurant"));
            restaurantCursor.moveToNext();
        }
        // cafe and coldandcoffee follow the same eleven-column shape; their rows keep coming after
        // all restaurant rows in the grid.
        cafeCursor.moveToFirst();
        while (!cafeCursor.isAfterLast())
        {
            items.add(new PlaceItem(cafeCursor.getInt(0), cafeCursor.getString(1), cafeCursor.getString(2), cafeCursor.getString(3), cafeCursor.getString(4), cafeCursor.getString(5), cafeCursor.getString(6), cafeCursor.getString(7), cafeCursor.getString(8), cafeCursor.getString(9), cafeCursor.getString(10), "showhotel", "cafe"));
            cafeCursor.moveToNext();
        }
        coldAndCoffeeCursor.moveToFirst();
        while (!coldAndCoffeeCursor.isAfterLast())
        {
            items.add(new PlaceItem(coldAndCoffeeCursor.getInt(0), coldAndCoffeeCursor.getString(1), coldAndCoffeeCursor.getString(2), coldAndCoffeeCursor.getString(3), coldAndCoffeeCursor.getString(4), coldAndCoffeeCursor.getString(5), coldAndCoffeeCursor.getString(6), coldAndCoffeeCursor.getString(7), coldAndCoffeeCursor.getString(8), coldAndCoffeeCursor.getString(9), coldAndCoffeeCursor.getString(10), "showhotel", "coldandcoffee"));
            coldAndCoffeeCursor.moveToNext();
        }
        // bank rows are tagged 'showhotel' like the lodging tables. Only the atm table further
        // down gets the address-style screen.
        bankCursor.moveToFirst();
        while (!bankCursor.isAfterLast())
        {
            items.add(new PlaceItem(bankCursor.getInt(0), bankCursor.getString(1), bankCursor.getString(2), bankCursor.getString(3), bankCursor.getString(4), bankCursor.getString(5), bankCursor.getString(6), bankCursor.getString(7), bankCursor.getString(8), bankCursor.getString(9), bankCursor.getString(10), "showhotel", "bank"));
            bankCursor.moveToNext();
        }
        carCursor.moveToFirst();
        while (!carCursor.isAfterLast())
        {
            items.add(new PlaceItem(carCursor.getInt(0), carCursor.getString(1), carCursor.getString(2), carCursor.getString(3), carCursor.getString(4), carCursor.getString(5), carCursor.getString(6), carCursor.getString(7), carCursor.getString(8), carCursor.getString(9), carCursor.getString(10), "showhotel", "car"));
            carCursor.moveToNext();
        }
        trainCursor.moveToFirst();
        while (!trainCursor.isAfterLast())
        {
            items.add(new PlaceItem(trainCursor.getInt(0), trainCursor.getString(1), trainCursor.getString(2), trainCursor.getString(3), trainCursor.getString(4), trainCursor.getString(5), trainCursor.getString(6), trainCursor.getString(7), trainCursor.getString(8), trainCursor.getString(9), trainCursor.getString(10), "showhotel", "train"));
            trainCursor.moveToNext();
        }
        hospitalCursor.moveToFirst();
        while (!hospitalCursor.isAfterLast())
        {
            // The table name given here is medical_hospital, the SQL name, not the word in the
            // cursor's field name. The same holds for medical_clinic below.
            items.add(new PlaceItem(hospitalCursor.getInt(0), hospitalCursor.getString(1), hospitalCursor.getString(2), hospitalCursor.getString(3), hospitalCursor.getString(4), hospitalCursor.getString(5), hospitalCursor.getString(6), hospitalCursor.getString(7), hospitalCursor.getString(8), hospitalCursor.getString(9), hospitalCursor.getString(10), "showhotel", "medical_hospital"));
            hospitalCursor.moveToNext();
        }
        clinicCursor.moveToFirst();
        while (!clinicCursor.isAfterLast())
        {
            items.add(new PlaceItem(clinicCursor.getInt(0), clinicCursor.getString(1), clinicCursor.getString(2), clinicCursor.getString(3), clinicCursor.getString(4), clinicCursor.getString(5), clinicCursor.getString(6), clinicCursor.getString(7), clinicCursor.getString(8), clinicCursor.getString(9), clinicCursor.getString(10), "showhotel", "medical_clinic"));
            clinicCursor.moveToNext();
        }
        // university, college, school and preschool are loaded back to back, so their favourites
        // form one contiguous run of grid cells.
        universityCursor.moveToFirst();
        while (!universityCursor.isAfterLast())
        {
            items.add(new PlaceItem(universityCursor.getInt(0), universityCursor.getString(1), universityCursor.getString(2), universityCursor.getString(3), universityCursor.getString(4), universityCursor.getString(5), universityCursor.getString(6), universityCursor.getString(7), universityCursor.getString(8), universityCursor.getString(9), universityCursor.getString(10), "showhotel", "university"));
            universityCursor.moveToNext();
        }
        collegeCursor.moveToFirst();
        while (!collegeCursor.isAfterLast())
        {
            items.add(new PlaceItem(collegeCursor.getInt(0), collegeCursor.getString(1), collegeCursor.getString(2), collegeCursor.getString(3), collegeCursor.getString(4), collegeCursor.getString(5), collegeCursor.getString(6), collegeCursor.getString(7), collegeCursor.getString(8), collegeCursor.getString(9), collegeCursor.getString(10), "showhotel", "college"));
            collegeCursor.moveToNext();
        }
        schoolCursor.moveToFirst();
        while (!schoolCursor.isAfterLast())
        {
            items.add(new PlaceItem(schoolCursor.getInt(0), schoolCursor.getString(1), schoolCursor.getString(2), schoolCursor.getString(3), schoolCursor.getString(4), schoolCursor.getString(5), schoolCursor.getString(6), schoolCursor.getString(7), schoolCursor.getString(8), schoolCursor.getString(9), schoolCursor.getString(10), "showhotel", "school"));
            schoolCursor.moveToNext();
        }
        preschoolCursor.moveToFirst();
        while (!preschoolCursor.isAfterLast())
        {
            items.add(new PlaceItem(preschoolCursor.getInt(0), preschoolCursor.getString(1), preschoolCursor.getString(2), preschoolCursor.getString(3), preschoolCursor.getString(4), preschoolCursor.getString(5), preschoolCursor.getString(6), preschoolCursor.getString(7), preschoolCursor.getString(8), preschoolCursor.getString(9), preschoolCursor.getString(10), "showhotel", "preschool"));
            preschoolCursor.moveToNext();
        }
        // guide uses the eleven-column form even though its query string differs by a trailing
        // space.
        guideCursor.moveToFirst();
        while (!guideCursor.isAfterLast())
        {
            items.add(new PlaceItem(guideCursor.getInt(0), guideCursor.getString(1), guideCursor.getString(2), guideCursor.getString(3), guideCursor.getString(4), guideCursor.getString(5), guideCursor.getString(6), guideCursor.getString(7), guideCursor.getString(8), guideCursor.getString(9), guideCursor.getString(10), "showhotel", "guide"));
            guideCursor.moveToNext();
        }
        // atm is the only table tagged 'showaddress'.
        atmCursor.moveToFirst();
        while (!atmCursor.isAfterLast())
        {
            // It reads nine columns, 0 to 8, with the 12-argument form and 'first', like the
            // history tables, yet opens ShowaddressActivity instead.
            items.add(new PlaceItem(atmCursor.getInt(0), atmCursor.getString(1), atmCursor.getString(2), atmCursor.getString(3), atmCursor.getString(4), atmCursor.getString(5), atmCursor.getString(6), atmCursor.getString(7), atmCursor.getString(8), "showaddress", "atm", "first"));
            atmCursor.moveToNext();
        }
        // rice and the tables after it return to the eleven-column 'showhotel' shape.
        riceCursor.moveToFirst();
        while (!riceCursor.isAfterLast())
        {
            items.add(new PlaceItem(riceCursor.getInt(0), riceCursor.getString(1), riceCursor.getString(2), riceCursor.getString(3), riceCursor.getString(4), riceCursor.getString(5), riceCursor.getString(6), riceCursor.getString(7), riceCursor.getString(8), riceCursor.getString(9), riceCursor.getString(10), "showhotel", "rice"));
            riceCursor.moveToNext();
        }
        medicalShopCursor.moveToFirst();
        while (!medicalShopCursor.isAfterLast())
        {
            items.add(new PlaceItem(medicalShopCursor.getInt(0), medicalShopCursor.getString(1), medicalShopCursor.getString(2), medicalShopCursor.getString(3), medicalShopCursor.getString(4), medicalShopCursor.getString(5), medicalShopCursor.getString(6), medicalShopCursor.getString(7), medicalShopCursor.getString(8), medicalShopCursor.getString(9), medicalShopCursor.getString(10), "showhotel", "medical_shop"));
            medicalShopCursor.moveToNext();
        }
        officeCursor.moveToFirst();
        while (!officeCursor.isAfterLast())
        {
            items.add(new PlaceItem(officeCursor.getInt(0), officeCursor.getString(1), officeCursor.getString(2), officeCursor.getString(3), officeCursor.getString(4), officeCursor.getString(5), officeCursor.getString(6), officeCursor.getString(7), officeCursor.getString(8), officeCursor.getString(9), officeCursor.getString(10), "showhotel", "office"));
            officeCursor.moveToNext();
        }
        // computerandmobile through tailor are all shop-like tables loaded one after another in
        // this same shape.
        computerAndMobileCursor.moveToFirst();
        while (!computerAndMobileCursor.isAfterLast())
        {
            items.add(new PlaceItem(computerAndMobileCursor.getInt(0), computerAndMobileCursor.getString(1), computerAndMobileCursor.getString(2), computerAndMobileCursor.getString(3), computerAndMobileCursor.getString(4), computerAndMobileCursor.getString(5), computerAndMobileCursor.getString(6), computerAndMobileCursor.getString(7), computerAndMobileCursor.getString(8), computerAndMobileCursor.getString(9), computerAndMobileCursor.getString(10), "showhotel", "computerandmobile"));
            computerAndMobileCursor.moveToNext();
        }
        goldCursor.moveToFirst();
        while (!goldCursor.isAfterLast())
        {
            items.add(new PlaceItem(goldCursor.getInt(0), goldCursor.getString(1), goldCursor.getString(2), goldCursor.getString(3), goldCursor.getString(4), goldCursor.getString(5), goldCursor.getString(6), goldCursor.getString(7), goldCursor.getString(8), goldCursor.getString(9), goldCursor.getString(10), "showhotel", "gold"));
            goldCursor.moveToNext();
        }
        electronicCursor.moveToFirst();
        while (!electronicCursor.isAfterLast())
        {
            items.add(new PlaceItem(electronicCursor.getInt(0), electronicCursor.getString(1), electronicCursor.getString(2), electronicCursor.getString(3), electronicCursor.getString(4), electronicCursor.getString(5), electronicCursor.getString(6), electronicCursor.getString(7), electronicCursor.getString(8), electronicCursor.getString(9), electronicCursor.getString(10), "showhotel", "electronic"));
            electronicCursor.moveToNext();
        }
        childFoodCursor.moveToFirst();
        while (!childFoodCursor.isAfterLast())
        {
            items.add(new PlaceItem(childFoodCursor.getInt(0), childFoodCursor.getString(1), childFoodCursor.getString(2), childFoodCursor.getString(3), childFoodCursor.getString(4), childFoodCursor.getString(5), childFoodCursor.getString(6), childFoodCursor.getString(7), childFoodCursor.getString(8), childFoodCursor.getString(9), childFoodCursor.getString(10), "showhotel", "childfood"));
            childFoodCursor.moveToNext();
        }
        beautySalonCursor.moveToFirst();
        while (!beautySalonCursor.isAfterLast())
        {
            items.add(new PlaceItem(beautySalonCursor.getInt(0), beautySalonCursor.getString(1), beautySalonCursor.getString(2), beautySalonCursor.getString(3), beautySalonCursor.getString(4), beautySalonCursor.getString(5), beautySalonCursor.getString(6), beautySalonCursor.getString(7), beautySalonCursor.getString(8), beautySalonCursor.getString(9), beautySalonCursor.getString(10), "showhotel", "beautysalon"));
            beautySalonCursor.moveToNext();
        }
        traderCursor.moveToFirst();
        while (!traderCursor.isAfterLast())
        {
            items.add(new PlaceItem(traderCursor.getInt(0), traderCursor.getString(1), traderCursor.getString(2), traderCursor.getString(3), traderCursor.getString(4), traderCursor.getString(5), traderCursor.getString(6), traderCursor.getString(7), traderCursor.getString(8), traderCursor.getString(9), traderCursor.getString(10), "showhotel", "trader"));
            traderCursor.moveToNext();
        }
        storeCursor.moveToFirst();
        while (!storeCursor.isAfterLast())
        {
            items.add(new PlaceItem(storeCursor.getInt(0), storeCursor.getString(1), storeCursor.getString(2), storeCursor.getString(3), storeCursor.getString(4), storeCursor.getString(5), storeCursor.getString(6), storeCursor.getString(7), storeCursor.getString(8), storeCursor.getString(9), storeCursor.getString(10), "showhotel", "store"));
            storeCursor.moveToNext();
        }
        clothesShopCursor.moveToFirst();
        while (!clothesShopCursor.isAfterLast())
        {
            items.add(new PlaceItem(clothesShopCursor.getInt(0), clothesShopCursor.getString(1), clothesShopCursor.getString(2), clothesShopCursor.getString(3), clothesShopCursor.getString(4), clothesShopCursor.getString(5), clothesShopCursor.getString(6), clothesShopCursor.getString(7), clothesShopCursor.getString(8), clothesShopCursor.getString(9), clothesShopCursor.getString(10), "showhotel", "clothesshop"));
            clothesShopCursor.moveToNext();
        }
        cycleAndCarCursor.moveToFirst();
        while (!cycleAndCarCursor.isAfterLast())
        {
            items.add(new PlaceItem(cycleAndCarCursor.getInt(0), cycleAndCarCursor.getString(1), cycleAndCarCursor.getString(2), cycleAndCarCursor.getString(3), cycleAndCarCursor.getString(4), cycleAndCarCursor.getString(5), cycleAndCarCursor.getString(6), cycleAndCarCursor.getString(7), cycleAndCarCursor.getString(8), cycleAndCarCursor.getString(9), cycleAndCarCursor.getString(10), "showhotel", "cycleandcar"));
            cycleAndCarCursor.moveToNext();
        }
        garageCursor.moveToFirst();
        while (!garageCursor.isAfterLast())
        {
            items.add(new PlaceItem(garageCursor.getInt(0), garageCursor.getString(1), garageCursor.getString(2), garageCursor.getString(3), garageCursor.getString(4), garageCursor.getString(5), garageCursor.getString(6), garageCursor.getString(7), garageCursor.getString(8), garageCursor.getString(9), garageCursor.getString(10), "showhotel", "garage"));
            garageCursor.moveToNext();
        }
        forHomeCursor.moveToFirst();
        while (!forHomeCursor.isAfterLast())
        {
            items.add(new PlaceItem(forHomeCursor.getInt(0), forHomeCursor.getString(1), forHomeCursor.getString(2), forHomeCursor.getString(3), forHomeCursor.getString(4), forHomeCursor.getString(5), forHomeCursor.getString(6), forHomeCursor.getString(7), forHomeCursor.getString(8), forHomeCursor.getString(9), forHomeCursor.getString(10), "showhotel", "forhome"));
            forHomeCursor.moveToNext();
        }
        farmCursor.moveToFirst();
        while (!farmCursor.isAfterLast())
        {
            items.add(new PlaceItem(farmCursor.getInt(0), farmCursor.getString(1), farmCursor.getString(2), farmCursor.getString(3), farmCursor.getString(4), farmCursor.getString(5), farmCursor.getString(6), farmCursor.getString(7), farmCursor.getString(8), farmCursor.getString(9), farmCursor.getString(10), "showhotel", "farm"));
            farmCursor.moveToNext();
        }
        footwearCursor.moveToFirst();
        while (!footwearCursor.isAfterLast())
        {
            items.add(new PlaceItem(footwearCursor.getInt(0), footwearCursor.getString(1), footwearCursor.getString(2), footwearCursor.getString(3), footwearCursor.getString(4), footwearCursor.getString(5), footwearCursor.getString(6), footwearCursor.getString(7), footwearCursor.getString(8), footwearCursor.getString(9), footwearCursor.getString(10), "showhotel", "footwear"));
            footwearCursor.moveToNext();
        }
        companyCursor.moveToFirst();
        while (!companyCursor.isAfterLast())
        {
            items.add(new PlaceItem(companyCursor.getInt(0), companyCursor.getString(1), companyCursor.getString(2), companyCursor.getString(3), companyCursor.getString(4), companyCursor.getString(5), companyCursor.getString(6), companyCursor.getString(7), companyCursor.getString(8), companyCursor.getString(9), companyCursor.getString(10), "showhotel", "company"));
            companyCursor.moveToNext();
        }
        forStudentCursor.moveToFirst();
        while (!forStudentCursor.isAfterLast())
        {
            items.add(new PlaceItem(forStudentCursor.getInt(0), forStudentCursor.getString(1), forStudentCursor.getString(2), forStudentCursor.getString(3), forStudentCursor.getString(4), forStudentCursor.getString(5), forStudentCursor.getString(6), forStudentCursor.getString(7), forStudentCursor.getString(8), forStudentCursor.getString(9), forStudentCursor.getString(10), "showhotel", "forstudent"));
            forStudentCursor.moveToNext();
        }
        myatmanCursor.moveToFirst();
        while (!myatmanCursor.isAfterLast())
        {
            items.add(new PlaceItem(myatmanCursor.getInt(0), myatmanCursor.getString(1), myatmanCursor.getString(2), myatmanCursor.getString(3), myatmanCursor.getString(4), myatmanCursor.getString(5), myatmanCursor.getString(6), myatmanCursor.getString(7), myatmanCursor.getString(8), myatmanCursor.getString(9), myatmanCursor.getString(10), "showhotel", "myatman"));
            myatmanCursor.moveToNext();
        }
        thinganCursor.moveToFirst();
        while (!thinganCursor.isAfterLast())
        {
            items.add(new PlaceItem(thinganCursor.getInt(0), thinganCursor.getString(1), thinganCursor.getString(2), thinganCursor.getString(3), thinganCursor.getString(4), thinganCursor.getString(5), thinganCursor.getString(6), thinganCursor.getString(7), thinganCursor.getString(8), thinganCursor.getString(9), thinganCursor.getString(10), "showhotel", "thingan"));
            thinganCursor.moveToNext();
        }
        // tailor is loaded last, so its favourites always occupy the final cells of the grid.
        tailorCursor.moveToFirst();
        while (!tailorCursor.isAfterLast())
        {
            items.add(new PlaceItem(tailorCursor.getInt(0), tailorCursor.getString(1), tailorCursor.getString(2), tailorCursor.getString(3), tailorCursor.getString(4), tailorCursor.getString(5), tailorCursor.getString(6), tailorCursor.getString(7), tailorCursor.getString(8), tailorCursor.getString(9), tailorCursor.getString(10), "showhotel", "tailor"));
            tailorCursor.moveToNext();
        }
        // The items hold copies of the rows, so every cursor closes with the helper here.
        dbHelper.close();
        // Filled only after every loop has run, so each cell at index i describes items.get(i).
        gridItems = new ArrayList();
        gridItems.clear();
        // Each grid cell shows the item's first picture and its name
        for (int i = 0; i < items.size(); i++)
        {
            // getImageId converts the stored picture name into a mipmap id. A name with no
            // matching resource yields 0 for that cell.
            gridItems.add(new IdTextPair(getImageId(((PlaceItem)items.get(i)).getPicture1()), ((PlaceItem)items.get(i)).getName()));
        }
        // The adapter receives the finished cell list and the pixel size measured earlier.
        adapter = new GridAdapter(getActivity(), gridItems, widthPixels, heightPixels);
        // Example: with two favourite rows in total the message is hidden, and with none it is
        // shown. A list size is never negative, so one of the two branches always runs.
        if (gridItems.size() > 0)
        {
            noFavText.setVisibility(View.GONE);
        }
        else if (gridItems.size() == 0)
        {
            noFavText.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);
        // Taps on cells are delivered to this fragment's onItemClick.
        gridView.setOnItemClickListener(this);
        // The grid reflects the database as it was when this view was created.
        return rootView;
    }
    // Looks up a mipmap resource id by its name
    public int getImageId(String drawableName)
    {
        // getIdentifier searches this app's package for a mipmap resource of that name and returns
        // 0 when none exists. getActivity must be non-null here, so the lookup works only while
        // the fragment is attached.
        return getActivity().getResources().getIdentifier(drawableName, "mipmap", getActivity().getPackageName());
    }
    /**
     * Only the base behaviour runs here, so returning to this screen does not re-query the tables.
     * A favourite changed on a detail screen appears or disappears only when onCreateView runs
     * again.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }
    /**
     * Opens the detail screen for the tapped cell by looking up the PlaceItem at the same index in
     * items.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // All three intents are constructed on every tap, though at most one of them is started.
        Intent intentHistory = new Intent(getActivity(), ShowHistoryActivity.class);
        Intent intentAddress = new Intent(getActivity(), ShowaddressActivity.class);
        Intent intentHotel = new Intent(getActivity(), ShowhotelActivity.class);


        // position is a grid index. It equals the index in items because gridItems was filled from
        // items in the same loop order.
        selectedPosition = position;
        // Every value of the tapped item is copied into the instance fields before the switch,
        // whichever screen is chosen.
        table = ((PlaceItem)items.get(selectedPosition)).getTableName();
        long itemId = ((PlaceItem)items.get(selectedPosition)).getId();
        name = ((PlaceItem)items.get(selectedPosition)).getName();
        address = ((PlaceItem)items.get(selectedPosition)).getAddress();
        phone = ((PlaceItem)items.get(selectedPosition)).getPhone();
        description = ((PlaceItem)items.get(selectedPosition)).getDescription();
        latitude = ((PlaceItem)items.get(selectedPosition)).getLatitude();
        longitude = ((PlaceItem)items.get(selectedPosition)).getLongitude();
        favorite = ((PlaceItem)items.get(selectedPosition)).getFavorite();
        picture1 = ((PlaceItem)items.get(selectedPosition)).getPicture1();
        picture2 = ((PlaceItem)items.get(selectedPosition)).getPicture2();
        picture3 = ((PlaceItem)items.get(selectedPosition)).getPicture3();

        // A String switch compares with equals, so a detail type matching none of the three cases
        // starts nothing. Example: with two city_history favourites and one pyu_pagoda favourite,
        // position 2 is the pyu_pagoda row. Its type is 'showhistory', so ShowHistoryActivity
        // opens with table 'pyu_pagoda'.
        switch (((PlaceItem) items.get(selectedPosition)).getDetailType())
        {
            case "showhistory":
                // The history screen receives table, id, name, description, coordinates, the
                // favourite flag and three pictures, but no address or phone.
                intentHistory.putExtra("table", table);
                intentHistory.putExtra("id", ((PlaceItem)items.get(selectedPosition)).getId());
                intentHistory.putExtra("name", name);
                // The description travels under the key 'desp' and the coordinates under 'lat' and
                // 'lng'. The receiving activity must read exactly these keys.
                intentHistory.putExtra("desp", description);
                intentHistory.putExtra("lat", latitude);
                intentHistory.putExtra("lng", longitude);
                intentHistory.putExtra("fav", favorite);
                intentHistory.putExtra("pic1", picture1);
                intentHistory.putExtra("pic2", picture2);
                intentHistory.putExtra("pic3", picture3);
                startActivity(intentHistory);
                break;

            case "showaddress":
                // The address screen gets the same extras under the same keys as the history
                // screen; only the target activity differs.
                intentAddress.putExtra("table", table);
                intentAddress.putExtra("id", ((PlaceItem)items.get(selectedPosition)).getId());
                intentAddress.putExtra("name", name);
                intentAddress.putExtra("desp", description);
                intentAddress.putExtra("lat", latitude);
                intentAddress.putExtra("lng", longitude);
                intentAddress.putExtra("fav", favorite);
                intentAddress.putExtra("pic1", picture1);
                intentAddress.putExtra("pic2", picture2);
                intentAddress.putExtra("pic3", picture3);
                startActivity(intentAddress);
                break;

            case "showhotel":
                // The hotel screen receives the same extras as the others plus two more.
                intentHotel.putExtra("table", table);
                intentHotel.putExtra("id", ((PlaceItem)items.get(selectedPosition)).getId());
                intentHotel.putExtra("name", name);
                // The address goes under 'address' and the phone under 'phno'; these two keys are
                // sent only on this path.
                intentHotel.putExtra("address", address);
                intentHotel.putExtra("phno", phone);
                intentHotel.putExtra("desp", description);
                intentHotel.putExtra("lat", latitude);
                intentHotel.putExtra("lng", longitude);
                // The favourite flag is passed along as it was read, which for rows loaded here is
                // the value stored in fav.
                intentHotel.putExtra("fav", favorite);
                intentHotel.putExtra("pic1", picture1);
                intentHotel.putExtra("pic2", picture2);
                intentHotel.putExtra("pic3", picture3);
                startActivity(intentHotel);
                break;
        }
    }
}
