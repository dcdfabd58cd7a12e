/*
 * Robolectric tests of bookmarks for programs and interview questions: storing them from the list
 * toggles or straight through Helper, listing them on the Favourites pages, opening them, and
 * removing them after a confirmation. Program bookmarks are checked as the string Helper returns
 * for a section, with titles joined by underscores, and question bookmarks as their numbers joined
 * the same way. Several tests rebuild a page's view on the same fragment with remake, to check
 * that the list survives its view being made again. MainActivity seeds an empty entry per section
 * on start, so startMain runs before any direct Helper store of a program.
 */
package com.Elretra.chive;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Elretra.chive.activities.ArraysPrograms;
import com.Elretra.chive.activities.InterviewQuestAnswer;
import com.Elretra.chive.activities.MainActivity;
import com.Elretra.chive.fragments.ProgramsBookmarks;
import com.Elretra.chive.fragments.TechnicalQuestionsBookmarks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.Elretra.chive.TestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    @Test
    public void aBookmarkedProgramIsListedInFavouritesOpensAndIsRemoved() {
        // The Programs screen is shown first; page position 1 is the Arrays tab, and its row 9 is
        // bookmarked through its toggle.
        MainActivity main = startMain();
        RecyclerView arrays = MainActivityTest.pageList(shown(main), 1);
        click(row(arrays, 9), R.id.programs_item_bookmark);
        // With a single bookmark there is no separator, so the stored string is just the title.
        assertEquals("Binary search", Helper.getProgramsList(app(), "Arrays"));

        Fragment favourites = select(main, R.id.MenuFavourites);
        RecyclerView list = page(favourites, ProgramsBookmarks.class).getView().findViewById(R.id.ProgramsBookmarksRV);
        // A parent row reads serial, section name, program count, then the button text; "Show"
        // means collapsed.
        assertRows(list, "1. Arrays 1 programs Show");
        // The same rows after the view is rebuilt show the list does not depend on the first view
        // it was bound to.
        list = remake(favourites, ProgramsBookmarks.class).findViewById(R.id.ProgramsBookmarksRV);
        assertRows(list, "1. Arrays 1 programs Show");
        // Pressing the parent button expands the section, inserting a numbered child row under it
        // and turning the button to "Hide"; the third press leaves it expanded so that row 1 is
        // the child.
        click(row(list, 0), R.id.PBParentLayoutBtn);
        assertRows(list, "1. Arrays 1 programs Hide", "1. Binary search");
        click(row(list, 0), R.id.PBParentLayoutBtn);
        assertRows(list, "1. Arrays 1 programs Show");
        click(row(list, 0), R.id.PBParentLayoutBtn);

        // Tapping a child's title opens the screen of its section.
        click(row(list, 1), R.id.programs_item_child_title);
        assertEquals(ArraysPrograms.class.getName(), nextStarted(main).getComponent().getClassName());

        // Removing the only child of the only section removes the section row too, leaves the list
        // empty, shows the no-bookmarks text and stores "" again.
        removeChild(list, 1);
        assertRows(list);
        assertEquals(View.VISIBLE, list.getRootView().findViewById(R.id.ProgramsNoBookmarksTV).getVisibility());
        assertEquals("", Helper.getProgramsList(app(), "Arrays"));
    }

    @Test
    public void removingProgramsRenumbersChildrenAndSections() {
        // The first start only seeds the section keys so the stores below have an entry to add to.
        startMain();
        Helper.storeProgramsItemBookmarks(app(), "Numbers", "GCD");
        for (String title : Arrays.asList("Linear search", "Binary search", "Reverse of an array"))
            Helper.storeProgramsItemBookmarks(app(), "Arrays", title);
        // A second start builds a fresh screen that reads the stored bookmarks; the keys already
        // exist, so nothing is reseeded.
        MainActivity main = startMain();
        RecyclerView list = page(select(main, R.id.MenuFavourites), ProgramsBookmarks.class)
                .getView().findViewById(R.id.ProgramsBookmarksRV);
        assertRows(list, "1. Numbers 1 programs Show", "2. Arrays 3 programs Show");

        // With Arrays expanded the rows are Numbers, Arrays, Linear search, Binary search, Reverse
        // of an array, so position 3 is Binary search; the two left renumber as 1 and 2.
        click(row(list, 1), R.id.PBParentLayoutBtn);
        removeChild(list, 3);
        assertRows(list, "1. Numbers 1 programs Show", "2. Arrays 2 programs Hide",
                "1. Linear search", "2. Reverse of an array");

        // Expanding Numbers puts GCD at position 1; removing it empties Numbers, whose row goes,
        // and Arrays becomes serial 1 while staying expanded.
        click(row(list, 0), R.id.PBParentLayoutBtn);
        removeChild(list, 1);
        assertRows(list, "1. Arrays 2 programs Hide", "1. Linear search", "2. Reverse of an array");

        click(row(list, 0), R.id.PBParentLayoutBtn);
        assertRows(list, "1. Arrays 2 programs Show");
        assertEquals("", Helper.getProgramsList(app(), "Numbers"));
        assertEquals("Linear search_Reverse of an array", Helper.getProgramsList(app(), "Arrays"));
    }

    @Test
    public void programBookmarksKeepWholeTitlesOnceEach() {
        startMain();
        // "Fibonacci series" is stored twice but kept once, while the longer title that begins
        // with it stays a separate entry, so duplicates are judged on whole titles.
        for (String title : Arrays.asList("Fibonacci series in given range", "Fibonacci series", "GCD", "LCM",
                "Fibonacci series", "Leap year"))
            Helper.storeProgramsItemBookmarks(app(), "Numbers", title);
        assertEquals("Fibonacci series in given range_Fibonacci series_GCD_LCM_Leap year",
                Helper.getProgramsList(app(), "Numbers"));

        // Removing the longer title leaves the shorter one whole; removing a middle and then the
        // last title keeps the separators right.
        Helper.removeProgramsItemBookmarks(app(), "Numbers", "Fibonacci series in given range");
        assertEquals("Fibonacci series_GCD_LCM_Leap year", Helper.getProgramsList(app(), "Numbers"));
        Helper.removeProgramsItemBookmarks(app(), "Numbers", "GCD");
        assertEquals("Fibonacci series_LCM_Leap year", Helper.getProgramsList(app(), "Numbers"));
        Helper.removeProgramsItemBookmarks(app(), "Numbers", "Leap year");
        assertEquals("Fibonacci series_LCM", Helper.getProgramsList(app(), "Numbers"));
        // Changes to Numbers leave the Arrays entry untouched.
        assertEquals("", Helper.getProgramsList(app(), "Arrays"));
    }

    @Test
    public void questionBookmarksRemoveWholeNumbersOnly() {
        // Question bookmarks need no seeding, so no screen is started first.
        for (int question : new int[]{3, 17, 42, 1})
            Helper.storeBookmarkedQuestion(app(), question);
        assertEquals("3_17_42_1", Helper.getBookmarkedQuestionsList(app()));

        // Removing 1 leaves 17 intact although its digits contain it, and each later removal from
        // the front, middle or last place keeps the separators right.
        Helper.removeBookmarkedQuestion(app(), 1);
        assertEquals("3_17_42", Helper.getBookmarkedQuestionsList(app()));
        Helper.removeBookmarkedQuestion(app(), 3);
        assertEquals("17_42", Helper.getBookmarkedQuestionsList(app()));
        Helper.removeBookmarkedQuestion(app(), 42);
        assertEquals("17", Helper.getBookmarkedQuestionsList(app()));
        Helper.removeBookmarkedQuestion(app(), 17);
        assertEquals("", Helper.getBookmarkedQuestionsList(app()));
    }

    @Test
    public void bookmarkedQuestionsAreListedOpenedAndRemoved() {
        Helper.storeBookmarkedQuestion(app(), 5);
        Helper.storeBookmarkedQuestion(app(), 12);
        MainActivity main = startMain();
        Fragment favourites = select(main, R.id.MenuFavourites);
        ((ViewPager) favourites.getView().findViewById(R.id.BookmarksViewPager)).setCurrentItem(1);
        idle();
        RecyclerView list = page(favourites, TechnicalQuestionsBookmarks.class)
                .getView().findViewById(R.id.QuestionsBookmarksRV);
        assertEquals(2, layout(list).getAdapter().getItemCount());
        list = remake(favourites, TechnicalQuestionsBookmarks.class).findViewById(R.id.QuestionsBookmarksRV);
        assertEquals(2, layout(list).getAdapter().getItemCount());
        // Row 1 shows the text of question 12, the second stored.
        assertEquals(Constants.InterviewQuestions.get(12), text(row(list, 1), R.id.programs_item_title));

        click(row(list, 1), R.id.programs_item_title);
        android.content.Intent answer = nextStarted(main);
        assertEquals(InterviewQuestAnswer.class.getName(), answer.getComponent().getClassName());
        // The answer screen gets the question number as "index" and the row position as
        // "actual_ind".
        assertEquals(12, answer.getIntExtra("index", -1));
        assertEquals(1, answer.getIntExtra("actual_ind", -1));

        // On this page the toggle asks for confirmation; confirming drops question 5 and leaves
        // "12".
        click(row(list, 0), R.id.programs_item_bookmark);
        yes();
        idle();
        assertEquals(1, layout(list).getAdapter().getItemCount());
        assertEquals("12", Helper.getBookmarkedQuestionsList(app()));
    }

    /**
     * Finds the Favourites pager's page of the given type among its child fragments, failing when
     * that page has not been created.
     */
    static Fragment page(Fragment favourites, Class<?> type) {
        for (Fragment page : favourites.getChildFragmentManager().getFragments())
            if (type.isInstance(page))
                return page;
        throw new AssertionError("no " + type);
    }

    /** Makes the page's view again on the same fragment, as a pager does for a page it lets go. */
    static View remake(Fragment favourites, Class<?> type) {
        Fragment page = page(favourites, type);
        // Detach then attach, each committed at once, destroys and recreates the page's view
        // synchronously; idle lets its list bind.
        favourites.getChildFragmentManager().beginTransaction().detach(page).commitNow();
        favourites.getChildFragmentManager().beginTransaction().attach(page).commitNow();
        idle();
        return page.getView();
    }

    /**
     * Presses the child's bookmark toggle, confirms the dialog and lets the list update.
     */
    static void removeChild(RecyclerView list, int position) {
        click(row(list, position), R.id.programs_item_child_bookmark);
        yes();
        idle();
    }

    /** Each row as its texts joined by spaces, in order. */
    static void assertRows(RecyclerView list, String... expected) {
        // The list is laid out first so that every adapter position has a row view to read.
        layout(list);
        String[] rows = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < rows.length; i++) {
            View row = row(list, i);
            // Parent rows are told apart by their expand button; a child row gives only its serial
            // and title.
            rows[i] = row.findViewById(R.id.PBParentLayoutBtn) != null
                    ? String.join(" ", text(row, R.id.PBParentLayoutBtnSno), text(row, R.id.PBParentLayoutSectionName),
                    text(row, R.id.PBParentLayoutProgramsCount), text(row, R.id.PBParentLayoutBtn))
                    : text(row, R.id.programs_item_child_sno) + " " + text(row, R.id.programs_item_child_title);
        }
        assertEquals(Arrays.asList(expected), Arrays.asList(rows));
    }
}
