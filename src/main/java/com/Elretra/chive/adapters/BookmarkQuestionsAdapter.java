/*
 * Lists the bookmarked interview questions, each item being an index into
 * Constants.InterviewQuestions, and lets the user open a question or unbookmark it. Removal is
 * confirmed in a dialog and then handed to the owning TechnicalQuestionsBookmarks fragment through
 * itemRemoved; this adapter never modifies items itself.
 */
package com.Elretra.chive.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.Elretra.chive.Constants;
import com.Elretra.chive.R;
import com.Elretra.chive.activities.InterviewQuestAnswer;
import com.Elretra.chive.fragments.TechnicalQuestionsBookmarks;

import java.util.List;

public class BookmarkQuestionsAdapter extends RecyclerView.Adapter<BookmarkQuestionsAdapter.BookmarkQuestionsHolder>{
    private Context context;
    /**
     * Question indices in bookmark order; position i shows
     * Constants.InterviewQuestions.get(items.get(i)).
     */
    private List<Integer> items;
    private TechnicalQuestionsBookmarks questionsBookmarks;

    public BookmarkQuestionsAdapter(List<Integer> items, Context context, TechnicalQuestionsBookmarks questionsBookmarks) {
        this.items = items;
        this.context = context;
        this.questionsBookmarks = questionsBookmarks;
    }

    @NonNull
    @Override
    public BookmarkQuestionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new BookmarkQuestionsHolder(LayoutInflater.from(context).inflate(R.layout.programs_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BookmarkQuestionsHolder holder, int i) {
        final int index = holder.getAdapterPosition();
        // Row numbers count from 1 in bookmark order rather than by the question's own index.
        holder.sno.setText((index + 1) + ".");
        holder.title.setText(Constants.InterviewQuestions.get(items.get(index)));
        // Every row here is a bookmark, so the toggle always starts checked.
        holder.bookmark.setChecked(true);
        holder.bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap unchecks the toggle, so it is checked again at once; it stays on unless
                // removal is confirmed, and NO leaves it checked.
                holder.bookmark.setChecked(true);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Confirmation");
                builder.setMessage("Are you sure you want to remove this question from your bookmarks?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position is read when YES is pressed, so it reflects any shift in
                        // the list since the row was bound.
                        questionsBookmarks.itemRemoved(holder.getAdapterPosition());
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                });
                builder.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class BookmarkQuestionsHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView sno;
        ToggleButton bookmark;

        BookmarkQuestionsHolder(View itemView) {
            super(itemView);

            sno = itemView.findViewById(R.id.programs_item_sno);
            title = itemView.findViewById(R.id.programs_item_title);
            bookmark = itemView.findViewById(R.id.programs_item_bookmark);

            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InterviewQuestAnswer.class);
                    // index is the question's place in Constants.InterviewQuestions, while
                    // actual_ind is its place in this bookmark list.
                    intent.putExtra("index", items.get(getAdapterPosition()));
                    intent.putExtra("actual_ind", getAdapterPosition());
                    context.startActivity(intent);
                }
            });
        }
    }
}
