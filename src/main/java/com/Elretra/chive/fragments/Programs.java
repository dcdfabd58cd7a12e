/*
 * Builds the programs screen as a ViewPager whose pages come from ProgramsPagerAdapter, with a
 * TabLayout linked to the pager so there is one tab per page.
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
import com.Elretra.chive.adapters.ProgramsPagerAdapter;

public class Programs extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_programs, container, false);

        TabLayout tabLayout = view.findViewById(R.id.ProgramsTabLayout);
        ViewPager viewPager = view.findViewById(R.id.ProgramsViewPager);

        // Nested page fragments belong to the child fragment manager, so they are created and
        // destroyed with this fragment.
        viewPager.setAdapter(new ProgramsPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
