/*
 * Builds one page of the programs pager. newInstance stores a page index in the arguments, and
 * onCreateView uses it to pick the section's program list, the activity to open and the section
 * title for a ProgramsRVAdapter. It also loads an interstitial ad into a static field, requests a
 * new one after each close, and displayInterstitialAd shows it once loaded. Because the field is
 * static, every page created replaces the ad of the previous one, so the ad shown belongs to the
 * most recently created view.
 */
package com.Elretra.chive.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Elretra.chive.Constants;
import com.Elretra.chive.R;
import com.Elretra.chive.activities.ArraysPrograms;
import com.Elretra.chive.activities.CTRLStatements;
import com.Elretra.chive.activities.DataStructuresPrograms;
import com.Elretra.chive.activities.MatricesPrograms;
import com.Elretra.chive.activities.MiscellaneousPrograms;
import com.Elretra.chive.activities.NumbersPrograms;
import com.Elretra.chive.activities.PatternPrograms;
import com.Elretra.chive.activities.PointersPrograms;
import com.Elretra.chive.activities.RecursionPrograms;
import com.Elretra.chive.activities.SortingPrograms;
import com.Elretra.chive.activities.StringsPrograms;
import com.Elretra.chive.adapters.ProgramsRVAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ProgramsSections extends Fragment {
    View view;
    /**
     * Static and shared by all pages; only the ad from the latest onCreateView is kept.
     */
    static InterstitialAd interstitialAd;

    /**
     * Use this rather than the constructor; the index is kept in the arguments, which the system
     * restores when it recreates the fragment.
     */
    public static ProgramsSections newInstance(int pos) {
        ProgramsSections fragment = new ProgramsSections();
        Bundle args = new Bundle();
        args.putInt("Position", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.programs_sections_layout, container, false);
        // The page index comes only from these arguments, so the fragment has to be created
        // through newInstance.
        Bundle bundle = getArguments();

        // A new ad is built and requested on every view creation, replacing whatever the field
        // held.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getString(R.string.Programs_InterstitialAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        RecyclerView programsRV = view.findViewById(R.id.programsRV);
        programsRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        programsRV.setAdapter(getAdapter(bundle.getInt("Position")));

        // Only onAdClosed is handled; it requests a fresh ad, since a shown interstitial cannot be
        // shown again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        return view;
    }


    /**
     * Indices 0 to 9 map to fixed sections, and any other index falls through to Miscellaneous.
     * The title comes from Constants.programsSections.get(pos), so pos must also be a valid index
     * of that list, and its order must match these branches.
     */
    ProgramsRVAdapter getAdapter(int pos) {
        // Example: pos 0 pairs Constants.Numbers with NumbersPrograms and the section title at
        // index 0.
        if (pos == 0) return new ProgramsRVAdapter(Constants.Numbers, getContext(), new Intent(getContext(), NumbersPrograms.class), Constants.programsSections.get(pos));
        if (pos == 1) return new ProgramsRVAdapter(Constants.arrays, getContext(), new Intent(getContext(), ArraysPrograms.class), Constants.programsSections.get(pos));
        if (pos == 2) return new ProgramsRVAdapter(Constants.strings, getContext(), new Intent(getContext(), StringsPrograms.class), Constants.programsSections.get(pos));
        if (pos == 3) return new ProgramsRVAdapter(Constants.controlStatements, getContext(), new Intent(getContext(), CTRLStatements.class), Constants.programsSections.get(pos));
        if (pos == 4) return new ProgramsRVAdapter(Constants.patterns, getContext(), new Intent(getContext(), PatternPrograms.class), Constants.programsSections.get(pos));
        if (pos == 5) return new ProgramsRVAdapter(Constants.sorting, getContext(), new Intent(getContext(), SortingPrograms.class), Constants.programsSections.get(pos));
        if (pos == 6) return new ProgramsRVAdapter(Constants.matrices, getContext(), new Intent(getContext(), MatricesPrograms.class), Constants.programsSections.get(pos));
        if (pos == 7) return new ProgramsRVAdapter(Constants.pointers, getContext(), new Intent(getContext(), PointersPrograms.class), Constants.programsSections.get(pos));
        if (pos == 8) return new ProgramsRVAdapter(Constants.recursion, getContext(), new Intent(getContext(), RecursionPrograms.class), Constants.programsSections.get(pos));
        if (pos == 9) return new ProgramsRVAdapter(Constants.dataStructures, getContext(), new Intent(getContext(), DataStructuresPrograms.class), Constants.programsSections.get(pos));
        // Reached for pos 10 and for any index with no branch above.
        return new ProgramsRVAdapter(Constants.miscellaneous, getContext(), new Intent(getContext(), MiscellaneousPrograms.class), Constants.programsSections.get(pos));
    }


    /**
     * Does nothing if the ad has not finished loading; requires a view to have been created once,
     * because the field starts null.
     */
    public static void displayInterstitialAd() {
        if (interstitialAd.isLoaded()) interstitialAd.show();
    }
}
