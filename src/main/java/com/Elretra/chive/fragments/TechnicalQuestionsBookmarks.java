/*
 * Shows the bookmarked technical questions, reading their IDs from an underscore-joined string
 * that Helper returns, and lets the adapter remove entries through itemRemoved. A removal updates
 * the list, the empty-state label and the stored bookmarks together.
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
import android.widget.TextView;

import com.Elretra.chive.Helper;
import com.Elretra.chive.R;
import com.Elretra.chive.adapters.BookmarkQuestionsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TechnicalQuestionsBookmarks extends Fragment {

    TextView noBookmarks;
    BookmarkQuestionsAdapter adapter;
    /**
     * A field, so it outlives view recreation, which is why onCreateView clears it before
     * refilling.
     */
    List<Integer> items = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.technical_quest_bookmarks, container, false);

        noBookmarks = view.findViewById(R.id.TQNoBookmarksTV);


        // For example, "3_17_42" becomes IDs 3, 17 and 42. A piece that is not a number throws
        // NumberFormatException.
        String[] bookmarks = Helper.getBookmarkedQuestionsList(getContext()).split("_");

        items.clear();
        // Splitting an empty string yields a single empty element, so this check is what keeps "no
        // bookmarks" from reaching parseInt.
        if(!bookmarks[0].equals("")) {
            for (String s : bookmarks) {

                items.add(Integer.parseInt(s));
            }
        }

        if(items.size()==0){
            noBookmarks.setVisibility(View.VISIBLE);
        } else {
            noBookmarks.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = view.findViewById(R.id.QuestionsBookmarksRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new BookmarkQuestionsAdapter(items, getContext(), this);
        recyclerView.setAdapter(adapter);

        return view;
    }

    public void itemRemoved(int pos) {
        // The ID is read before removal so the stored bookmark can be deleted. Since pos is an
        // int, remove deletes by index, not by value.
        int id = items.get(pos);
        items.remove(pos);
        adapter.notifyDataSetChanged();
        if(items.size()==0){
            noBookmarks.setVisibility(View.VISIBLE);
        }
        Helper.removeBookmarkedQuestion(getContext(), id);
    }
}
