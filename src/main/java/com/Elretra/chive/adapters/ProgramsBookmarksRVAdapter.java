/*
 * Shows bookmarked programs as one flat list in which parent rows are section headers and child
 * rows are the bookmarked programs, with the row type taken from each object's isParent flag. The
 * adapter handles no clicks itself; it passes them to the ProgramsBookmarks fragment. A parent's
 * Show or Hide button calls onShowClicked or onHideClicked, depending on its isShowing flag at
 * click time. A child's bookmark toggle asks for confirmation before calling removeItem, and
 * tapping a child title calls OnChildClicked. Each callback gets the adapter position, so the
 * fragment and this adapter must index the same list.
 */
package com.Elretra.chive.adapters;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.Elretra.chive.R;
import com.Elretra.chive.fragments.ProgramsBookmarks;
import com.Elretra.chive.objects.ProgramsBookmarksObject;

import java.util.List;

public class ProgramsBookmarksRVAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder: 1 for section
     * headers, 0 for program rows.
     */
    private final int PARENT = 1;
    private final int CHILD = 0;

    /**
     * The positions reported to the fragment index this list directly, so the order of its entries
     * decides which children appear under which header.
     */
    private List<ProgramsBookmarksObject>items;
    private ProgramsBookmarks programsBookmarks;

    public ProgramsBookmarksRVAdapter(ProgramsBookmarks programsBookmarks, List<ProgramsBookmarksObject> items) {
        this.items = items;
        this.programsBookmarks = programsBookmarks;
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is not a parent is treated as a child row.
        if (items.get(position).isParent()) {
            return PARENT;
        }
        return CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Here i is the view type from getItemViewType, not a position.
        switch (i) {
            case CHILD:
                View viewChild = LayoutInflater.from(programsBookmarks.getContext())
                        .inflate(R.layout.programs_bookmarks_child_layout, viewGroup, false);
                return new childViewHolder(viewChild);
            case PARENT:
                View viewParent = LayoutInflater.from(programsBookmarks.getContext())
                        .inflate(R.layout.programs_bookmarks_parent_layout, viewGroup, false);
                return new ParentViewHolder(viewParent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Reads the position from the holder rather than the parameter i.
        ProgramsBookmarksObject object = items.get(viewHolder.getAdapterPosition());
        if (object.isParent()) {
            ParentViewHolder parentViewHolder = (ParentViewHolder) viewHolder;
            // For example, sno 3 with a child count of 5 shows "3." and "5 programs".
            parentViewHolder.sno.setText(object.getSno() + ".");
            parentViewHolder.title.setText(object.getParentTitle());
            parentViewHolder.programsCount.setText(object.getChildCount() + " programs");
            // The label and arrow follow the current isShowing flag, "Hide" with an up arrow when
            // expanded and "Show" with a down arrow when collapsed, so rebinding the row after the
            // flag changes updates the button.
            if (object.isShowing()) {
                parentViewHolder.showHideTV.setText("Hide");
                parentViewHolder.showHideTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
            } else {
                parentViewHolder.showHideTV.setText("Show");
                parentViewHolder.showHideTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
            }
        } else {
            childViewHolder childViewHolder = (ProgramsBookmarksRVAdapter.childViewHolder) viewHolder;
            childViewHolder.Sno.setText(object.getSno() + ".");
            childViewHolder.Title.setText(object.getChildTitle());
            // Every child here is a bookmark, so its toggle is always drawn checked.
            childViewHolder.bookmark.setChecked(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ParentViewHolder extends RecyclerView.ViewHolder {
        TextView sno, title, programsCount, showHideTV;
        ParentViewHolder(View itemView) {
            super(itemView);
            sno = itemView.findViewById(R.id.PBParentLayoutBtnSno);
            title = itemView.findViewById(R.id.PBParentLayoutSectionName);
            programsCount = itemView.findViewById(R.id.PBParentLayoutProgramsCount);
            showHideTV = itemView.findViewById(R.id.PBParentLayoutBtn);
            showHideTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isShowing is read at click time, so the callback matches whatever state the
                    // row shows now, and the section title goes along with the position.
                    if (items.get(getAdapterPosition()).isShowing()) {
                        programsBookmarks.onHideClicked(getAdapterPosition(),
                                items.get(getAdapterPosition()).getParentTitle());
                    } else {
                        programsBookmarks.onShowClicked(getAdapterPosition(),
                                items.get(getAdapterPosition()).getParentTitle());
                    }
                }
            });
        }
    }

    class childViewHolder extends RecyclerView.ViewHolder {
        TextView Sno, Title;
        ToggleButton bookmark;
        childViewHolder(View itemView) {
            super(itemView);
            Sno = itemView.findViewById(R.id.programs_item_child_sno);
            Title = itemView.findViewById(R.id.programs_item_child_title);
            bookmark = itemView.findViewById(R.id.programs_item_child_bookmark);
            bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a ToggleButton unchecks it, so this puts the check back at once; the
                    // bookmark is removed only if the user confirms.
                    bookmark.setChecked(true);
                    AlertDialog.Builder builder = new AlertDialog.Builder(programsBookmarks.getContext());
                    // The dialog cannot be cancelled, so the user must choose YES or NO, and NO
                    // leaves everything as it was.
                    builder.setTitle("Confirmation").setMessage("Are you sure you want to remove this program from your bookmarks?")
                            .setCancelable(false).setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            // The position is read when YES is pressed, not when the toggle was
                            // tapped.
                            programsBookmarks.removeItem(getAdapterPosition());
                        }
                    }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {}
                    })
                    .show();
                }
            });
            Title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    programsBookmarks.OnChildClicked(getAdapterPosition());
                }
            });
        }
    }
}
