/*
 * Shows one interview question and its answer. onCreate builds the question text from
 * Constants.InterviewQuestions and the intent's indices, then scans answers.txt for the block that
 * follows the matching "C Hive" marker.
 */
package com.Elretra.chive.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.Elretra.chive.Constants;
import com.Elretra.chive.Helper;
import com.Elretra.chive.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class InterviewQuestAnswer extends AppCompatActivity {

    /**
     * answer stays empty if answers.txt cannot be read or the marker is never found.
     */
    String answer = "";
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_quest_answer);
        setTitle("Interview Questions");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = findViewById(R.id.QuestAnswerAdView);
        setAdView();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("onAdFailedToLoad: ", errorCode + "");
                adView.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }
        });
        // index picks the question and the answer marker and defaults to 0; actual_ind only
        // changes the shown number. For index 4 and actual 9 the text is "10. " plus question 4,
        // and with actual absent it is "5. ".
        int index = getIntent().getIntExtra("index", 0), actual = getIntent().getIntExtra("actual_ind", -1);
        TextView question = findViewById(R.id.QuestionTV);
        if (actual == -1)
            question.setText((index + 1) + ". " + Constants.InterviewQuestions.get(index));
        else
            question.setText((actual + 1) + ". " + Constants.InterviewQuestions.get(index));

        TextView textView = findViewById(R.id.QuestAnswerTV);
        boolean inAnswer = false;
        // For index 3 the marker is "C Hive 3".
        String marker = "C Hive " + index, line;
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = getAssets().open("answers.txt");
            reader = new BufferedReader(new InputStreamReader(inputStream));
            line = reader.readLine();

            // The answer runs from its own "C Hive <index>" marker up to the next "C Hive" marker
            while (line != null) {
                // The stop check runs before the append, so the next marker line is never
                // included; end of file also ends the answer.
                if (inAnswer && line.contains("C Hive"))
                    break;
                if (inAnswer)
                    answer += line + "\n";
                // The marker line itself is not added, because inAnswer becomes true only after
                // the append check.
                if (line.contains(marker))
                    inAnswer = true;
                line = reader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (reader != null)
                    reader.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        textView.setText(answer);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    void setAdView() {
        // Without a network the banner is hidden, and no ad is requested.
        if (Helper.isNetworkAvailable(this)) {
            if (adView.getVisibility() == View.GONE) {
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        } else {
            adView.setVisibility(View.GONE);
        }
    }
}
