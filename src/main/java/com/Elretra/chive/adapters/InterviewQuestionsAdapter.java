/*
 * Lists interview questions with a bookmark toggle on each row and opens the answer screen when a
 * title is tapped. Bookmarks are loaded once in the constructor as positions from an
 * underscore-separated string. Each toggle writes through Helper and also updates the in-memory
 * list, so rebound rows show the new state. Opening an answer also calls the static
 * InterviewQuestions.displayInterstitialAd.
 */
package com.Elretra.chive.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.Elretra.chive.Helper;
import com.Elretra.chive.R;
import com.Elretra.chive.activities.InterviewQuestAnswer;
import com.Elretra.chive.fragments.InterviewQuestions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InterviewQuestionsAdapter extends RecyclerView.Adapter<InterviewQuestionsAdapter.InterviewQuestionsViewHolder>{
    private Context context;
    private List<String> items;
    private ScaleAnimation animation;
    /**
     * Question positions kept as strings to match the stored format, so lookups compare against
     * String.valueOf(position).
     */
    private List<String> bookmarks;

    public InterviewQuestionsAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;

        // Scales the toggle from half to full size around a point 70% across and 70% down,
        // bouncing over 500 ms; one instance is reused for every row.
        animation = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
        animation.setDuration(500);
        animation.setInterpolator(new BounceInterpolator());

        String bookmarks = Helper.getBookmarkedQuestionsList(context);
        this.bookmarks = new ArrayList<>(Arrays.asList(bookmarks.split("_")));
    }

    @NonNull
    @Override
    public InterviewQuestionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new InterviewQuestionsViewHolder(LayoutInflater.from(context).inflate(R.layout.programs_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final InterviewQuestionsViewHolder holder, int i) {
        final int index = holder.getAdapterPosition();
        holder.sno.setText((index + 1) + ".");
        holder.title.setText(items.get(index));

        // Binding always sets the checked state explicitly, because a recycled holder still shows
        // the state of its previous row.
        if (bookmarks.contains(String.valueOf(index)))
            holder.bookmark.setChecked(true);
        else
            holder.bookmark.setChecked(false);

        holder.bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleButton bookmark = (ToggleButton) v;
                // isChecked already reflects the tap, so a checked toggle means the user has just
                // added the bookmark.
                if(bookmark.isChecked()) {
                    Helper.storeBookmarkedQuestion(context, holder.getAdapterPosition());
                    bookmarks.add(""+holder.getAdapterPosition());
                }
                else {
                    Helper.removeBookmarkedQuestion(context, holder.getAdapterPosition());
                    // A String argument selects List.remove(Object), which removes the matching
                    // position text rather than the element at that index.
                    bookmarks.remove(""+holder.getAdapterPosition());
                }
                bookmark.startAnimation(animation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class InterviewQuestionsViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView sno;
        ToggleButton bookmark;

        InterviewQuestionsViewHolder(View itemView) {
            super(itemView);

            sno = itemView.findViewById(R.id.programs_item_sno);
            title = itemView.findViewById(R.id.programs_item_title);
            bookmark = itemView.findViewById(R.id.programs_item_bookmark);

            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InterviewQuestAnswer.class);
                    // Here the list position is sent as index, the same value that serves as the
                    // bookmark key.
                    intent.putExtra("index", getAdapterPosition());
                    context.startActivity(intent);

                    InterviewQuestions.displayInterstitialAd();
                }
            });
        }
    }
}
