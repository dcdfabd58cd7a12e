/*
 * Supplies the two bookmark tabs to a pager, with programs at position 0 and interview questions
 * at any other position, and gives each tab its matching title. getItem builds a new fragment on
 * every call.
 */
package com.Elretra.chive.adapters;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.Elretra.chive.fragments.ProgramsBookmarks;
import com.Elretra.chive.fragments.TechnicalQuestionsBookmarks;

public class BookmarksPagerAdapter extends FragmentPagerAdapter {

    public BookmarksPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        if(i==0)
            return new ProgramsBookmarks();
        else
            return new TechnicalQuestionsBookmarks();
    }

    @Override
    public int getCount() {
        // The count fixes the pager at two pages, so only positions 0 and 1 are requested.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0)
            return "Programs";
        else
            return "Interview Questions";
    }
}
