/*
 * Robolectric tests of the launcher screen: the default Programs fragment and the per-section
 * bookmark seeding done on first start, the Programs tabs and their title lists, and the menu
 * items that switch the web page fragment between two addresses through urlSource. pageList finds
 * a tab's page among the Programs fragment's child fragments by the "Position" argument it was
 * made with.
 */
package com.Elretra.chive;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.Elretra.chive.activities.MainActivity;
import com.Elretra.chive.activities.NumbersPrograms;
import com.Elretra.chive.activities.SortingPrograms;
import com.Elretra.chive.fragments.Programs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Elretra.chive.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnProgramsWithAnEmptyBookmarkListPerSection() throws Exception {
        // A first start shows Programs and stores one empty string per section under the programs
        // key.
        MainActivity activity = startMain();

        assertTrue(shown(activity) instanceof Programs);
        JSONObject bookmarks = new JSONObject(prefs(Constants.keyPrograms));
        assertEquals(Constants.programsSections.size(), bookmarks.length());
        for (String section : Constants.programsSections)
            assertEquals("", bookmarks.getString(section));
    }

    @Test
    public void programsScreenHasATabPerSectionListingItsTitles() {
        MainActivity activity = startMain();
        Fragment programs = shown(activity);
        TabLayout tabs = programs.getView().findViewById(R.id.ProgramsTabLayout);
        ViewPager pager = programs.getView().findViewById(R.id.ProgramsViewPager);

        // One tab per section, eleven in all, labelled in Constants.programsSections order.
        assertEquals(11, tabs.getTabCount());
        for (int i = 0; i < 11; i++)
            assertEquals(Constants.programsSections.get(i), tabs.getTabAt(i).getText().toString());

        RecyclerView numbers = pageList(programs, 0);
        assertEquals(Constants.Numbers.size(), numbers.getAdapter().getItemCount());
        // Row 26 of the Numbers tab is "Leap year", and tapping it starts the Numbers screen.
        assertEquals("Leap year", text(row(numbers, 26), R.id.programs_item_title));
        click(row(numbers, 26), R.id.programs_item_title);
        assertEquals(NumbersPrograms.class.getName(), nextStarted(activity).getComponent().getClassName());

        // Selecting tab 5 moves the pager there; idle lets its page be created before pageList
        // looks for it.
        tabs.getTabAt(5).select();
        idle();
        assertEquals(5, pager.getCurrentItem());
        RecyclerView sorting = pageList(programs, 5);
        click(row(sorting, 4), R.id.programs_item_title);
        assertEquals(SortingPrograms.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void webPageLoadsThePageOrThePolicyByUrlSource() {
        MainActivity activity = startMain();

        // Both menu items show the same fragment and WebView; only urlSource decides which address
        // is loaded.
        WebView page = select(activity, R.id.MenuFacebook).getView().findViewById(R.id.facebook);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://www.Facebook.com/"));

        WebView policy = select(activity, R.id.MenuPrivacyPolicy).getView().findViewById(R.id.facebook);
        assertTrue(shadowOf(policy).getLastLoadedUrl().startsWith("https://docs.google.com/"));
    }

    /**
     * Fails when no created page has that position, as for a tab not yet reached.
     */
    static RecyclerView pageList(Fragment programs, int position) {
        for (Fragment page : programs.getChildFragmentManager().getFragments())
            if (page.getArguments().getInt("Position") == position)
                return page.getView().findViewById(R.id.programsRV);
        throw new AssertionError("no page " + position);
    }
}
