package com.Elretra.chive.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.Elretra.chive.Constants;
import com.Elretra.chive.R;
import com.Elretra.chive.fragments.Facebook;
import com.Elretra.chive.fragments.Favourites;
import com.Elretra.chive.fragments.InterviewQuestions;
import com.Elretra.chive.fragments.Programs;
import com.Elretra.chive.fragments.Resources;
import com.Elretra.chive.fragments.contactus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher screen: hosts one fragment at a time and switches between them from the options menu.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * SearchActivity searches programs when true and interview questions when false.
     */
    public static boolean isProgramsSelected = true;
    /**
     * True when Contact us was picked from the menu, false when a report opened it.
     */
    public static boolean isContactusSelected = false;
    /**
     * "FB" makes the Facebook fragment load the page; any other value loads the privacy policy.
     */
    public static String urlSource = "FB";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Helper.storeProgramsItemBookmarks only adds to a section key that already exists, so
        // every section starts with an empty list.
        SharedPreferences preferences = getSharedPreferences(Constants.bookmarksSharedPreferences, MODE_PRIVATE);
        // Only written when the key is absent, so bookmarks from earlier launches survive a
        // restart.
        if (!preferences.contains(Constants.keyPrograms)) {
            JSONObject jsonObject = new JSONObject();
            try {
                // An empty string is an empty list for a section; MainActivityTest expects exactly
                // one such key per entry of Constants.programsSections.
                for (String section : Constants.programsSections)
                    jsonObject.put(section, "");
            } catch (JSONException e) {
                // On a JSONException the object built so far is still stored below.
                e.printStackTrace();
            }
            preferences.edit().putString(Constants.keyPrograms, jsonObject.toString()).apply();
        }

        // On recreation the fragment manager restores the fragment shown before, so one is created
        // here only on a first start.
        if (savedInstanceState == null) {
            // A program's report button starts this screen with "Section" and "Title"; the
            // contact screen then prefills the message with them.
            if (getIntent().getStringExtra("Section") != null) {
                // Reset here because the static flag keeps whatever value was last set on any
                // screen.
                isContactusSelected = false;
                showFragment(new contactus(), "Contact us");
            } else {
                // SearchActivity reads this static flag, so it must match the fragment shown even
                // if an earlier run left it false.
                isProgramsSelected = true;
                showFragment(new Programs(), "Programs");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.MenuSearch:
                startActivity(new Intent(this, SearchActivity.class));
                return true;
            case R.id.MenuPrograms:
                isProgramsSelected = true;
                showFragment(new Programs(), item.getTitle());
                return true;
            case R.id.MenuInterviewQuestions:
                isProgramsSelected = false;
                showFragment(new InterviewQuestions(), item.getTitle());
                return true;
            case R.id.MenuFavourites:
                showFragment(new Favourites(), item.getTitle());
                return true;
            case R.id.MenuResources:
                showFragment(new Resources(), item.getTitle());
                return true;
            case R.id.MenuContactUs:
                isContactusSelected = true;
                showFragment(new contactus(), item.getTitle());
                return true;
            case R.id.MenuFacebook:
                // Set before the fragment loads, since both items show the same Facebook fragment
                // class and only this static tells them apart.
                urlSource = "FB";
                showFragment(new Facebook(), item.getTitle());
                return true;
            case R.id.MenuPrivacyPolicy:
                urlSource = "Policy";
                showFragment(new Facebook(), item.getTitle());
                return true;
        }
        // Ids not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * replace swaps whatever MainContainer holds and adds no back stack entry, so Back leaves the
     * activity instead of returning to the previous fragment.
     */
    void showFragment(Fragment fragment, CharSequence title) {
        setTitle(title);
        getSupportFragmentManager().beginTransaction().replace(R.id.MainContainer, fragment).commit();
    }
}
