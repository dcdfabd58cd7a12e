/*
 * Shows one C string program from the app's assets, chosen by the "title" extra, and offers share,
 * copy, save and report actions on it. onCreate reads strings/<title>.c once. It splits the text
 * into a problem statement, the code and a trailing commented part for three text views, and keeps
 * the full text in program for sharing and copying. Saving goes through checkingPermission, which
 * either calls saveFile at once or asks for storage access with request code 100;
 * onRequestPermissionsResult then resumes the save or explains the denial. The ad banner is shown
 * only when a network is available, and it is hidden again if loading fails.
 */
package com.Elretra.chive.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.content.pm.PackageManager;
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

public class StringsPrograms extends AppCompatActivity {

    ConstraintLayout parentLayout;
    FloatingActionButton save;
    FloatingActionButton share;
    FloatingActionButton report;
    String title;
    /**
     * Holds the whole asset text with every line ending in a newline; it stays empty if the asset
     * cannot be opened, so share and copy then send an empty string.
     */
    String program = "";
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programs_layout);
        setTitle("Strings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = findViewById(R.id.ProgramsAdView);
        setAdView();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errCode) {
                // A failed load hides the banner, the same state setAdView leaves it in when there
                // is no network.
                Log.d("onAdFailedToLoad: ", "" + errCode);
                adView.setVisibility(View.GONE);
                super.onAdFailedToLoad(errCode);
            }
        });

        // The title both names the asset file under strings/ and fills the header; saveFile
        // reopens the same asset by this title.
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.ProgramsHeader)).setText(title);
        parentLayout = findViewById(R.id.ProgramsParentLayout);

        InputStream is = null;
        BufferedReader br = null;
        String pro = "";
        // statement, code and rest each receive a line at most once, in file order, while pro
        // receives every line.
        String statement = "", code = "", rest = "";

        try {
            is = getAssets().open("strings/" + title + ".c");
            br = new BufferedReader(new InputStreamReader(is));
            String line = br.readLine();
            boolean isStartingOfProgram = false, isRestOfProgram = false;

            while (line != null) {
                pro += line + "\n";
                if (!isStartingOfProgram && line.contains("#include<stdio.h>"))
                    isStartingOfProgram = true;
                if (isStartingOfProgram && line.contains("/*"))
                    isRestOfProgram = true;

                if (isRestOfProgram) rest += line + "\n";
                else if (isStartingOfProgram) code += line + "\n";
                else statement += line + "\n";

                line = br.readLine();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (is != null) is.close();
                if (br != null) br.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ((TextView) findViewById(R.id.StatementTV)).setText(statement.trim());
        ((TextView) findViewById(R.id.ProgramTV)).setText(code.trim());
        ((TextView) findViewById(R.id.RestTV)).setText(rest.trim());

        // program keeps the untrimmed full text, so share and copy include the statement and the
        // trailing part as well as the code.
        this.program = pro;

        share = findViewById(R.id.ProgramsCodeShare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, program);
                    // The chooser lets the user pick the receiving app each time; any failure to
                    // start it is only logged.
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        save = findViewById(R.id.ProgramsCodeDownload);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving never starts here directly, so the storage permission is checked on every
                // tap.
                checkingPermission();
            }
        });

        report = findViewById(R.id.ProgramsReportBug);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StringsPrograms.this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its
                // task, so MainActivity starts as the only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // getTitle() returns the "Strings" set in onCreate, so MainActivity receives both
                // the section name and the program title.
                intent.putExtra("Section", getTitle());
                intent.putExtra("Title", title);
                startActivity(intent);
            }
        });

        FloatingActionButton copyCode = findViewById(R.id.ProgramsCodeCopy);
        copyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("C Hive Program", program);
                // If the clipboard service is unavailable, nothing is copied and no toast appears.
                if (manager != null) {
                    manager.setPrimaryClip(clipData);
                    Helper.showToast(StringsPrograms.this, "Program copied to Clipboard");
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this screen before the default up navigation runs.
        finish();
        return super.onSupportNavigateUp();
    }

    void checkingPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveFile();
        } else {
            // Request code 100 must match the check in onRequestPermissionsResult, because the
            // save resumes only from there.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    void saveFile() {
        // The destination is the Constants.folderMain folder on external storage, then
        // Constants.programsSections.get(2); file below rebuilds the same path and appends title +
        // ".c".
        String destPath = Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(2);
        File dest = new File(destPath);

        if (!dest.exists()) {
            // mkdirs creates any missing parent folders; if it fails, the save stops before the
            // asset is opened.
            if (!dest.mkdirs()) {
                Helper.showToast(this, "Failed to create directories on primary storage");
                return;
            }
        }

        InputStream in = null;
        FileOutputStream out = null;
        boolean isSuccess = false;
        boolean isExists = false;
        File file = null;

        try {
            in = getAssets().open("strings/" + title + ".c");
            file = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(2) + File.separator + title + ".c");

            // An existing file is left untouched but still counts as success, and isExists tells
            // the snackbar that nothing new was written.
            if (file.exists()) isExists = true;
            else {
                out = new FileOutputStream(file);

                // Copies the raw asset bytes in chunks of up to 1024; read returns -1 only at the
                // end of the stream.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }

            isSuccess = true;

        } catch (Exception ex) {
            ex.printStackTrace();
            Helper.showToast(this, "Failed to save program");
            // A partly written file goes, so that a later save writes it whole.
            if (out != null) file.delete();
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The snackbar appears only when no exception was thrown; a failure has already shown a
        // toast instead.
        if (isSuccess)
            Helper.showProgramSavedSnackbar(isExists, parentLayout, this, file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // An empty grantResults is treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveFile();
            } else {
                // When shouldShowRequestPermissionRationale is false after a denial, the user has
                // chosen not to be asked again, so Helper.showGivePermissionDialog is used instead
                // of a retry; an empty permissions array goes to the retry dialog.
                if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]))
                    showPermissionDeniedDialog();
                else
                    Helper.showGivePermissionDialog(this);
            }
        }
    }

    void showPermissionDeniedDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.permission_denied_dialog);
        // Because the dialog is not cancelable, it closes only through its two text buttons.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaling50;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView cancel = dialog.findViewById(R.id.permission_denied_skip_tv);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView ok = dialog.findViewById(R.id.permission_denied_ok_tv);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // OK re-enters checkingPermission, which asks the system again and can lead back
                // here through onRequestPermissionsResult.
                checkingPermission();
            }
        });
        dialog.show();
    }

    void setAdView() {
        if (Helper.isNetworkAvailable(this)) {
            // An ad is requested only while the banner is GONE; a banner that is already visible
            // is left as it is.
            if (adView.getVisibility() == View.GONE) {
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        } else
            adView.setVisibility(View.GONE);
    }
}
