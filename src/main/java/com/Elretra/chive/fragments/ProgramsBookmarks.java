/*
 * Shows bookmarked programs as one flat list of parent rows (a section with its bookmark count)
 * and child rows (one program each). populateItems reads a JSON object of per-section,
 * underscore-joined names from shared preferences; parents go into items and every child into
 * childItems. Expanding a parent copies its children from childItems into items right below it,
 * and collapsing removes them. removeItem drops a child from both lists and from storage, then
 * renumbers. Each change ends with notifyDataSetChanged on the adapter built from items.
 */
package com.Elretra.chive.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Elretra.chive.Constants;
import com.Elretra.chive.Helper;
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
import com.Elretra.chive.adapters.ProgramsBookmarksRVAdapter;
import com.Elretra.chive.objects.ProgramsBookmarksObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class ProgramsBookmarks extends Fragment {
    /**
     * Rows as displayed: every parent, plus the children of each expanded parent placed directly
     * after it.
     */
    List<ProgramsBookmarksObject> items = new ArrayList<>();
    /**
     * Every bookmarked program of every section in section order; the source that expanding copies
     * from.
     */
    List<ProgramsBookmarksObject> childItems = new ArrayList<>();
    ProgramsBookmarksRVAdapter adapter;
    TextView noBookmarks;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.programs_bookmarks, container, false);
        noBookmarks = view.findViewById(R.id.ProgramsNoBookmarksTV);
        RecyclerView recyclerView = view.findViewById(R.id.ProgramsBookmarksRV);

        // Must run before the adapter is built, because the adapter is given items.
        populateItems();

        if (items.size() == 0) noBookmarks.setVisibility(View.VISIBLE);
        else noBookmarks.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ProgramsBookmarksRVAdapter(this, items);
        recyclerView.setAdapter(adapter);

        return view;
    }


    void populateItems() {
        SharedPreferences preferences = getContext().getSharedPreferences(Constants.bookmarksSharedPreferences, Context.MODE_PRIVATE);
        // A missing key yields an empty string, which the JSONObject constructor rejects; the
        // catch then leaves both lists empty and the empty-list text is shown.
        String data = preferences.getString(Constants.keyPrograms, "");
        // Clearing first lets this run again without duplicating rows.
        items.clear();
        childItems.clear();

        try {
            JSONObject jsonObject = new JSONObject(data);
            int sno = 1;

            for (String title : Constants.programsSections) {
                // getString throws if a section key is absent, which ends the loop; rows added for
                // earlier sections stay.
                String mList = jsonObject.getString(title); // bookmarked programs of this section, joined by "_"

                if (mList.length() != 0) {
                    // Example: "Sum_Swap" gives two names, so the parent gets count 2 and its
                    // children are numbered 1 and 2.
                    List<String> bookmarks = new ArrayList<>(Arrays.asList(mList.split("_")));
                    items.add(new ProgramsBookmarksObject(true, sno, title, bookmarks.size()));
                    int i = 1;

                    for (String bk : bookmarks) {
                        childItems.add(new ProgramsBookmarksObject(false, i, title, bk));
                        i++;
                    }
                    // Only sections with bookmarks take a number, so if Numbers is empty and
                    // Arrays is not, Arrays is number 1.
                    sno++;
                }
            }
        } catch (Exception e) {e.printStackTrace();}
    }


    /**
     * Expects position to be a collapsed parent row; its children are inserted directly beneath it
     * in childItems order.
     */
    public void onShowClicked(int position, String parentTitle) {
        // set status
        items.get(position).setShowing(true);

        List<ProgramsBookmarksObject> tempItems = new ArrayList<>(); // it will contain child items of parentTitle
        for (int i = 0; i < childItems.size(); i++) { // iterate across all child items
            if (childItems.get(i).getParentTitle().equals(parentTitle)) tempItems.add(childItems.get(i)); // add item to temp list, if parentTitle is matched
        }

        // Example: a parent at index 2 with three children fills indices 3, 4 and 5 and moves the
        // next parent from 3 to 6.
        for (int i = 0; i < tempItems.size(); i++) items.add(position + i + 1, tempItems.get(i)); // add all members of temp list to items list after parent
        adapter.notifyDataSetChanged();
    }


    /**
     * Collapses the parent at position by removing the child rows that follow it.
     */
    public void onHideClicked(int position, String parentTitle) {
        // set status
        items.get(position).setShowing(false);

        List<Integer> tempIndex = new ArrayList<>();
        // Collection stops at the next parent or at a child of another section, so only this
        // parent's rows are taken.
        for (int i = position + 1; i < items.size(); i++) {
            if (items.get(i).isParent() || !items.get(i).getParentTitle().equals(parentTitle)) break;

            tempIndex.add(i);
        }

        // Removing from the highest index down keeps the lower collected indices valid; the int
        // cast selects remove(int index) rather than remove(Object).
        for (int i = tempIndex.size() - 1; i >= 0; i--) items.remove((int) tempIndex.get(i));
        adapter.notifyDataSetChanged();
    }



    /**
     * Only meant for a child row; parentIndex stays -1 if no parent is found above it.
     */
    public void removeItem(int position) {
        ProgramsBookmarksObject o = items.get(position);
        int parentIndex = -1, childIndex = childItems.size();

        // find parentIndex
        for (int i = position - 1; i >= 0; i--) {
            // Children always sit right after their own parent, so the nearest parent above is
            // this child's section.
            if (items.get(i).isParent()) {parentIndex = i; break;}
        }

        // delete item from childItems list
        for (int i = 0; i < childItems.size(); i++) {
            // A child is identified by section and program name together, since the same name can
            // appear in several sections.
            if (childItems.get(i).getParentTitle().equals(o.getParentTitle())) {
                if (childItems.get(i).getChildTitle().equals(o.getChildTitle())) {childIndex = i; break;}
            }
        }
        // Throws if no match is found, because childIndex starts at childItems.size().
        childItems.remove(childIndex);
        // parentIndex lies above position, so removing this row does not shift it.
        items.remove(position);

        // The section title is taken from the parent row found above, then the bookmark is removed
        // from storage through Helper.
        Helper.removeProgramsItemBookmarks(getContext(), items.get(parentIndex).getParentTitle(), o.getChildTitle());

        items.get(parentIndex).setChildCount(items.get(parentIndex).getChildCount() - 1);
        // When the last child goes, the parent row is removed too, and child renumbering is
        // skipped because no children remain.
        if (items.get(parentIndex).getChildCount() == 0) {
            items.remove(parentIndex);
            if (items.size() == 0) noBookmarks.setVisibility(View.VISIBLE);
        }
        else correctChildPositions(items.get(parentIndex).getParentTitle()); // correct the child positions
        // Sections are renumbered because one may have disappeared; for example, removing section
        // 2 of 3 turns the third into 2.
        correctPositions();
        adapter.notifyDataSetChanged();
    }



    // correct position on parent items
    void correctPositions() {
        // Only parent rows advance the counter, so children between them do not affect section
        // numbers.
        int sno = 1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isParent()) {
                items.get(i).setSno(sno);
                sno++;
            }
        }
    }


    // correct the positions on child items
    void correctChildPositions(String parentTitle) {
        // Example: a section whose children are numbered 1, 2 and 3 and that loses number 2 ends
        // up with 1 and 2 in both lists.
        boolean found = false;
        int j = 1;

        // correct child positions in childItems list
        for (int i = 0; i < childItems.size(); i++) {
            if (childItems.get(i).getParentTitle().equals(parentTitle)) {
                if (!found) found = true;
                childItems.get(i).setSno(j);
                j++;
            } else {
                // A section's children are contiguous in childItems, so the first non-matching row
                // after a match ends the scan.
                if (found) break;
            }
        }

        // correct child positions in items list; found is cleared once the first matching child is reached
        j = 1;
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isParent() && items.get(i).getParentTitle().equals(parentTitle)) {
                if (found) found = false;
                items.get(i).setSno(j);
                j++;
            }
            else {
                // Before the first match found is still true from the first loop, so earlier rows
                // are skipped; after it, the first non-matching row stops the scan.
                if (!found) break;
            }
        }
    }




    /**
     * Finds the section by walking up to the nearest parent row, maps its title to an activity and
     * passes the program name as the "title" extra.
     */
    public void OnChildClicked(int position) {
        Intent intent = null;
        for(int i = position - 1; i >= 0; i--) {
            if (items.get(i).isParent()) {
                intent = getIntent(items.get(i).getParentTitle());
                break;
            }
        }
        // With no parent above or an unrecognised title there is no intent, and the click does
        // nothing.
        if (intent != null) {
            intent.putExtra("title", items.get(position).getChildTitle());
            startActivity(intent);
        }
    }


    Intent getIntent(String title) {
        Intent intent = null;

        // Titles must match these strings exactly; any other title returns null.
        switch (title) {
            case "Numbers": intent = new Intent(getContext(), NumbersPrograms.class); break;
            case "Arrays": intent = new Intent(getContext(), ArraysPrograms.class); break;
            case "Strings": intent = new Intent(getContext(), StringsPrograms.class); break;
            case "Control Statements": intent = new Intent(getContext(), CTRLStatements.class); break;
            case "Patterns": intent = new Intent(getContext(), PatternPrograms.class); break;
            case "Sorting": intent = new Intent(getContext(), SortingPrograms.class); break;
            case "Matrices": intent = new Intent(getContext(), MatricesPrograms.class); break;
            case "Pointers": intent = new Intent(getContext(), PointersPrograms.class); break;
            case "Recursion": intent = new Intent(getContext(), RecursionPrograms.class); break;
            case "Data Structures": intent = new Intent(getContext(), DataStructuresPrograms.class); break;
            case "Miscellaneous": intent = new Intent(getContext(), MiscellaneousPrograms.class); break;
        }
        return intent;
    }
}
