package com.Elretra.chive.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.Elretra.chive.Constants;
import com.Elretra.chive.Helper;
import com.Elretra.chive.R;
import com.Elretra.chive.adapters.SearchAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen over either program titles or interview questions. Each method checks
 * MainActivity.isProgramsSelected when it runs, so the mode is decided then, not fixed at
 * creation.
 */
public class SearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener
{
    AdView adView;
    MenuItem search; // Menu Item Search
    SearchView searchView = null; // Search view
    /**
     * Holds the current matches. The adapter is built on this same list object, so filtering
     * clears and refills it in place instead of assigning a new list, or the adapter would keep
     * showing the old one.
     */
    List<String> items = new ArrayList<>();

    SearchAdapter adapter;
    TextView noItem;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_search);

        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);

        // The title tells the user which of the two sets is being searched.
        if(MainActivity.isProgramsSelected)
            setTitle ("Search programs");
        else
            setTitle ("Search interview questions");

        adView = findViewById (R.id.SearchAdView);

        setAdView ();
        // A failed load hides the banner so it takes no space in the layout.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i)
            {
                Log.d ("onAdFailedToLoad: ", i + "");
                adView.setVisibility (View.GONE);
                super.onAdFailedToLoad(i);
            }
        });

        RecyclerView recyclerView = findViewById (R.id.SearchRecyclerView);
        recyclerView.setLayoutManager (new LinearLayoutManager (this, LinearLayoutManager.VERTICAL, false));
        // Setting adapter
        if(MainActivity.isProgramsSelected)
            programsList ("");
        else
            questionsList ("");

        // The items list is filled before the adapter is built. An empty query is contained in
        // every string, so the screen opens listing every title of the chosen set.
        adapter = new SearchAdapter (items, this, this);
        recyclerView.setAdapter (adapter);

        // onQueryTextChange uses noItem, so it has to be bound here in onCreate.
        noItem = findViewById (R.id.NoItemFound);
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        // Finishing returns to the screen that opened this one, rather than starting a fresh
        // parent.
        finish ();
        return super.onSupportNavigateUp();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        /** Creating and displaying search in the toolbar */
        getMenuInflater().inflate(R.menu.menu_search_1, menu);
        search = menu.findItem(R.id.menu_search1);

        if(search!=null)
        {
            // The action view is the SearchView declared for this menu item; this activity
            // receives its text changes.
            searchView = (SearchView) search.getActionView();
            searchView.setOnQueryTextListener (this);
            // Opens the field already expanded so the user can type at once.
            searchView.setIconified (false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Filtering already runs on every change, so submit adds nothing; returning false leaves
        // the SearchView's default handling in place.
        return false;
    }

    /**
     * @info This functions captures the searched test and calls appropriate functions
     */
    @Override
    public boolean onQueryTextChange(String newText)
    {
        // Called when search is changed
        if(MainActivity.isProgramsSelected)
            programsList (newText.toLowerCase ());
        else
            questionsList (newText.toLowerCase ());

        // The list was changed in place, so the adapter must be told before it redraws.
        adapter.notifyDataSetChanged ();

        // The empty-state text shows only when no title matched the query.
        if(items.size() > 0)
            noItem.setVisibility (View.GONE);
        else
            noItem.setVisibility (View.VISIBLE);

        // Returning true marks the change as handled here.
        return true;
    }

    /**
     * @info This Function is called when user clicks a Program or Question from the Recyclerview
     */
    public void onItemClicked(int actual_ind)
    {
        // startActivity is called after finding which item has clicked here

        if(MainActivity.isProgramsSelected)
        {
            // actual_ind is a position in the filtered items, not in any Constants list, so the
            // title is read from items.
            Intent intent = selectedProgramsIntent (items.get (actual_ind));
            intent.putExtra ("title", items.get (actual_ind));
            startActivity (intent);
        }
        else
        {
            Intent intent = new Intent (this, InterviewQuestAnswer.class);
            // The answer screen needs the position in the full question list. indexOf gives the
            // first equal entry, so for duplicate questions the first one is opened.
            intent.putExtra ("index", Constants.InterviewQuestions.indexOf (items.get(actual_ind)));
            intent.putExtra ("actual_ind", actual_ind);
            startActivity(intent);
        }
    }


    /**
     *  This function is not called directly but it is called through other functions
     *
     * @info this function checks and matches (on the basis of program's name) searched thing in the list of programs
     * name and add it to a seperate list and is displayed in Recyclerview
     */
    void programsList(String newText)
    {
        // Clearing first keeps the last query's matches from piling up. The loop order below sets
        // the display order. A title held in two lists is added twice.
        items.clear ();

        for(int i = 0; i < Constants.Numbers.size (); i ++)
            if (Constants.Numbers.get (i).toLowerCase ().contains (newText))
                items.add(Constants.Numbers.get (i));

        for(int i = 0; i < Constants.arrays.size (); i ++)
            if (Constants.arrays.get (i).toLowerCase ().contains (newText))
                items.add(Constants.arrays.get (i));

        for(int i = 0; i < Constants.strings.size (); i ++)
            if (Constants.strings.get (i).toLowerCase ().contains (newText))
                items.add(Constants.strings.get (i));

        for(int i = 0; i < Constants.controlStatements.size (); i ++)
            if (Constants.controlStatements.get (i).toLowerCase ().contains (newText))
                items.add(Constants.controlStatements.get (i));

        for(int i = 0; i < Constants.patterns.size (); i ++)
            if (Constants.patterns.get (i).toLowerCase ().contains (newText))
                items.add(Constants.patterns.get (i));

        for(int i = 0; i < Constants.sorting.size (); i ++)
            if (Constants.sorting.get (i).toLowerCase ().contains (newText))
                items.add(Constants.sorting.get (i));

        for(int i = 0; i < Constants.matrices.size (); i ++)
            if (Constants.matrices.get (i).toLowerCase ().contains (newText))
                items.add(Constants.matrices.get (i));

        for(int i = 0; i < Constants.pointers.size (); i ++)
            if (Constants.pointers.get (i).toLowerCase ().contains (newText))
                items.add(Constants.pointers.get (i));

        for(int i = 0; i < Constants.recursion.size (); i ++)
            if (Constants.recursion.get (i).toLowerCase ().contains (newText))
                items.add(Constants.recursion.get (i));

        for(int i = 0; i < Constants.dataStructures.size (); i ++)
            if (Constants.dataStructures.get (i).toLowerCase ().contains (newText))
                items.add(Constants.dataStructures.get (i));

        for(int i = 0; i < Constants.miscellaneous.size (); i ++)
            if (Constants.miscellaneous.get (i).toLowerCase ().contains (newText))
                items.add(Constants.miscellaneous.get (i));


    }

    /**
     *  This function is not called directly but it is called through other functions
     *
     * @info this function checks and matches (on the basis of question's name) searched thing in the list of questions
     * name and add it to a seperate list and is displayed in Recyclerview
     */
    void questionsList(String newText)
    {
        // Matching is a substring test on the lowercased question, so "ARRAY" and "array" find the
        // same entries.
        items.clear ();

        for (int j = 0; j < Constants.InterviewQuestions.size(); j++)
            if (Constants.InterviewQuestions.get(j).toLowerCase().contains (newText))
                items.add(Constants.InterviewQuestions.get(j));
    }

    /**
     * This function returns which activity is for what title or string provided
     *
     * @return  intent
     * @info The title is looked up in the program lists of Constants; null if no list contains it
     */
    Intent selectedProgramsIntent(String item)
    {
        Intent intent = null;

        // The first list that contains the title wins. This order differs from the one in
        // programsList, which matters only for a title present in several lists.
        if(Constants.Numbers.contains (item))
            intent = new Intent (this, NumbersPrograms.class);
        else if(Constants.arrays.contains (item))
            intent = new Intent (this, ArraysPrograms.class);
        else if(Constants.controlStatements.contains (item))
            intent = new Intent (this, CTRLStatements.class);
        else if(Constants.dataStructures.contains (item))
            intent = new Intent (this, DataStructuresPrograms.class);
        else if(Constants.matrices.contains (item))
            intent = new Intent (this, MatricesPrograms.class);
        else if(Constants.miscellaneous.contains (item))
            intent = new Intent (this, MiscellaneousPrograms.class);
        else if(Constants.patterns.contains (item))
            intent = new Intent (this, PatternPrograms.class);
        else if(Constants.pointers.contains (item))
            intent = new Intent (this, PointersPrograms.class);
        else if(Constants.recursion.contains (item))
            intent = new Intent (this, RecursionPrograms.class);
        else if(Constants.strings.contains (item))
            intent = new Intent (this, StringsPrograms.class);
        else if(Constants.sorting.contains (item))
            intent = new Intent (this, SortingPrograms.class);

        // Stays null when no list contains the title.
        return intent;
    }

    /**
     * @info Function for admob banner ads
     */
    void setAdView()
    {
        // A new ad is requested only while the banner is hidden, so calling this again does not
        // reload an ad that is already showing.
        if(Helper.isNetworkAvailable (this))
        {
            if(adView.getVisibility () == View.GONE)
            {
                adView.setVisibility (View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder ().build ();
                adView.loadAd(adRequest);

            }
        }
        else
            adView.setVisibility (View.GONE);
    }

}
