package com.Elretra.chive;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for UI feedback, bookmark storage in SharedPreferences, and the
 * storage-permission dialog. They keep one Toast and one ProgressDialog in static fields.
 */
public class Helper {

    /**
     * Holds only the most recent progress dialog. Showing a second one before dismissing the first
     * replaces this reference, and the first can then no longer be dismissed here.
     */
    private static ProgressDialog dialog;
    /**
     * The last toast shown, kept so the next call can cancel it rather than queue behind it.
     */
    private static Toast toast;


    /**
     * Returns true when there is an active network that is connected or connecting. A missing
     * ConnectivityManager counts as offline.
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }

        return false;

    }

    /**
     * Function to show toast message using Toast class. It dismisses all the toast messages before showing a new toast message.
     *
     * @param context Context instance of the place where toast message is to be shown.
     * @param message Message string which is to be displayed on the toast.
     */
    public static void showToast(Context context, String message) {

        // Cancel the previous toast so that rapid calls replace the message instead of stacking.
        if (toast != null)
            toast.cancel();

        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Function to show progress dialog. It doesnt dismiss touching outside or by back button.
     *
     * @param context Context instance where the progress dialog is to be shown.
     */
    public static void showProgressDialog(Context context) {

        // Each call builds a new dialog and overwrites the static reference; see the note on the
        // field.
        dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessage("Please wait ...");
        dialog.show();
    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    public static void dismissProgressDialog() {

        if (dialog != null)
            dialog.dismiss();
    }


    /**
     * Shows a Snackbar that stays until dismissed and opens the saved file when "View" is tapped.
     * The wording depends on alreadySaved.
     */
    public static void showProgramSavedSnackbar(boolean alreadySaved, View view, final Context context, final File file) {

        String message;
        if (alreadySaved)
            message = "This program is already saved in the \"" + Constants.folderMain +
                    "\" folder of your primary storage. Click \"View\" to open it.";
        else
            message = "The program is saved in the \"" + Constants.folderMain + "\" folder of your" +
                    " primary storage. Click \"View\" to open it.";

        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        // Allow up to three lines so the long message is not cut short.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(3);

        snackbar.setAction("View", new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                snackbar.dismiss();
                Intent i = new Intent(Intent.ACTION_VIEW);

                // This authority must match the FileProvider declared in the manifest, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context, "com.Elretra.chive.provider", file);

                i.setDataAndType(uri, "text/plain");
                // The receiving app has no access to the content URI without these grant flags.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                context.startActivity(i);
            }
        });

        snackbar.show();
    }


    /**
     * Function to store data supplied in the parameters as a JSONObject using SharedPreferences.
     * @param context Context of the activity from which this function is called.
     * @param section String with name of the category of programs to which the program belongs.
     * @param data String with name of the program to be bookmarked.
     */
    public static void storeProgramsItemBookmarks(Context context, String section, String data) {

        // Null section or title are ignored.
        if (section == null || data == null)
            return;

        boolean changed = false;

        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.bookmarksSharedPreferences, Context.MODE_PRIVATE);
        // If nothing is stored yet, the default is "", and new JSONObject("") throws, so no
        // bookmark is added. The same applies when the section key is absent, because getString
        // throws for a missing key.
        String bookmarkedData = sharedPreferences.getString(Constants.keyPrograms, "");
        JSONObject jsonObject = null;
        String dataInSection;

