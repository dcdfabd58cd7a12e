/*
 * Shows search results as numbered titles using the same row layout as the program list, with the
 * bookmark toggle hidden. Tapping anywhere on a row reports its position to
 * SearchActivity.onItemClicked.
 */
package com.Elretra.chive.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.Elretra.chive.R;
import com.Elretra.chive.activities.SearchActivity;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private List<String>items;
    private SearchActivity activity;
    private Context context;

    public SearchAdapter(List<String> items, SearchActivity activity, Context context) {
        this.items = items;
        this.activity = activity;
        this.context = context;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses programs_rv_item, so the holder looks up that layout's ids.
        return new SearchViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.programs_rv_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder searchViewHolder, int i) {
        i = searchViewHolder.getAdapterPosition();
        // Positions start at zero, so the first result shows "1.".
        searchViewHolder.sno.setText(i + 1 + ".");
        searchViewHolder.title.setText(items.get(i));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView sno, title;
        ToggleButton bookmark;
        SearchViewHolder(View itemView) {
            super(itemView);
            sno = itemView.findViewById(R.id.programs_item_sno);
            title = itemView.findViewById(R.id.programs_item_title);
            bookmark = itemView.findViewById(R.id.programs_item_bookmark);
            // Hidden once in the holder, since search rows offer no bookmarking and binding never
            // shows the toggle again.
            bookmark.setVisibility(View.GONE);
            // The whole row is clickable, not just the title as in the program list.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position matches the index into items as long as the list passed
                    // in has not changed since the last layout.
                    activity.onItemClicked(getAdapterPosition());
                }
            });
        }
    }
}
