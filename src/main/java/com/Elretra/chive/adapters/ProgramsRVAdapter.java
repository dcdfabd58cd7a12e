/*
 * Lists the program titles of one section, each with a serial number and a bookmark toggle.
 * Bookmarks are loaded once in the constructor from Helper.getProgramsList, split on underscores,
 * and then kept in memory. Each toggle tap writes through Helper and also updates the in-memory
 * list, so recycled rows show the current state when they are bound again. Tapping a title starts
 * the supplied intent, with that title as an extra, and then calls
 * ProgramsSections.displayInterstitialAd.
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
import com.Elretra.chive.fragments.ProgramsSections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProgramsRVAdapter extends RecyclerView.Adapter<ProgramsRVAdapter.ProgramsViewHolder>{

    // actual list
    private List<String>items;
    // converted list
    private List<String>bookmarks;
    private Intent intent;
    private Context context;
    private String title;
    /**
     * One animation shared by all rows: it grows from half size to full over 500 ms around a pivot
     * 70% across and down the toggle, with a bounce.
     */
    private ScaleAnimation animation;

    public ProgramsRVAdapter(List<String> items, Context context, Intent intent, String title) {
        this.items = items;
        this.context = context;
        this.intent = intent;
        this.title = title;
        animation = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
        animation.setDuration(500);
        animation.setInterpolator(new BounceInterpolator());
        // For example, a stored "A_B" gives ["A", "B"]. It is copied into an ArrayList because the
        // list from Arrays.asList is fixed-size, and the add and remove calls below would throw
        // UnsupportedOperationException.
        bookmarks = new ArrayList<>(Arrays.asList(Helper.getProgramsList(context, title).split("_")));
    }

    @NonNull
    @Override
    public ProgramsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ProgramsViewHolder((LayoutInflater.from(context)
                .inflate(R.layout.programs_rv_item, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramsViewHolder viewHolder, int i) {
        i = viewHolder.getAdapterPosition();
        // Positions start at zero, so position 0 shows "1.".
        viewHolder.sno.setText(i + 1 + ".");
        viewHolder.title.setText(items.get(i));
        // The checked state is set in both branches because a recycled holder keeps the previous
        // row's toggle state.
        if (bookmarks.contains(items.get(i))) {
            viewHolder.bookmark.setChecked(true);
        } else {
            viewHolder.bookmark.setChecked(false);
        }
        // By the time this runs the tap has already flipped the toggle, so checked means the item
        // was just bookmarked. The position is read at click time.
        viewHolder.bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToggleButton bookmark = (ToggleButton) view;
                if (bookmark.isChecked()) {
                    Helper.storeProgramsItemBookmarks(context, title, items.get(viewHolder.getAdapterPosition()));
                    bookmarks.add(items.get(viewHolder.getAdapterPosition()));
                } else {
                    Helper.removeProgramsItemBookmarks(context, title, items.get(viewHolder.getAdapterPosition()));
                    bookmarks.remove(items.get(viewHolder.getAdapterPosition()));
                }
                bookmark.startAnimation(animation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ProgramsViewHolder extends RecyclerView.ViewHolder {
        TextView sno, title;
        ToggleButton bookmark;
        ProgramsViewHolder(View itemView) {
            super(itemView);
            sno = itemView.findViewById(R.id.programs_item_sno);
            title = itemView.findViewById(R.id.programs_item_title);
            bookmark = itemView.findViewById(R.id.programs_item_bookmark);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // All rows share one intent object; each tap overwrites its "title" extra with
                    // the tapped row's text before starting the activity.
                    intent.putExtra("title", title.getText().toString());
                    context.startActivity(intent);
                    ProgramsSections.displayInterstitialAd();
                }
            });
        }
    }
}
