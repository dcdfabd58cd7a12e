/*
 * Shows one C program from the app's assets as a problem statement, a code part and a trailing
 * part, and offers share, copy, save and report actions for it. onCreate reads the asset named by
 * the "title" extra once and keeps the whole text in program for sharing and copying. Saving goes
 * through checkingPermission, which writes at once if storage permission is granted or requests it
 * with code 100. onRequestPermissionsResult then either saves or shows one of two dialogs. An ad
 * banner is requested only when a network is available and is hidden if loading fails.
 */
package com.Elretra.chive.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.Elretra.chive.Constants;
import com.Elretra.chive.Helper;
import com.Elretra.chive.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DataStructuresPrograms extends AppCompatActivity {

    AdView adView;
    ConstraintLayout parentLayout;
    FloatingActionButton save, share, report;
    /**
     * program collects the full asset text, one newline per line, and starts empty so share and
     * copy send empty text if the asset could not be read; title comes from the intent and names
     * both the asset and the saved file.
     */
    String program = "", title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programs_layout);
        setTitle("Data Structures");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = findViewById(R.id.ProgramsAdView);
        setAdView();
        // Hiding the banner on a failed load keeps it from taking space in the layout.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("onAdFailedToLoad: ", errorCode + "");
                adView.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }
        });
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.ProgramsHeader)).setText(title);

        parentLayout = findViewById(R.id.ProgramsParentLayout);

        String line, statement = "", programPortion = "", restProg = "";
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            // For a title "Stack" the asset opened is "data_structures/Stack.c"; a missing asset
            // ends in the IOException catch and leaves all three sections empty.
            inputStream = getAssets().open("data_structures/" + title + ".c");
            reader = new BufferedReader(new InputStreamReader(inputStream));

            line = reader.readLine();

            // Text before the include is the statement, the code follows, and everything from the first comment on is the rest
            boolean startOfCode = false, commentStarts = false;
            while (line != null) {

                program += line + "\n";

                if (!startOfCode && line.contains("#include<stdio.h>"))
                    startOfCode = true;
                if (startOfCode && line.contains("/*"))
                    commentStarts = true;

                if (commentStarts)
                    restProg += line + "\n";
                else if (startOfCode)
                    programPortion += line + "\n";
                else
                    statement += line + "\n";

                line = reader.readLine();

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both closes share one try, so an exception closing the stream skips closing the
            // reader.
            try {
                if (inputStream != null)
                    inputStream.close();
                if (reader != null)
                    reader.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        ((TextView) findViewById(R.id.StatementTV)).setText(statement.trim());
        ((TextView) findViewById(R.id.ProgramTV)).setText(programPortion.trim());
        ((TextView) findViewById(R.id.RestTV)).setText(restProg.trim());

        share = findViewById(R.id.ProgramsCodeShare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, program);
                    // Any failure starting the chooser is only logged, so the button then does
                    // nothing visible.
                    DataStructuresPrograms.this.startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        save = findViewById(R.id.ProgramsCodeDownload);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkingPermission();
            }
        });

        report = findViewById(R.id.ProgramsReportBug);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DataStructuresPrograms.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the current task, so MainActivity
                // starts alone and back does not return here; it receives this screen's title as
                // "Section" and the program title.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Section", getTitle());
                intent.putExtra("Title", title);
                startActivity(intent);
            }
        });

        ((FloatingActionButton) findViewById(R.id.ProgramsCodeCopy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("C Hive Program", program);
                // The copy and its toast happen only when the clipboard service is available.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Helper.showToast(DataStructuresPrograms.this, "Program copied to Clipboard");
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Called by the save button and by the OK button of the denied dialog, so each retry goes
     * through the same check and request.
     */
    void checkingPermission() {
        if (ContextCompat.checkSelfPermission(DataStructuresPrograms.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveFile();
        } else {
            // The request code 100 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(DataStructuresPrograms.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    void saveFile() {

        String rootPath = Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(9);
        File root = new File(rootPath);
        // mkdirs is tried only when the folder is missing; if that fails, saving stops with a
        // toast.
        if (!(root.exists() || root.mkdirs())) {
            Helper.showToast(DataStructuresPrograms.this, "Failed to create directories on primary storage");
            return;
        }

        boolean saved = true, exists = false;
        File file = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = getAssets().open("data_structures/" + title + ".c");
            // The target is the folder checked above plus the title with ".c", mirroring the asset
            // name.
            file = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(9) + File.separator + title + ".c");
            // An existing file is left unchanged; exists is handed to the snackbar helper instead
            // of writing again.
            if (file.exists()) {
                exists = true;
            } else {
                fileOutputStream = new FileOutputStream(file);
                // Raw bytes are copied in 1024-byte chunks, so the file matches the asset byte for
                // byte without the line decoding used in onCreate.
                byte[] data = new byte[1024];
                int read;
                while ((read = inputStream.read(data)) != -1) {
                    fileOutputStream.write(data, 0, read);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast(DataStructuresPrograms.this, "Failed to save program");
            // A partly written file goes, so that a later save writes it whole.
            if (fileOutputStream != null) file.delete();
            saved = false;
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (Exception ex) {
                ex.printStackTrace();
                // A failed close also counts as a failed save, so no snackbar is shown.
                saved = false;
            }
        }

        // saved is still true when the file already existed, so the snackbar appears in both
        // cases.
        if (saved)
            Helper.showProgramSavedSnackbar(exists, parentLayout, this, file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                saveFile();
            else {
                // An empty permissions array, as when the request was interrupted, or a case where
                // a rationale should be shown gets the retry dialog; otherwise the helper dialog
                // is shown, which covers a user who asked not to be prompted again.
                if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    showPermissionDeniedDialog();
                } else {
                    Helper.showGivePermissionDialog(DataStructuresPrograms.this);
                }
            }
        }
    }

    void showPermissionDeniedDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.permission_denied_dialog);
        // Not cancelable, so the dialog closes only through skip or OK.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaling50;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView skip = dialog.findViewById(R.id.permission_denied_skip_tv);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView ok = dialog.findViewById(R.id.permission_denied_ok_tv);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // OK goes back through checkingPermission, which may request again and return to
                // onRequestPermissionsResult.
                checkingPermission();
            }
        });

        dialog.show();
    }

    void setAdView() {
        if (Helper.isNetworkAvailable(this)) {
            // A new request is made only while the banner is GONE, so a banner that is already
            // visible is not loaded again.
            if (adView.getVisibility() == View.GONE) {
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        } else
            adView.setVisibility(View.GONE);
    }

}
