/*
 * Helpers the Robolectric tests use to drive screens the way a user would: start MainActivity,
 * pick menu items, lay out lists and read rows, click, answer dialogs and permission requests, and
 * read toasts, assets and preferences. Most actions end with idle(), which runs the work queued on
 * the main looper, so posted service callbacks have run before a test asserts. row(), yes() and
 * launch() do not idle, which lets a test queue more work in between. Fragment lookups depend on
 * shown() first running pending transactions.
 */
package com.Elretra.chive;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Elretra.chive.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person would: starts MainActivity, picks menu items, clicks rows.
 */
class TestSupport {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the tasks due on the paused main looper, including work posted by the services and by
     * the app.
     */
    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    static MainActivity startMain(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // whatever those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity startMain() {
        return startMain(new Intent(app(), MainActivity.class));
    }

    /** Picks an item of MainActivity's own options menu and returns the fragment it shows. */
    static Fragment select(MainActivity activity, int itemId) {
        // A new MenuBuilder is filled by the activity's own onCreateOptionsMenu, so itemId must be
        // an item that menu inflates, or findItem returns null.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(itemId));
        idle();
        return shown(activity);
    }

    static Fragment shown(MainActivity activity) {
        // Runs commits that are still queued, so findFragmentById returns the new fragment and not
        // the one it replaces.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    /**
     * Unlike startMain, this does not idle, so work the activity posted is still queued.
     */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> type, String title) {
        // The title reaches the activity as the extra named "title".
        return launch(type, new Intent(app(), type).putExtra("title", title));
    }

    /** Lays a list out at a size that shows all its rows. */
    static RecyclerView layout(RecyclerView list) {
        // A height of 100000 pixels gives every row a view holder. In a shorter list, rows off the
        // screen would have no view holder, and findViewHolderForAdapterPosition would return null
        // for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // Lays the list out again on each call, so rows bound since the last layout are found. A
        // position the adapter lacks still yields null and a NullPointerException.
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns, so repeated calls read the starts in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String toast() {
        // Only the most recent toast. A test that needs an earlier one uses
        // ShadowToast.showedToast.
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the latest alert, from the platform or the support library. */
    static void yes() {
        Dialog alert = dialog();
        // The dialog's class decides which getButton is used; a dialog of any other type fails the
        // cast.
        if (alert instanceof android.app.AlertDialog)
            ((android.app.AlertDialog) alert).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else
            ((android.support.v7.app.AlertDialog) alert).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Answers the pending permission request of the screen, or of a fragment on it, with these arrays. */
    static void answer(Activity screen, String[] permissions, int[] results) {
        // A permission request appears as an activity started for result. Its intent is sent back
        // with the permission names and results extras, so the screen handles these arrays as the
        // user's answer.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    /**
     * FileProvider keeps the roots it resolved in a static cache, while each test gets a new
     * external storage folder: forget them before a test opens files through it.
     */
    static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Fails with NoSuchFieldException if FileProvider has no field of this name.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static String asset(String path) throws IOException {
        try (InputStream in = app().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads 4096 bytes at a time until the stream ends.
            for (int read; (read = in.read(buffer)) != -1; )
                out.write(buffer, 0, read);
            // Decoded only once all bytes are in, so a multibyte character split across two reads
            // stays whole.
            return out.toString("UTF-8");
        }
    }

    static String prefs(String key) {
        // Reads from the bookmarks preference file; null when the key was never stored.
        return app().getSharedPreferences(Constants.bookmarksSharedPreferences, Context.MODE_PRIVATE).getString(key, null);
    }

    /** The first view of the given type at or below root. */
    static <T extends View> T find(View root, Class<T> type) {
        // Searches depth first and checks root itself before its children, so the outermost match
        // in child order wins; returns null when nothing matches.
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
