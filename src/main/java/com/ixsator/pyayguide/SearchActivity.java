/*
 * Builds a searchable list of every row from a set of local database tables. onCreate copies each
 * table's rows into OfficeItem objects in a fixed table order. It then builds a list of display
 * names at the same indices, either unchanged or converted depending on a stored preference, and
 * shows them through an ArrayAdapter. A custom search field in the action bar feeds the adapter's
 * filter. A tap maps the filtered row back to its unfiltered index and opens one of three detail
 * activities, chosen by the item's detail type, with the row's fields as intent extras. Keeping
 * results and displayNames aligned index for index is what makes that lookup work.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Registers itself as the list's click listener in onCreate, so taps arrive at onItemClick below.
 */
public class SearchActivity extends android.support.v7.app.AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Assigned in setupSearchBar from the custom action bar view. doSearch, showSearchText and the
     * delete menu item all read or reset its text, so it is null until setupSearchBar has run.
     */
    AutoCompleteTextView searchInput;
    /**
     * Set in onPrepareOptionsMenu every time the menu is prepared, and holds the menu item whose
     * selection clears the search field.
     */
    MenuItem deleteMenuItem;
    Toolbar toolbar;
    /**
     * Starts false and is set to true only as the last step of setupSearchBar, after both
     * listeners are attached and the keyboard request is made.
     */
    boolean searchBarReady = false;
    ListView resultList;
    /**
     * Strings shown in the list, one per entry of results at the same index. The adapter wraps
     * this list, and onItemClick searches it to turn a filtered row position back into an index
     * into results.
     */
    ArrayList displayNames;
    /**
     * OfficeItem objects built from every table row in onCreate, appended table by table. It is
     * the only source of the values sent to the detail screens.
     */
    ArrayList results;
    /**
     * Index into results of the row last tapped, worked out in onItemClick from the filtered
     * position.
     */
    int selectedIndex;
    /**
     * Wraps displayNames. Its built-in filter replaces the list the adapter shows with a filtered
     * copy, so displayNames itself keeps every name while the list narrows.
     */
    ArrayAdapter adapter;
    /**
     * One cursor per table, each opened in onCreate only to copy its rows into results.
     */
    Cursor cityHistoryCursor, pyuPagodaCursor, pyuPlaceCursor, pyayPagodaCursor, pyayPlaceCursor,  pyayOtherCursor, hotelCursor,
            motelCursor, guesthouseCursor, restaurantCursor, cafeCursor, bankCursor, carCursor, trainCursor,
            hospitalCursor, clinicCursor, universityCursor, collegeCursor, schoolCursor, preschoolCursor,
            guideCursor, atmCursor, riceCursor,  medicalShopCursor,  officeCursor,  computerAndMobileCursor,
            goldCursor,  electronicCursor,  childFoodCursor,  beautySalonCursor,traderCursor,
            storeCursor,clothesShopCursor,cycleAndCarCursor,garageCursor,forHomeCursor, farmCursor, footwearCursor, companyCursor
    , forStudentCursor, myAtmanCursor, thinganCursor, tailorCursor;
    /**
     * Copied from the tapped OfficeItem in onItemClick and then placed into the outgoing intent as
     * extras.
     */
    String tableName, name, address, description, phone, latitude, longitude, favorite, picture1, picture2, picture3;

    // setup custom settings for action bar with the search input field
    private void setupSearchBar() {
        // onCreate calls setSupportActionBar with the toolbar before this method, so this returns
        // the toolbar's action bar; the value is used without a null check.
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        // action bar display options and the custom search bar layout
        actionBar.setDisplayShowCustomEnabled(true);
        // Inflates search_bar into the action bar. The title is turned off just below so the
        // custom view takes its place, while the up arrow stays enabled.
        actionBar.setCustomView(R.layout.search_bar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The view inflated from search_bar; edtSearch is looked up inside it, so this lookup must
        // follow setCustomView.
        View customView = actionBar.getCustomView(); // get custom view
        // get search EditText by ID
        searchInput = (AutoCompleteTextView) customView.findViewById(R.id.edtSearch);
        // Focus is taken before the keyboard request so the keyboard opens for this field. Both
        // listeners below receive this activity so they can call back into it.
        searchInput.requestFocus();
        // setup handler (callback) whenever there is action performed on the soft
        // keyboard
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        // setup handler whenever text inside search input is changed
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // show soft keyboard
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not directly asked for by the user, so the system may
        // decline to show the keyboard.
        imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);

        // we finish the work in setting up search bar
        searchBarReady = true;
    }

    /**
     * Shows the field's current text as a short toast. doSearch calls it last, after the filter
     * has been started.
     */
    final void showSearchText() {
        Toast.makeText(getApplicationContext(), searchInput.getText().toString(),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the keyboard's search key: narrows the list to the query, hides the keyboard and
     * shows the query.
     */
    void doSearch() {
        // ArrayAdapter's filter runs on a worker thread and publishes its result later, so the
        // list may still show the old rows right after this call returns. An empty query makes the
        // filter give back every original name.
        adapter.getFilter().filter(searchInput.getText());
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the field's window token. Flags 0 puts no extra condition on hiding.
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        showSearchText();
    }

    /**
     * Sets up the toolbar and search bar, then reads all rows of 43 tables into results and
     * derives displayNames from them before attaching the adapter. All queries and copying run on
     * the main thread inside this call, so the list appears only after every table has been read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        toolbar = (Toolbar) findViewById(R.id.tbar);

        // Must come before setupSearchBar, which configures getSupportActionBar and so needs the
        // toolbar installed as the action bar first.
        setSupportActionBar(toolbar);
        setupSearchBar(); // setup custom search bar

        //List View search
        resultList = (ListView) findViewById(R.id.listview1);
       // Both lists start empty here and are filled only by the loops below, so their sizes match
       // as long as one name is added per OfficeItem.
       displayNames = new ArrayList();
        results = new ArrayList();

        // One helper serves every query below and is closed only after the last row has been
        // copied.
        DatabaseHelper dbHelper = new DatabaseHelper(getApplicationContext());
        // Each query returns all columns of a table. The loops below read columns by position, so
        // each table's column order decides which OfficeItem field gets which value.
        cityHistoryCursor = dbHelper.query("select * from city_history ");
        pyuPagodaCursor = dbHelper.query("select * from pyu_pagoda ");
        pyuPlaceCursor = dbHelper.query("select * from pyu_place");
        pyayPagodaCursor = dbHelper.query("select * from pyay_pagoda ");
        pyayPlaceCursor = dbHelper.query("select * from pyay_place ");
        pyayOtherCursor = dbHelper.query("select * from pyay_other");
        hotelCursor  = dbHelper.query("select * from hotel ");
        motelCursor = dbHelper.query("select * from motel ");
        guesthouseCursor = dbHelper.query("select * from guesthouse ");
        restaurantCursor = dbHelper.query("select * from restaurant ");
        cafeCursor = dbHelper.query("select * from cafe ");
        bankCursor = dbHelper.query("select * from bank ");
        carCursor  = dbHelper.query("select * from car ");
        trainCursor = dbHelper.query("select * from train ");
        hospitalCursor = dbHelper.query("select * from medical_hospital ");
        clinicCursor = dbHelper.query("select * from medical_clinic ");
        universityCursor = dbHelper.query("select * from university ");
        collegeCursor = dbHelper.query("select * from college ");
        schoolCursor = dbHelper.query("select * from school ");
        preschoolCursor = dbHelper.query("select * from preschool ");
        guideCursor = dbHelper.query("select * from guide  ");
        atmCursor = dbHelper.query("select * from atm ");
        riceCursor = dbHelper.query("select * from rice ");
        medicalShopCursor = dbHelper.query("select * from medical_shop ");
        officeCursor = dbHelper.query("select * from office ");
        computerAndMobileCursor = dbHelper.query("select * from computerandmobile ");
        goldCursor = dbHelper.query("select * from gold ");
        electronicCursor = dbHelper.query("select * from electronic ");
        childFoodCursor = dbHelper.query("select * from childfood ");
        beautySalonCursor = dbHelper.query("select * from beautysalon ");
        traderCursor = dbHelper.query("select * from trader ");
        storeCursor = dbHelper.query("select * from store ");
        clothesShopCursor = dbHelper.query("select * from clothesshop ");
        cycleAndCarCursor = dbHelper.query("select * from cycleandcar ");
        garageCursor = dbHelper.query("select * from garage ");
        forHomeCursor = dbHelper.query("select * from forhome ");
        farmCursor = dbHelper.query("select * from farm ");
        footwearCursor = dbHelper.query("select * from footwear ");
        companyCursor = dbHelper.query("select * from company ");
        forStudentCursor = dbHelper.query("select * from forstudent ");
        myAtmanCursor = dbHelper.query("select * from myatman ");
        thinganCursor = dbHelper.query("select * from thingan ");
        tailorCursor = dbHelper.query("select * from tailor ");

        // results starts empty here. Appending table by table in the order below fixes the index
        // each row gets in both results and displayNames.
        results = new ArrayList();
        //city history
        cityHistoryCursor.moveToFirst();
        // On an empty table, moveToFirst leaves the cursor past the end and isAfterLast is true at
        // once, so the loop adds nothing for that table.
        while (!cityHistoryCursor.isAfterLast()) {
            // Twelve-argument form: column 0 as an int and columns 1 to 8 as strings, then the
            // detail type "showhistory", the table name and the literal "first". The detail type
            // decides which screen onItemClick opens.
            results.add(new OfficeItem(cityHistoryCursor.getInt(0),cityHistoryCursor.getString(1),cityHistoryCursor.getString(2),
                    cityHistoryCursor.getString(3),cityHistoryCursor.getString(4),cityHistoryCursor.getString(5),cityHistoryCursor.getString(6),cityHistoryCursor.getString(7),
                    cityHistoryCursor.getString(8),"showhistory","city_history","first"));
            cityHistoryCursor.moveToNext();
        }
        //pyu_pagoda
        pyuPagodaCursor.moveToFirst();
        while (!pyuPagodaCursor.isAfterLast()) {
            // Same twelve-argument "showhistory" form as city_history. Only the table name passed
            // differs, and that name reaches the detail screen as the "table" extra.
            results.add(new OfficeItem(pyuPagodaCursor.getInt(0),pyuPagodaCursor.getString(1),pyuPagodaCursor.getString(2),
                    pyuPagodaCursor.getString(3),pyuPagodaCursor.getString(4),pyuPagodaCursor.getString(5),pyuPagodaCursor.getString(6),pyuPagodaCursor.getString(7),
                    pyuPagodaCursor.getString(8),"showhistory","pyu_pagoda","first"));
            pyuPagodaCursor.moveToNext();
        }
        //pyu_place
        pyuPlaceCursor.moveToFirst();
        while (!pyuPlaceCursor.isAfterLast()) {
            results.add(new OfficeItem(pyuPlaceCursor.getInt(0),pyuPlaceCursor.getString(1),pyuPlaceCursor.getString(2),
                    pyuPlaceCursor.getString(3),pyuPlaceCursor.getString(4),pyuPlaceCursor.getString(5),pyuPlaceCursor.getString(6),pyuPlaceCursor.getString(7),
                    pyuPlaceCursor.getString(8),"showhistory","pyu_place","first"));
            pyuPlaceCursor.moveToNext();
        }
        //pyay_pagoda
        pyayPagodaCursor.moveToFirst();
        while (!pyayPagodaCursor.isAfterLast()) {
            // pyay_pagoda follows the same nine-column "showhistory" form as the two pyu tables
            // above it.
            results.add(new OfficeItem(pyayPagodaCursor.getInt(0),pyayPagodaCursor.getString(1),pyayPagodaCursor.getString(2),
                    pyayPagodaCursor.getString(3),pyayPagodaCursor.getString(4),pyayPagodaCursor.getString(5),pyayPagodaCursor.getString(6),pyayPagodaCursor.getString(7),
                    pyayPagodaCursor.getString(8),"showhistory","pyay_pagoda","first"));
            pyayPagodaCursor.moveToNext();
        }

        //pyay_place
        pyayPlaceCursor.moveToFirst();
        while (!pyayPlaceCursor.isAfterLast()) {
            // Unlike the tables around it, pyay_place reads columns 1 to 10 and uses the
            // thirteen-argument form with "showhotel". Its rows therefore open the hotel-style
            // screen, which also receives address and phone.
            results.add(new OfficeItem(pyayPlaceCursor.getInt(0),pyayPlaceCursor.getString(1),pyayPlaceCursor.getString(2),
                    pyayPlaceCursor.getString(3),pyayPlaceCursor.getString(4),pyayPlaceCursor.getString(5),pyayPlaceCursor.getString(6),pyayPlaceCursor.getString(7), pyayPlaceCursor.getString(8),pyayPlaceCursor.getString(9),pyayPlaceCursor.getString(10),"showhotel","pyay_place"));
            pyayPlaceCursor.moveToNext();
        }
        //pyay_other
        pyayOtherCursor.moveToFirst();
        while (!pyayOtherCursor.isAfterLast()) {
            // pyay_other returns to the nine-column "showhistory" form used by the history tables.
            results.add(new OfficeItem(pyayOtherCursor.getInt(0),pyayOtherCursor.getString(1),pyayOtherCursor.getString(2),
                    pyayOtherCursor.getString(3),pyayOtherCursor.getString(4),pyayOtherCursor.getString(5),pyayOtherCursor.getString(6),pyayOtherCursor.getString(7),
                    pyayOtherCursor.getString(8),"showhistory","pyay_other","first"));
            pyayOtherCursor.moveToNext();
        }
        //hotel
        hotelCursor.moveToFirst();
        while (!hotelCursor.isAfterLast()) {
            // Thirteen-argument form: column 0 as an int, columns 1 to 10 as strings, the detail
            // type "showhotel" and the table name, with no trailing literal. Most tables after
            // this point use this same shape.
            results.add(new OfficeItem(hotelCursor.getInt(0),hotelCursor.getString(1),hotelCursor.getString(2),
                    hotelCursor.getString(3),hotelCursor.getString(4),hotelCursor.getString(5),hotelCursor.getString(6),hotelCursor.getString(7),
                    hotelCursor.getString(8), hotelCursor.getString(9),hotelCursor.getString(10),"showhotel","hotel"));
            hotelCursor.moveToNext();
        }
        //motel
        motelCursor.moveToFirst();
        while (!motelCursor.isAfterLast()) {
            results.add(new OfficeItem(motelCursor.getInt(0),motelCursor.getString(1),motelCursor.getString(2),
                    motelCursor.getString(3),motelCursor.getString(4),motelCursor.getString(5),motelCursor.getString(6),motelCursor.getString(7),
                    motelCursor.getString(8), motelCursor.getString(9),motelCursor.getString(10),"showhotel","motel"));
            motelCursor.moveToNext();
        }
        //guesthouse
        guesthouseCursor.moveToFirst();
        while (!guesthouseCursor.isAfterLast()) {
            results.add(new OfficeItem(guesthouseCursor.getInt(0),guesthouseCursor.getString(1),guesthouseCursor.getString(2),
                    guesthouseCursor.getString(3),guesthouseCursor.getString(4),guesthouseCursor.getString(5),guesthouseCursor.getString(6),guesthouseCursor.getString(7),
                    guesthouseCursor.getString(8), guesthouseCursor.getString(9),guesthouseCursor.getString(10),"showhotel","guesthouse"));
            guesthouseCursor.moveToNext();
        }
        //restaurant
        restaurantCursor.moveToFirst();
        while (!restaurantCursor.isAfterLast()) {
            results.add(new OfficeItem(restaurantCursor.getInt(0),restaurantCursor.getString(1),restaurantCursor.getString(2),
                    restaurantCursor.getString(3),restaurantCursor.getString(4),restaurantCursor.getString(5),restaurantCursor.getString(6),restaurantCursor.getString(7),
                    restaurantCursor.getString(8), restaurantCursor.getString(9),restaurantCursor.getString(10),"showhotel","restaurant"));
            restaurantCursor.moveToNext();
        }
        //cafe
        cafeCursor.moveToFirst();
        while (!cafeCursor.isAfterLast()) {
            results.add(new OfficeItem(cafeCursor.getInt(0),cafeCursor.getString(1),cafeCursor.getString(2),
                    cafeCursor.getString(3),cafeCursor.getString(4),cafeCursor.getString(5),cafeCursor.getString(6),cafeCursor.getString(7),
                    cafeCursor.getString(8), cafeCursor.getString(9),cafeCursor.getString(10),"showhotel","cafe"));
            cafeCursor.moveToNext();
        }
        //bank
        bankCursor.moveToFirst();
        while (!bankCursor.isAfterLast()) {
            results.add(new OfficeItem(bankCursor.getInt(0),bankCursor.getString(1),bankCursor.getString(2),
                    bankCursor.getString(3),bankCursor.getString(4),bankCursor.getString(5),bankCursor.getString(6),bankCursor.getString(7),
                    bankCursor.getString(8), bankCursor.getString(9),bankCursor.getString(10),"showhotel","bank"));
            bankCursor.moveToNext();
        }
        //car
        carCursor.moveToFirst();
        while (!carCursor.isAfterLast()) {
            results.add(new OfficeItem(carCursor.getInt(0),carCursor.getString(1),carCursor.getString(2),
                    carCursor.getString(3),carCursor.getString(4),carCursor.getString(5),carCursor.getString(6),carCursor.getString(7),
                    carCursor.getString(8), carCursor.getString(9),carCursor.getString(10),"showhotel","car"));
            carCursor.moveToNext();
        }
        //train
        trainCursor.moveToFirst();
        while (!trainCursor.isAfterLast()) {
            results.add(new OfficeItem(trainCursor.getInt(0),trainCursor.getString(1),trainCursor.getString(2),
                    trainCursor.getString(3),trainCursor.getString(4),trainCursor.getString(5),trainCursor.getString(6),trainCursor.getString(7),
                    trainCursor.getString(8), trainCursor.getString(9),trainCursor.getString(10),"showhotel","train"));
            trainCursor.moveToNext();
        }
        //hospital
        hospitalCursor.moveToFirst();
        while (!hospitalCursor.isAfterLast()) {
            // The table name passed is the SQL name "medical_hospital", not the cursor's field
            // name. That string is what reaches the detail screen as the "table" extra.
            results.add(new OfficeItem(hospitalCursor.getInt(0),hospitalCursor.getString(1),hospitalCursor.getString(2),
                    hospitalCursor.getString(3),hospitalCursor.getString(4),hospitalCursor.getString(5),hospitalCursor.getString(6),hospitalCursor.getString(7),
                    hospitalCursor.getString(8), hospitalCursor.getString(9),hospitalCursor.getString(10),"showhotel","medical_hospital"));
            hospitalCursor.moveToNext();
        }
        //clinic
        clinicCursor.moveToFirst();
        while (!clinicCursor.isAfterLast()) {
            results.add(new OfficeItem(clinicCursor.getInt(0),clinicCursor.getString(1),clinicCursor.getString(2),
                    clinicCursor.getString(3),clinicCursor.getString(4),clinicCursor.getString(5),clinicCursor.getString(6),clinicCursor.getString(7),
                    clinicCursor.getString(8), clinicCursor.getString(9),clinicCursor.getString(10),"showhotel","medical_clinic"));
            clinicCursor.moveToNext();
        }
        //university
        universityCursor.moveToFirst();
        while (!universityCursor.isAfterLast()) {
            results.add(new OfficeItem(universityCursor.getInt(0),universityCursor.getString(1),universityCursor.getString(2),
                    universityCursor.getString(3),universityCursor.getString(4),universityCursor.getString(5),universityCursor.getString(6),universityCursor.getString(7),
                    universityCursor.getString(8), universityCursor.getString(9),universityCursor.getString(10),"showhotel","university"));
            universityCursor.moveToNext();
        }
        //college
        collegeCursor.moveToFirst();
        while (!collegeCursor.isAfterLast()) {
            results.add(new OfficeItem(collegeCursor.getInt(0),collegeCursor.getString(1),collegeCursor.getString(2),
                    collegeCursor.getString(3),collegeCursor.getString(4),collegeCursor.getString(5),collegeCursor.getString(6),collegeCursor.getString(7),
                    collegeCursor.getString(8), collegeCursor.getString(9),collegeCursor.getString(10),"showhotel","college"));
            collegeCursor.moveToNext();
        }

        //school
        schoolCursor.moveToFirst();
        while (!schoolCursor.isAfterLast()) {
            results.add(new OfficeItem(schoolCursor.getInt(0),schoolCursor.getString(1),schoolCursor.getString(2),
                    schoolCursor.getString(3),schoolCursor.getString(4),schoolCursor.getString(5),schoolCursor.getString(6),schoolCursor.getString(7),
                    schoolCursor.getString(8), schoolCursor.getString(9),schoolCursor.getString(10),"showhotel","school"));
            schoolCursor.moveToNext();
        }

        //preschool
        preschoolCursor.moveToFirst();
        while (!preschoolCursor.isAfterLast()) {
            results.add(new OfficeItem(preschoolCursor.getInt(0),preschoolCursor.getString(1),preschoolCursor.getString(2),
                    preschoolCursor.getString(3),preschoolCursor.getString(4),preschoolCursor.getString(5),preschoolCursor.getString(6),preschoolCursor.getString(7),
                    preschoolCursor.getString(8), preschoolCursor.getString(9),preschoolCursor.getString(10),"showhotel","preschool"));
            preschoolCursor.moveToNext();
        }
        //guide
        guideCursor.moveToFirst();
        while (!guideCursor.isAfterLast()) {
            results.add(new OfficeItem(guideCursor.getInt(0),guideCursor.getString(1),guideCursor.getString(2),
                    guideCursor.getString(3),guideCursor.getString(4),guideCursor.getString(5),guideCursor.getString(6),guideCursor.getString(7),
                    guideCursor.getString(8), guideCursor.getString(9),guideCursor.getString(10),"showhotel","guide"));
            guideCursor.moveToNext();
        }
        //atm
        atmCursor.moveToFirst();
        while (!atmCursor.isAfterLast()) {
            // atm is the only table given "showaddress", so its rows alone open
            // ShowaddressActivity. Like the history tables, it uses the twelve-argument form with
            // columns 1 to 8 and the literal "first".
            results.add(new OfficeItem(atmCursor.getInt(0),atmCursor.getString(1),atmCursor.getString(2),
                    atmCursor.getString(3),atmCursor.getString(4),atmCursor.getString(5),atmCursor.getString(6),atmCursor.getString(7),
                    atmCursor.getString(8),"showaddress","atm","first"));
            atmCursor.moveToNext();
        }
        //rice
        riceCursor.moveToFirst();
        while (!riceCursor.isAfterLast()) {
            // rice goes back to the thirteen-argument "showhotel" form with columns 1 to 10.
            results.add(new OfficeItem(riceCursor.getInt(0),riceCursor.getString(1),riceCursor.getString(2),
                    riceCursor.getString(3),riceCursor.getString(4),riceCursor.getString(5),riceCursor.getString(6),riceCursor.getString(7),
                    riceCursor.getString(8), riceCursor.getString(9),riceCursor.getString(10),"showhotel","rice"));
            riceCursor.moveToNext();
        }
        //medicalshop
        medicalShopCursor.moveToFirst();
        while (!medicalShopCursor.isAfterLast()) {
            // Passes "medical_shop" as the table name, matching the SQL table queried above rather
            // than the cursor's field name.
            results.add(new OfficeItem(medicalShopCursor.getInt(0),medicalShopCursor.getString(1),medicalShopCursor.getString(2),
                    medicalShopCursor.getString(3),medicalShopCursor.getString(4),medicalShopCursor.getString(5),medicalShopCursor.getString(6),medicalShopCursor.getString(7),
                    medicalShopCursor.getString(8), medicalShopCursor.getString(9),medicalShopCursor.getString(10),"showhotel","medical_shop"));
            medicalShopCursor.moveToNext();
        }
        //office
        officeCursor.moveToFirst();
        while (!officeCursor.isAfterLast()) {
            results.add(new OfficeItem(officeCursor.getInt(0),officeCursor.getString(1),officeCursor.getString(2),
                    officeCursor.getString(3),officeCursor.getString(4),officeCursor.getString(5),officeCursor.getString(6),officeCursor.getString(7),
                    officeCursor.getString(8), officeCursor.getString(9),officeCursor.getString(10),"showhotel","office"));
            officeCursor.moveToNext();
        }
        //computer and mobile
        computerAndMobileCursor.moveToFirst();
        while (!computerAndMobileCursor.isAfterLast()) {
            // The table name "computerandmobile" is written exactly as in its query, since it
            // travels on to the detail screen.
            results.add(new OfficeItem(computerAndMobileCursor.getInt(0),computerAndMobileCursor.getString(1),computerAndMobileCursor.getString(2),
                    computerAndMobileCursor.getString(3),computerAndMobileCursor.getString(4),computerAndMobileCursor.getString(5),computerAndMobileCursor.getString(6),
                    computerAndMobileCursor.getString(7),computerAndMobileCursor.getString(8), computerAndMobileCursor.getString(9),computerAndMobileCursor.getString(10),"showhotel","computerandmobile"));
            computerAndMobileCursor.moveToNext();
        }
        //gold
        goldCursor.moveToFirst();
        while (!goldCursor.isAfterLast()) {
            results.add(new OfficeItem(goldCursor.getInt(0),goldCursor.getString(1),goldCursor.getString(2),
                    goldCursor.getString(3),goldCursor.getString(4),goldCursor.getString(5),goldCursor.getString(6),goldCursor.getString(7),
                    goldCursor.getString(8), goldCursor.getString(9),goldCursor.getString(10),"showhotel","gold"));
            goldCursor.moveToNext();
        }
        //electronic
        electronicCursor.moveToFirst();
        while (!electronicCursor.isAfterLast()) {
            results.add(new OfficeItem(electronicCursor.getInt(0),electronicCursor.getString(1),electronicCursor.getString(2),
                    electronicCursor.getString(3),electronicCursor.getString(4),electronicCursor.getString(5),electronicCursor.getString(6), electronicCursor.getString(7),
                    electronicCursor.getString(8), electronicCursor.getString(9),electronicCursor.getString(10),"showhotel","electronic"));
            electronicCursor.moveToNext();
        }
        //child food
        childFoodCursor.moveToFirst();
        while (!childFoodCursor.isAfterLast()) {
            results.add(new OfficeItem(childFoodCursor.getInt(0),childFoodCursor.getString(1),childFoodCursor.getString(2),
                    childFoodCursor.getString(3),childFoodCursor.getString(4),childFoodCursor.getString(5),childFoodCursor.getString(6),childFoodCursor.getString(7),
                    childFoodCursor.getString(8), childFoodCursor.getString(9),childFoodCursor.getString(10),"showhotel","childfood"));
            childFoodCursor.moveToNext();
        }
        //beauty salon
        beautySalonCursor.moveToFirst();
        while (!beautySalonCursor.isAfterLast()) {
            results.add(new OfficeItem(beautySalonCursor.getInt(0),beautySalonCursor.getString(1),beautySalonCursor.getString(2),
                    beautySalonCursor.getString(3),beautySalonCursor.getString(4),beautySalonCursor.getString(5),beautySalonCursor.getString(6),
                    beautySalonCursor.getString(7),beautySalonCursor.getString(8), beautySalonCursor.getString(9),beautySalonCursor.getString(10),"showhotel","beautysalon"));
            beautySalonCursor.moveToNext();
        }

        //trader
        traderCursor.moveToFirst();
        while (!traderCursor.isAfterLast()) {
            results.add(new OfficeItem(traderCursor.getInt(0),traderCursor.getString(1),traderCursor.getString(2),
                    traderCursor.getString(3),traderCursor.getString(4),traderCursor.getString(5),traderCursor.getString(6),
                    traderCursor.getString(7),traderCursor.getString(8), traderCursor.getString(9),traderCursor.getString(10),"showhotel","trader"));
            traderCursor.moveToNext();
        }

        //store
        storeCursor.moveToFirst();
        while (!storeCursor.isAfterLast()) {
            // Same thirteen-argument "showhotel" form. Each table from here to the end adds its
            // rows after all earlier tables.
            results.add(new OfficeItem(storeCursor.getInt(0),storeCursor.getString(1),storeCursor.getString(2),
                    storeCursor.getString(3),storeCursor.getString(4),storeCursor.getString(5),storeCursor.getString(6),
                    storeCursor.getString(7),storeCursor.getString(8), storeCursor.getString(9),storeCursor.getString(10),"showhotel","store"));
            storeCursor.moveToNext();
        }

        //clothesshop
        clothesShopCursor.moveToFirst();
        while (!clothesShopCursor.isAfterLast()) {
            results.add(new OfficeItem(clothesShopCursor.getInt(0),clothesShopCursor.getString(1),clothesShopCursor.getString(2),
                    clothesShopCursor.getString(3),clothesShopCursor.getString(4),clothesShopCursor.getString(5),clothesShopCursor.getString(6),
                    clothesShopCursor.getString(7),clothesShopCursor.getString(8), clothesShopCursor.getString(9),clothesShopCursor.getString(10),"showhotel","clothesshop"));
            clothesShopCursor.moveToNext();
        }

        //cycleandcar
        cycleAndCarCursor.moveToFirst();
        while (!cycleAndCarCursor.isAfterLast()) {
            results.add(new OfficeItem(cycleAndCarCursor.getInt(0),cycleAndCarCursor.getString(1),cycleAndCarCursor.getString(2),
                    cycleAndCarCursor.getString(3),cycleAndCarCursor.getString(4),cycleAndCarCursor.getString(5),cycleAndCarCursor.getString(6),
                    cycleAndCarCursor.getString(7),cycleAndCarCursor.getString(8), cycleAndCarCursor.getString(9),cycleAndCarCursor.getString(10),"showhotel","cycleandcar"));
            cycleAndCarCursor.moveToNext();
        }

        //garage
        garageCursor.moveToFirst();
        while (!garageCursor.isAfterLast()) {
            results.add(new OfficeItem(garageCursor.getInt(0),garageCursor.getString(1),garageCursor.getString(2),
                    garageCursor.getString(3),garageCursor.getString(4),garageCursor.getString(5),garageCursor.getString(6),
                    garageCursor.getString(7),garageCursor.getString(8), garageCursor.getString(9),garageCursor.getString(10),"showhotel","garage"));
            garageCursor.moveToNext();
        }

        //forhome
        forHomeCursor.moveToFirst();
        while (!forHomeCursor.isAfterLast()) {
            results.add(new OfficeItem(forHomeCursor.getInt(0),forHomeCursor.getString(1),forHomeCursor.getString(2),
                    forHomeCursor.getString(3),forHomeCursor.getString(4),forHomeCursor.getString(5),forHomeCursor.getString(6),
                    forHomeCursor.getString(7),forHomeCursor.getString(8), forHomeCursor.getString(9),forHomeCursor.getString(10),"showhotel","forhome"));
            forHomeCursor.moveToNext();
        }

        //farm
        farmCursor.moveToFirst();
        while (!farmCursor.isAfterLast()) {
            results.add(new OfficeItem(farmCursor.getInt(0),farmCursor.getString(1),farmCursor.getString(2),
                    farmCursor.getString(3),farmCursor.getString(4),farmCursor.getString(5),farmCursor.getString(6),
                    farmCursor.getString(7),farmCursor.getString(8), farmCursor.getString(9),farmCursor.getString(10),"showhotel","farm"));
            farmCursor.moveToNext();
        }

        //footwear
        footwearCursor.moveToFirst();
        while (!footwearCursor.isAfterLast()) {
            results.add(new OfficeItem(footwearCursor.getInt(0),footwearCursor.getString(1),footwearCursor.getString(2),
                    footwearCursor.getString(3),footwearCursor.getString(4),footwearCursor.getString(5),footwearCursor.getString(6),
                    footwearCursor.getString(7),footwearCursor.getString(8), footwearCursor.getString(9),footwearCursor.getString(10),"showhotel","footwear"));
            footwearCursor.moveToNext();
        }

        //company
        companyCursor.moveToFirst();
        while (!companyCursor.isAfterLast()) {
            // company rows follow footwear, so their indices in results begin after every footwear
            // row.
            results.add(new OfficeItem(companyCursor.getInt(0),companyCursor.getString(1),companyCursor.getString(2),
                    companyCursor.getString(3),companyCursor.getString(4),companyCursor.getString(5),companyCursor.getString(6),
                    companyCursor.getString(7),companyCursor.getString(8), companyCursor.getString(9),companyCursor.getString(10),"showhotel","company"));
            companyCursor.moveToNext();
        }

        //forstudents
        forStudentCursor.moveToFirst();
        while (!forStudentCursor.isAfterLast()) {
            results.add(new OfficeItem(forStudentCursor.getInt(0),forStudentCursor.getString(1),forStudentCursor.getString(2),
                    forStudentCursor.getString(3),forStudentCursor.getString(4),forStudentCursor.getString(5),forStudentCursor.getString(6),
                    forStudentCursor.getString(7),forStudentCursor.getString(8), forStudentCursor.getString(9),forStudentCursor.getString(10),"showhotel","forstudent"));
            forStudentCursor.moveToNext();
        }

        //myatman
        myAtmanCursor.moveToFirst();
        while (!myAtmanCursor.isAfterLast()) {
            results.add(new OfficeItem(myAtmanCursor.getInt(0),myAtmanCursor.getString(1),myAtmanCursor.getString(2),
                    myAtmanCursor.getString(3),myAtmanCursor.getString(4),myAtmanCursor.getString(5),myAtmanCursor.getString(6),
                    myAtmanCursor.getString(7),myAtmanCursor.getString(8), myAtmanCursor.getString(9),myAtmanCursor.getString(10),"showhotel","myatman"));
            myAtmanCursor.moveToNext();
        }

        //thingan
        thinganCursor.moveToFirst();
        while (!thinganCursor.isAfterLast()) {
            results.add(new OfficeItem(thinganCursor.getInt(0),thinganCursor.getString(1),thinganCursor.getString(2),
                    thinganCursor.getString(3),thinganCursor.getString(4),thinganCursor.getString(5),thinganCursor.getString(6),
                    thinganCursor.getString(7),thinganCursor.getString(8), thinganCursor.getString(9),thinganCursor.getString(10),"showhotel","thingan"));
            thinganCursor.moveToNext();
        }

        //tailor
        tailorCursor.moveToFirst();
        while (!tailorCursor.isAfterLast()) {
            // tailor is read last, so its rows take the final indices of results and displayNames.
            results.add(new OfficeItem(tailorCursor.getInt(0),tailorCursor.getString(1),tailorCursor.getString(2),
                    tailorCursor.getString(3),tailorCursor.getString(4),tailorCursor.getString(5),tailorCursor.getString(6),
                    tailorCursor.getString(7),tailorCursor.getString(8), tailorCursor.getString(9),tailorCursor.getString(10),"showhotel","tailor"));
            tailorCursor.moveToNext();
        }
        // results holds copies of the rows, so every cursor closes with the helper here.
        dbHelper.close();


        //uni/zawgyi
        SharedPreferences uniZawPreference = getApplicationContext().getSharedPreferences("uni_zaw", MODE_PRIVATE);
        // Reads from the "uni_zaw" preference file; a key that was never saved yields 0, so a
        // first run takes the first branch below.
        int uniZaw = uniZawPreference.getInt("uni_zaw", 0);


        // Value 0 copies each name unchanged, and value 1 converts each one. Any other stored
        // value adds no names, so the list shows nothing while results stays full.
        if (uniZaw == 0) {

            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");

            for (int i = 0; i < results.size(); i++) {
                // Names are appended in results order, one per item, so index i in displayNames
                // always refers to results.get(i).
                displayNames.add(((OfficeItem) results.get(i)).getName());
            }
        }

        else if (uniZaw == 1) {

            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");

            for (int i = 0; i < results.size(); i++) {
                // Value 1: each name is passed through FontConverter.convert before display.
                FontConverter fc = new FontConverter();
                displayNames.add(fc.convert(((OfficeItem) results.get(i)).getName()));
            }
        }






        // simple_list_item_1 shows each string in a single text view. The filter started in
        // doSearch matches against these strings, not against the OfficeItem objects.
        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1,displayNames);
        resultList.setAdapter(adapter);
        // Attached only after the adapter is set, so the first tap already sees the full lists.
        resultList.setOnItemClickListener(this);
    }

    /**
     * Inflates the delete menu resource. Returning true lets the menu be shown, after which
     * onPrepareOptionsMenu hides the item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete, menu);
        return true;
    }

    /**
     * Maps the tapped position to an index in results, copies that item's fields into the
     * activity's fields, and starts the detail activity that matches the item's detail type.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // All three intents are built on every tap, but the switch below starts at most one of
        // them.
        Intent showHistoryInt = new Intent(SearchActivity.this, ShowHistoryActivity.class);
        Intent showAddressInt = new Intent(SearchActivity.this, ShowaddressActivity.class);
        Intent showHotelInt = new Intent(SearchActivity.this, ShowhotelActivity.class);

        // position indexes the adapter's current items, not results. The tapped string is looked
        // up in displayNames, which lines up with results one to one. The filter keeps the order
        // of displayNames, so each equal string above the tapped row moves on to the next match.
        selectedIndex = displayNames.indexOf(adapter.getItem(position));
        // Example: displayNames is A, B, A, C, A and the filter shows A, A, A. Tapping position 2
        // starts at indexOf A = 0. At i = 0 it adds 1 + 1, the next A in B, A, C, A, giving 2. At
        // i = 1 it adds 1 + 1 from C, A, giving 4, which is the third A.
        for (int i = 0; i < position; i++) {
            if (adapter.getItem(i).equals(adapter.getItem(position))) {
                selectedIndex += 1 + displayNames.subList(selectedIndex + 1, displayNames.size()).indexOf(adapter.getItem(position));
            }
        }
        // Every value from here on is read from results at selectedIndex, the unfiltered index,
        // never from the adapter position.
        tableName = ((OfficeItem) results.get(selectedIndex)).getTableName();
        long id2 = ((OfficeItem) results.get(selectedIndex)).getId();
        name = ((OfficeItem) results.get(selectedIndex)).getName();
        address = ((OfficeItem) results.get(selectedIndex)).getAddress();
        phone = ((OfficeItem) results.get(selectedIndex)).getPhone();
        description = ((OfficeItem) results.get(selectedIndex)).getDescription();
        latitude = ((OfficeItem) results.get(selectedIndex)).getLatitude();
        longitude = ((OfficeItem) results.get(selectedIndex)).getLongitude();
        favorite = ((OfficeItem) results.get(selectedIndex)).getFavorite();
        picture1 = ((OfficeItem) results.get(selectedIndex)).getPicture1();
        picture2 = ((OfficeItem) results.get(selectedIndex)).getPicture2();
        picture3 = ((OfficeItem) results.get(selectedIndex)).getPicture3();

        // The switch compares strings with equals. A detail type that matches none of the three
        // cases starts no activity, and the tap does nothing visible.
        switch (((OfficeItem) results.get(selectedIndex)).getDetailType()) {

            case "showhistory":
                // Each branch logs the tapped name under the tag "name is " before starting its
                // screen.
                Log.e("name is ", name);
                // The history screen gets table, id, name, description, coordinates, favorite and
                // three pictures, but no address or phone.
                showHistoryInt.putExtra("table",tableName);
                showHistoryInt.putExtra("id",((OfficeItem) results.get(selectedIndex)).getId());
                showHistoryInt.putExtra("name",name);
                showHistoryInt.putExtra("desp",description);
                showHistoryInt.putExtra("lat",latitude);
                showHistoryInt.putExtra("lng",longitude);
                showHistoryInt.putExtra("fav",favorite);
                showHistoryInt.putExtra("pic1",picture1);
                showHistoryInt.putExtra("pic2",picture2);
                showHistoryInt.putExtra("pic3",picture3);
                startActivity(showHistoryInt);
                break;
            // Sends the same extras under the same keys as the history branch; only the target
            // activity differs.
            case "showaddress":

                Log.e("name is ", name);
                showAddressInt.putExtra("table",tableName);
                showAddressInt.putExtra("id",((OfficeItem) results.get(selectedIndex)).getId());
                showAddressInt.putExtra("name",name);
                showAddressInt.putExtra("desp",description);
                showAddressInt.putExtra("lat",latitude);
                showAddressInt.putExtra("lng",longitude);
                showAddressInt.putExtra("fav",favorite);
                showAddressInt.putExtra("pic1",picture1);
                showAddressInt.putExtra("pic2",picture2);
                showAddressInt.putExtra("pic3",picture3);
                startActivity(showAddressInt);
                break;
            // The only branch that adds the "address" and "phno" extras, which come from the rows
            // built with the thirteen-argument form.
            case "showhotel":
                Log.e("name is ", name);
                showHotelInt.putExtra("table",tableName);
                showHotelInt.putExtra("id",((OfficeItem) results.get(selectedIndex)).getId());
                showHotelInt.putExtra("name",name);
                showHotelInt.putExtra("address",address);
                showHotelInt.putExtra("phno",phone);
                showHotelInt.putExtra("desp",description);
                showHotelInt.putExtra("lat",latitude);
                showHotelInt.putExtra("lng",longitude);
                showHotelInt.putExtra("fav",favorite);
                showHotelInt.putExtra("pic1",picture1);
                showHotelInt.putExtra("pic2",picture2);
                showHotelInt.putExtra("pic3",picture3);
                startActivity(showHotelInt);
                break;
        }

    }

    /**
     * Handles the delete item by clearing the search field. Every item still goes on to the
     * superclass handler afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                // Setting the text fires the text watcher attached in setupSearchBar, as any
                // change to the field's text does.
                searchInput.setText("");
                break;
        }
        // Runs for every item, including the up arrow enabled in setupSearchBar, so the superclass
        // decides the returned value.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs each time the menu is about to be shown, including after the menu is invalidated.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        deleteMenuItem = menu.findItem(R.id.delete);
        // Hidden on every preparation, so any visibility change made elsewhere lasts only until
        // the menu is next prepared.
        deleteMenuItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }
}
