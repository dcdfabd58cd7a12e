/*
 * Supplies one ProgramsSections page per entry in Constants.programsSections, using the pager
 * position both as the argument to the fragment and as the index of the tab title, so the page
 * count and titles follow that list's size and order.
 */
package com.Elretra.chive.adapters;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.Elretra.chive.Constants;
import com.Elretra.chive.fragments.ProgramsSections;

public class ProgramsPagerAdapter extends FragmentPagerAdapter {

    public ProgramsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ProgramsSections.newInstance(position);
    }

    @Override
    public int getCount() {
        return Constants.programsSections.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return Constants.programsSections.get(position);
    }
}
