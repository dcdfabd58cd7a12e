/*
 * Lists the questions from Constants.InterviewQuestions in a vertical RecyclerView and prepares a
 * full-screen interstitial ad. The ad lives in a static field so other code can call
 * displayInterstitialAd without holding this fragment. Each new view replaces that ad, and after
 * an ad is closed a new one is requested so the next display call has one ready.
 */
package com.Elretra.chive.fragments;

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
import com.Elretra.chive.adapters.InterviewQuestionsAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterviewQuestions extends Fragment {
    InterviewQuestionsAdapter adapter;
    View view;
    /**
     * Shared by all instances and holding the ad from the most recent onCreateView; it is null
     * until a view has been created once.
     */
    static InterstitialAd interstitialAd;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_interview_questions, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.Interview_questions_RV);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new InterviewQuestionsAdapter(getContext(), Constants.InterviewQuestions);
        recyclerView.setAdapter(adapter);

        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getString(R.string.Questions_InterstitialAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // An interstitial can be shown only once, so closing it triggers a fresh load for the next
        // display call.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        return view;
    }


    /**
     * Does nothing while the ad is still loading; requires onCreateView to have run at least once,
     * because the field starts null.
     */
    public static void displayInterstitialAd() {if (interstitialAd.isLoaded()) interstitialAd.show();}
}