        try {
            jsonObject = new JSONObject(bookmarkedData);

            // Get string from JSON Object, parse it, append new data to the same and set it to the jsonObject
            dataInSection = jsonObject.getString(section);
            // Split on "_" and compare whole entries, so a title that is a substring of another
            // one is not counted as a duplicate.
            if (!Arrays.asList(dataInSection.split("_")).contains(data)) {
                changed = true;
                String newBookmarkedData;
                // Only add the separator when the section already holds entries, so the stored
                // string never starts with "_".
                if (dataInSection.length() != 0)
                    newBookmarkedData = dataInSection + "_" + data;
                else
                    newBookmarkedData = data;
                jsonObject.put(section, newBookmarkedData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (jsonObject != null) {
            // Write only when a title was actually appended.
            if (changed)
                editor.putString(Constants.keyPrograms, jsonObject.toString());
        }

        editor.apply();
    }


    /**
     * Function to remove the data supplied in the parameters from the JSONObject using SharedPreferences.
     * @param context Context of the activity from which this function is called.
     * @param section String with name of the category of programs to which the program belongs.
     * @param data String with name of the program to be removed from bookmarks.
     */
    public static void removeProgramsItemBookmarks(Context context, String section, String data) {

        if (section == null || data == null)
            return;

        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.bookmarksSharedPreferences, Context.MODE_PRIVATE);
        String bookmarkedData = sharedPreferences.getString(Constants.keyPrograms, "");
        JSONObject jsonObject = null;
        String dataInSection;

        try {
            jsonObject = new JSONObject(bookmarkedData);

            // Get string from JSON Object, parse it, remove data from the same and set it to the jsonObject
            dataInSection = jsonObject.getString(section);
            List<String> listData = new ArrayList<>(Arrays.asList(dataInSection.split("_")));

            String newBookmarkedData = "";
            // If the section holds a single entry, it is cleared without checking that it equals
            // data. With more than one entry, the kept items are joined by "_" and the final "_"
            // is trimmed. For example "A_B_C" minus "B" gives "A_C".
            if (listData.size() != 1) {

                for (String temp : listData)
                    if (!temp.equals(data))
                        newBookmarkedData += temp + "_";
                // If every entry equals data, newBookmarkedData is empty here, and substring(0,
                // -1) throws StringIndexOutOfBoundsException, which this catch block does not
                // handle.
                newBookmarkedData = newBookmarkedData.substring(0, newBookmarkedData.length() - 1);
            }

            jsonObject.put(section, newBookmarkedData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (jsonObject != null) {
            // Written whenever parsing succeeded, even if data was not present.
            editor.putString(Constants.keyPrograms, jsonObject.toString());
        }

        editor.apply();
    }


    /**
     * Function to retrieve alist of programs for a supplied section in JSON Object from SharedPreferences.
     * @param context Context of the activity from which this function is called.
     * @param section String with name of the category of programs whose data is required.
     * @return list of string programs for the section is returned
     */
    public static String getProgramsList(Context context, String section) {

        // Returns the raw "_"-joined titles for the section. Missing data, a missing section or a
        // parse failure all return "".
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.bookmarksSharedPreferences, Context.MODE_PRIVATE);
        String bookmarkedData = sharedPreferences.getString(Constants.keyPrograms, "");
        JSONObject jsonObject;
        String dataInSection;

        try {
            jsonObject = new JSONObject(bookmarkedData);

            dataInSection = jsonObject.getString(section);

        } catch (JSONException e) {
            e.printStackTrace();
            dataInSection = "";
        }

        return dataInSection;
    }


    // Interview Questions

    /**
     * Function to retrieve bookmarked question numbers from SharedPreferences as a string.
     * @param context Context of the activity from which this function is called.
     * @return string containing the bookmarked Questions numbers separated by "_" is returned.
     */
    public static String getBookmarkedQuestionsList(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.bookmarksSharedPreferences, Context.MODE_PRIVATE);
        return sharedPreferences.getString(Constants.keyQuestions, "");

    }

    /**
     * Appends question number i with no duplicate check, so storing the same number twice keeps
     * two entries.
     */
    public static void storeBookmarkedQuestion(Context context, int i) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.bookmarksSharedPreferences, Context.MODE_PRIVATE);
        String questions = sharedPreferences.getString(Constants.keyQuestions, "");
        String newQuestions;

        // The first entry goes in without a separator; after that each new number is prefixed with
        // "_", for example "" then "5" then "5_12".
        if (questions.length() == 0)
            newQuestions = "" + i;
        else
            newQuestions = questions + "_" + i;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Constants.keyQuestions, newQuestions);
        editor.apply();
    }

    public static void removeBookmarkedQuestion(Context context, int i) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.bookmarksSharedPreferences, Context.MODE_PRIVATE);
        String list = sharedPreferences.getString(Constants.keyQuestions, "");

        String newList;

        // With no "_" there is at most one entry, and it is cleared whatever its value, even when
        // it differs from i.
        if (list.indexOf("_") == -1) {
            newList = "";
        } else {
            // Remove the whole entry, not a partial match inside another number
            List<String> items = new ArrayList<>(Arrays.asList(list.split("_")));
            // List.remove(Object) drops only the first equal entry, so a duplicated number stays
            // once.
            items.remove(String.valueOf(i));
            newList = TextUtils.join("_", items);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Constants.keyQuestions, newList);
        editor.apply();
    }


    // Downloads

    /**
     * Function to show a dialog to ask user to go to app settings and manually give permission to access external storage.
     * @param context Context of the activity from which this function is called.
     */
    public static void showGivePermissionDialog(final Context context) {

        // Blocks until the user picks Skip or OK. OK opens this app's system settings page, where
        // the storage permission can be granted by hand.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.permission_give_dialog);

        dialog.setCancelable(false);

        // Uses a custom animation style and a transparent window background so the layout's own
        // shape shows.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaling50;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView skip_tv = dialog.findViewById(R.id.permission_give_skip_tv);
        skip_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView ok_tv = dialog.findViewById(R.id.permission_give_ok_tv);
        ok_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI built from this app's package name targets the settings page of
                // this app.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            }
        });

        dialog.show();
    }
}
