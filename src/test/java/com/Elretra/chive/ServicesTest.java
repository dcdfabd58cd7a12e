/*
 * Runs the Resources and Contact us screens of MainActivity under Robolectric against storage and
 * document services whose data live in temporary folders, chosen once per JVM in the class setup
 * through system properties. The download test puts a PDF in the bucket folder and then drives
 * several downloads: a confirmed one, a second click while the first runs, one with permission
 * denied, and a failing copy left behind by a screen change. It checks toasts, saved bytes and the
 * row's buttons. The contact tests fill the form step by step, read back the JSON document written
 * under Suggestions, and check the dial, email and SMS intents.
 */
package com.Elretra.chive;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.Elretra.chive.activities.MainActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static android.os.Looper.getMainLooper;
import static com.Elretra.chive.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens backed by the Firebase replacement in stubs/: Resources (Storage) and Contact us
 * (Firestore), each pointed at a folder of this run.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * The same folders the services read from their properties, so objects placed in bucket and
     * documents read from database are the ones the app sees.
     */
    static File bucket, database;

    @BeforeClass
    public static void pointTheServicesAtThisRun() throws Exception {
        // The replacements read their folders once, so a JVM keeps the first ones set here.
        for (String key : new String[]{"chive.storage.root", "chive.firestore.root"})
            if (System.getProperty(key) == null)
                System.setProperty(key, Files.createTempDirectory("chive").toString());
        // Read back after the loop, so these hold whatever the properties contain, including
        // values set before this class ran.
        bucket = new File(System.getProperty("chive.storage.root"));
        database = new File(System.getProperty("chive.firestore.root"));
    }

    @Test
    public void aPdfDownloadsFromTheBucketOneAtATime() throws Exception {
        // The saved file is opened later through FileProvider, whose cached roots could still
        // point at an earlier test's storage folder.
        forgetFileProviderRoots();
        // Granted up front so the first download copies without asking for permission.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 600 KiB takes three reads of the 256 KiB copy buffer (256, 256, 88). The one nonzero
        // byte at offset 12345 makes a shifted or truncated copy fail the byte comparison.
        byte[] pdf = new byte[600 * 1024];
        pdf[12345] = 7;
        File stored = new File(bucket, "C Resources/Head First C.pdf");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), pdf);

        MainActivity main = startMain();
        Fragment resources = select(main, R.id.MenuResources);
        RecyclerView list = resources.getView().findViewById(R.id.resources_rv);
        // Row 6 is identified by its title first, so a reordered list fails here rather than
        // downloading another object.
        assertEquals("Head First C", text(row(list, 6), R.id.pdf_title));
        // Open stays hidden until the PDF exists in external storage.
        assertEquals(View.GONE, row(list, 6).findViewById(R.id.pdf_open).getVisibility());

        row(list, 6).findViewById(R.id.pdf_download).performClick();
        // Confirms the download alert, which lets the copy start on a later turn of the main
        // looper.
        yes();
        // Queued behind the YES answer and ahead of the copy that the answer starts.
        new Handler(getMainLooper()).post(() -> row(list, 2).findViewById(R.id.pdf_download).performClick());
        idle();
        assertTrue(ShadowToast.showedToast("Please wait till your current download is completed.."));
        // Only the latest toast is read here, so the busy warning above is checked with
        // showedToast.
        assertEquals("Download completed..", toast());
        File saved = new File(Environment.getExternalStorageDirectory(), "C Hive/Resources/Head First C.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        assertEquals(View.VISIBLE, row(list, 6).findViewById(R.id.pdf_open).getVisibility());
        assertEquals(View.GONE, row(list, 6).findViewById(R.id.pdf_download).getVisibility());
        click(row(list, 6), R.id.pdf_open);
        Intent open = nextStarted(main);
        // The first 37 characters are exactly the scheme, the authority and the slash, so only the
        // provider is compared and not the path it maps the file to.
        assertEquals("content://com.Elretra.chive.provider/", open.getDataString().substring(0, 37));
        assertEquals("application/pdf", open.getType());

        // With the permission denied, the download asks for it instead of copying.
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(list, 1).findViewById(R.id.pdf_download).performClick();
        yes();
        idle();
        // Empty arrays answer the request without granting anything, which should bring up the
        // permission-denied dialog.
        answer(main, new String[0], new int[0]);
        assertTrue(dialog().findViewById(R.id.permission_denied_ok_tv).isShown());
        dialog().findViewById(R.id.permission_denied_skip_tv).performClick();

        // This one fails, and ends after the screen was left for another. The menu is picked
        // here rather than through select(), whose idle() would let the download end first.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Row 0's object was never put in the bucket, so its copy fails with
        // FileNotFoundException.
        row(list, 0).findViewById(R.id.pdf_download).performClick();
        yes();
        Menu menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        // The Programs screen replaces Resources before the failing copy reports, so the failure
        // reaches a fragment that is no longer shown.
        new Handler(getMainLooper()).post(() -> {
            main.onOptionsItemSelected(menu.findItem(R.id.MenuPrograms));
            // Runs the pending fragment transaction inside the same task, so the switch is
            // complete before the copy's turn comes.
            shown(main);
        });
        idle();
        assertEquals("Failed to download the pdf file.", toast());
        // The failure must leave no file of that name in the download folder.
        assertFalse(new File(saved.getParentFile(), "C The Complete Reference 4th Edition.pdf").exists());
    }

    @Test
    public void contactChecksEachFieldThenStoresTheSuggestion() throws Exception {
        MainActivity main = startMain();
        View form = select(main, R.id.MenuContactUs).getView();
        // Each row gives name, email, message and the expected toast. Going from an empty form to
        // a valid one, each submit fails on the first field still wrong until the last row. A
        // message of one space counts as empty, and an address without @ passes the empty check
        // but fails the format check.
        String[][] steps = {
                {"", "", "", "Enter your name"},
                {"Ada", "", "", "Enter your email address"},
                {"Ada", "ada@example.org", " ", "Enter your suggestion..."},
                {"Ada", "ada.example.org", "More pointers", "Check your email address"},
                {"Ada", "ada@example.org", "More pointers", "Thanks for your suggestion..."},
        };
        for (String[] step : steps) {
            ((EditText) form.findViewById(R.id.contactName)).setText(step[0]);
            ((EditText) form.findViewById(R.id.contactEmail)).setText(step[1]);
            ((EditText) form.findViewById(R.id.contactMsg)).setText(step[2]);
            click(form, R.id.contactSubmitBtn);
            assertEquals(step[3], toast());
        }
        // The message box is cleared only after the post succeeds.
        assertEquals("", text(form, R.id.contactMsg));
        // Documents are named by random ids, so every file is read and any one match is enough.
        File[] documents = new File(database, "Suggestions").listFiles();
        boolean found = false;
        for (File document : documents) {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(document.toPath()), StandardCharsets.UTF_8));
            // The keys are the bean property names taken from the suggestion object's getters.
            found |= json.getString("name").equals("Ada") && json.getString("email").equals("ada@example.org")
                    && json.getString("message").equals("More pointers");
        }
        assertTrue(found);

        // A store that cannot be written ends in the failure toast.
        File suggestions = new File(database, "Suggestions");
        for (File document : suggestions.listFiles())
            document.delete();
        suggestions.delete();
        // A plain file where the collection folder belongs makes the folder creation fail, so the
        // add task fails with an IOException.
        assertTrue(suggestions.createNewFile());
        ((EditText) form.findViewById(R.id.contactMsg)).setText("Again");
        click(form, R.id.contactSubmitBtn);
        assertEquals("Failed to post your suggestion...", toast());
        // Removed so that later runs can create the collection folder again.
        suggestions.delete();
    }

    @Test
    public void contactCallEmailAndSmsOpenTheirApps() {
        MainActivity main = startMain();
        View form = select(main, R.id.MenuContactUs).getView();

        click(form, R.id.contactsCall);
        Intent call = nextStarted(main);
        // Dial only opens the dialer with the number and places no call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertTrue(call.getDataString().startsWith("tel:"));

        click(form, R.id.contactsEmail);
        // The started intent carries the email intent under EXTRA_INTENT, the way a chooser does,
        // so that inner intent is checked.
        Intent email = nextStarted(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertTrue(email.getDataString().startsWith("mailto:feedback%40mail.example?subject=C%20Hive%20Suggestion"));

        click(form, R.id.contactsMsg);
        Intent sms = nextStarted(main);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getDataString().startsWith("smsto:"));
        // The SMS body is prefilled with the subject line and a trailing separator.
        assertEquals("C Hive Suggestion - ", sms.getStringExtra("sms_body"));
    }
}
