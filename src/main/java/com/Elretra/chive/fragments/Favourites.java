/*
 * Builds the bookmarks screen as a ViewPager of pages supplied by BookmarksPagerAdapter, with a
 * TabLayout linked to that pager so the tabs follow its pages.
 */
package com.Elretra.chive.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Elretra.chive.R;
import com.Elretra.chive.adapters.BookmarksPagerAdapter;

public class Favourites extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.favourites, container, false);
        ViewPager viewPager = view.findViewById(R.id.BookmarksViewPager);
        TabLayout tabLayout = view.findViewById(R.id.BookmarksTabLayout);

        // The child fragment manager is used because the pages are fragments nested in this one,
        // so their lifetime follows this fragment.
        viewPager.setAdapter(new BookmarksPagerAdapter(getChildFragmentManager()));
        // Linking after the adapter is set lets the tabs be built from its pages straight away.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
