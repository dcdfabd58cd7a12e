/*
 * Robolectric tests of SearchActivity started from MainActivity's search item. Which list it
 * searches follows the screen picked before, as MainActivity.isProgramsSelected records; typing a
 * query filters the results, an empty result shows the not-found view, and tapping a result opens
 * that program's section screen or the question's answer. openSearch picks the screen, then the
 * search item, and launches the intent MainActivity started.
 */
package com.Elretra.chive;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.Elretra.chive.activities.InterviewQuestAnswer;
import com.Elretra.chive.activities.MainActivity;
import com.Elretra.chive.activities.RecursionPrograms;
import com.Elretra.chive.activities.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Elretra.chive.TestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchFiltersProgramsAndOpensTheChosenOne() {
        MainActivity main = startMain();
        SearchActivity search = openSearch(main, R.id.MenuPrograms);
        RecyclerView results = search.findViewById(R.id.SearchRecyclerView);
        assertEquals("Search programs", search.getTitle());
        // With no query, all 129 program titles are listed.
        assertEquals(129, layout(results).getAdapter().getItemCount());

        // "SORT" in capitals still finds 7 titles, so matching ignores case; the first is "Sorting
        // strings".
        type(search, "SORT");
        assertEquals(7, layout(results).getAdapter().getItemCount());
        assertEquals("Sorting strings", text(row(results, 0), R.id.programs_item_title));

        // No match leaves the list empty and shows the not-found view; the next matching query
        // hides it again.
        type(search, "no such program");
        assertEquals(0, layout(results).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.NoItemFound).getVisibility());

        type(search, "hanoi");
        assertEquals(View.GONE, search.findViewById(R.id.NoItemFound).getVisibility());
        row(results, 0).performClick();
        Intent program = nextStarted(search);
        assertEquals(RecursionPrograms.class.getName(), program.getComponent().getClassName());
        // The chosen program's section screen starts with the title in the "title" extra.
        assertEquals("Towers of Hanoi", program.getStringExtra("title"));
    }

    @Test
    public void searchFromInterviewQuestionsFindsQuestions() {
        MainActivity main = startMain();
        SearchActivity search = openSearch(main, R.id.MenuInterviewQuestions);
        RecyclerView results = search.findViewById(R.id.SearchRecyclerView);
        assertEquals("Search interview questions", search.getTitle());

        type(search, "dangling");
        assertEquals(1, layout(results).getAdapter().getItemCount());
        row(results, 0).performClick();
        Intent answer = nextStarted(search);
        assertEquals(InterviewQuestAnswer.class.getName(), answer.getComponent().getClassName());
        // The answer's index is the question's position in Constants.InterviewQuestions.
        assertEquals(Constants.InterviewQuestions.indexOf("What is a dangling pointer?"), answer.getIntExtra("index", -1));
    }

    static SearchActivity openSearch(MainActivity main, int screen) {
        // Picking the screen first sets which list the search will use.
        select(main, screen);
        select(main, R.id.MenuSearch);
        SearchActivity search = launch(SearchActivity.class, nextStarted(main));
        idle();
        return search;
    }

    /** Types the query into the search field of the action bar. */
    static void type(SearchActivity search, String query) {
        // Setting the query without submitting it is enough; the results follow the text as it
        // changes.
        find(search.getWindow().getDecorView(), SearchView.class).setQuery(query, false);
        idle();
    }
}
