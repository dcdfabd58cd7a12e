/*
 * Robolectric tests run over all eleven program screens: each title's text shown as statement,
 * code and notes, then the share, copy, save, permission-refusal, report and ad-banner behaviour.
 * SCREENS maps a section index to its screen, asset folder and title list; open launches a
 * section's screen for one of its titles, and program reads that title's .c asset, against which
 * the shown text and every shared, copied or saved copy is compared. Saving needs the storage
 * permission, so the refusal test answers the request by hand and follows the dialogs to the
 * system settings.
 */
package com.Elretra.chive;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.Elretra.chive.activities.ArraysPrograms;
import com.Elretra.chive.activities.CTRLStatements;
import com.Elretra.chive.activities.DataStructuresPrograms;
import com.Elretra.chive.activities.MainActivity;
import com.Elretra.chive.activities.MatricesPrograms;
import com.Elretra.chive.activities.MiscellaneousPrograms;
import com.Elretra.chive.activities.NumbersPrograms;
import com.Elretra.chive.activities.PatternPrograms;
import com.Elretra.chive.activities.PointersPrograms;
import com.Elretra.chive.activities.RecursionPrograms;
import com.Elretra.chive.activities.SortingPrograms;
import com.Elretra.chive.activities.StringsPrograms;
import com.Elretra.chive.fragments.contactus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.Elretra.chive.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProgramScreensTest {

    /** The screen, asset folder and title list of each section, in Constants.programsSections order. */
    static final Object[][] SCREENS = {
            {NumbersPrograms.class, "numbers", Constants.Numbers},
            {ArraysPrograms.class, "arrays", Constants.arrays},
            {StringsPrograms.class, "strings", Constants.strings},
            {CTRLStatements.class, "control_statements", Constants.controlStatements},
            {PatternPrograms.class, "patterns", Constants.patterns},
            {SortingPrograms.class, "sorting", Constants.sorting},
            {MatricesPrograms.class, "matrices", Constants.matrices},
            {PointersPrograms.class, "pointers", Constants.pointers},
            {RecursionPrograms.class, "recursion", Constants.recursion},
            {DataStructuresPrograms.class, "data_structures", Constants.dataStructures},
            {MiscellaneousPrograms.class, "misc", Constants.miscellaneous},
    };

    @SuppressWarnings("unchecked")
    static Activity open(int section, int title) {
        // The cast is unchecked because each SCREENS row holds mixed types as Object.
        return launch((Class<Activity>) SCREENS[section][0], titles(section).get(title));
    }

    @SuppressWarnings("unchecked")
    static List<String> titles(int section) {
        return (List<String>) SCREENS[section][2];
    }

    static String program(int section, int title) throws Exception {
        // The asset path is the folder, a slash, the title and ".c", as in "arrays/Binary
        // search.c".
        return asset(SCREENS[section][1] + "/" + titles(section).get(title) + ".c");
    }

    @Test
    public void everyTitleShowsItsStatementCodeAndNotes() throws Exception {
        for (int section = 0; section < SCREENS.length; section++)
            for (int title = 0; title < titles(section).size(); title++) {
                Activity screen = open(section, title);
                View root = screen.findViewById(R.id.ProgramsParentLayout);
                String statement = text(root, R.id.StatementTV), code = text(root, R.id.ProgramTV),
                        notes = text(root, R.id.RestTV), name = titles(section).get(title);

                // The screen's title is the section name and the header is the program title.
                assertEquals(Constants.programsSections.get(section), screen.getTitle());
                assertEquals(name, text(root, R.id.ProgramsHeader));
                assertTrue(name, statement.startsWith("// "));
                assertTrue(name, code.startsWith("#include<stdio.h>\n"));
                assertTrue(name, notes.startsWith("/*") && notes.endsWith("*/"));
                // Joining the three parts with newlines plus a final newline gives back the asset
                // exactly, so the split loses and adds nothing.
                assertEquals(name, program(section, title), statement + "\n" + code + "\n" + notes + "\n");
            }
    }

    @Test
    public void shareSendsTheWholeProgramThroughAChooser() throws Exception {
        for (int section = 0; section < SCREENS.length; section++) {
            // Title 0 of each section is shared: the chooser wraps an ACTION_SEND whose subject is
            // the title and whose text is the whole program.
            Activity screen = open(section, 0);
            click(screen.getWindow().getDecorView(), R.id.ProgramsCodeShare);

            Intent chooser = nextStarted(screen);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(titles(section).get(0), send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(program(section, 0), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void copyPutsTheProgramOnTheClipboard() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        for (int section = 0; section < SCREENS.length; section++) {
            // Title 1 of each section is copied, and a toast confirms it.
            Activity screen = open(section, 1);
            click(screen.getWindow().getDecorView(), R.id.ProgramsCodeCopy);

            assertEquals(program(section, 1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Program copied to Clipboard", toast());
        }
    }

    @Test
    public void saveWritesTheFileIntoItsSectionFolderOnce() throws Exception {
        forgetFileProviderRoots();
        // The permission is granted up front, so saving runs without a request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int section = 0; section < SCREENS.length; section++) {
            Activity screen = open(section, 0);
            // The expected file is "C Hive/<section name>/<title>.c" under external storage.
            File saved = new File(Environment.getExternalStorageDirectory(), "C Hive/"
                    + Constants.programsSections.get(section) + "/" + titles(section).get(0) + ".c");

            assertTrue(saveAndView(screen).startsWith("The program is saved in the \"C Hive\" folder"));
            assertEquals(program(section, 0), new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
            Intent view = nextStarted(screen);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("content://com.Elretra.chive.provider/", view.getDataString().substring(0, 37));
            assertEquals("text/plain", view.getType());

            // Saving the same program again finds the file and reports it as saved already.
            assertTrue(saveAndView(screen).startsWith("This program is already saved"));
        }
    }

    /**
     * Saves, reads the snackbar, then opens the file from it, which dismisses it: a snackbar
     * shown while another is still up waits for that one to go.
     */
    static String saveAndView(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        click(decor, R.id.ProgramsCodeDownload);
        String message = text(decor, R.id.snackbar_text);
        click(decor, R.id.snackbar_action);
        // Advancing the main looper by a second lets the dismissed snackbar go before the next
        // save shows one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return message;
    }

    @Test
    public void aRefusedPermissionOffersRetryThenTheAppSettings() {
        // An interrupted request comes back with empty arrays and counts as a refusal.
        for (int section = 0; section < SCREENS.length; section++) {
            // For each section, an interrupted request opens the refusal dialog, and its skip
            // button closes it.
            Activity cancelled = open(section, 0);
            click(cancelled.getWindow().getDecorView(), R.id.ProgramsCodeDownload);
            answer(cancelled, new String[0], new int[0]);
            assertTrue(dialog().isShowing());
            dialog().findViewById(R.id.permission_denied_skip_tv).performClick();
        }

        // Section 3 is control statements; one screen is enough for the rest of the flow.
        Activity screen = open(3, 0);
        click(screen.getWindow().getDecorView(), R.id.ProgramsCodeDownload);

        // A refusal with rationale shows a dialog whose OK asks again; a refusal without rationale
        // shows one whose OK opens the app's details in the system settings.
        deny(screen, true);
        dialog().findViewById(R.id.permission_denied_ok_tv).performClick();
        deny(screen, false);
        dialog().findViewById(R.id.permission_give_ok_tv).performClick();

        Intent settings = nextStarted(screen);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.Elretra.chive", settings.getDataString());
    }

    /** Answers the screen's pending permission request as the system does when it is refused. */
    static void deny(Activity screen, boolean rationale) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // The rationale flag is what the screen reads to tell a plain refusal from one that will
        // not be asked again.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
        answer(screen, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void reportOpensTheContactScreenWithSectionAndTitle() {
        for (int section = 0; section < SCREENS.length; section++) {
            Activity screen = open(section, 0);
            click(screen.getWindow().getDecorView(), R.id.ProgramsReportBug);

            Intent report = nextStarted(screen);
            // Reporting restarts MainActivity with the section name as "Section" and the title as
            // "Title".
            assertEquals(MainActivity.class.getName(), report.getComponent().getClassName());
            assertEquals(Constants.programsSections.get(section), report.getStringExtra("Section"));
            assertEquals(titles(section).get(0), report.getStringExtra("Title"));
            if (section == 6) {
                // For Matrices the intent is handed to a new MainActivity, which opens the contact
                // screen with "section - title : " and a newline in the message.
                MainActivity main = startMain(report);
                assertTrue(shown(main) instanceof contactus);
                assertEquals("Matrices - Add and subtract two matrices : \n",
                        text(shown(main).getView(), R.id.contactMsg));
            }
        }
    }

    @Test
    public void aBannerWhoseLoadFailsIsHidden() {
        // Online, the banner is shown and asked for an ad; only the failed load hides it again.
        assertTrue(Helper.isNetworkAvailable(app()));
        // Each screen's banner ends gone.
        for (int section = 0; section < SCREENS.length; section++)
            assertEquals(View.GONE, open(section, 0).findViewById(R.id.ProgramsAdView).getVisibility());
    }
}
