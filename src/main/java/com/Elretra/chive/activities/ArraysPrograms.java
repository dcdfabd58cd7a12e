/*
 * Shows one C program bundled under the "arrays/" assets, picked by the "title" intent extra,
 * split into a statement, a code part and a rest part in three text views, with floating buttons
 * to share, copy, save or report it. onCreate reads the asset once and keeps the whole text in the
 * field program, which the share and copy handlers use. Saving goes through checkingPermission,
 * which either calls saveFile at once or requests write-storage permission with code 100. The
 * answer to that request arrives in onRequestPermissionsResult, which may save, or open a dialog
 * whose OK button calls checkingPermission again. setAdView and the ad listener keep the banner
 * hidden when there is no network or a load fails.
 */
package com.Elretra.chive.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

public class ArraysPrograms extends AppCompatActivity {
    /**
     * title is the asset name without ".c". program starts as "" and not null because onCreate
     * appends each line to it.
     */
    String title, program = "";
    FloatingActionButton report, save, share;
    AdView adView;
    ConstraintLayout parentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programs_layout);
        setTitle("Arrays");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = findViewById(R.id.ProgramsAdView);
        setAdView();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("onAdFailedToLoad: ", "" + i);
                // A failed load removes the banner from the layout, and GONE is the state
                // setAdView checks before it requests another ad.
                adView.setVisibility(View.GONE);
                super.onAdFailedToLoad(i);
            }
        });
        title = getIntent().getStringExtra("title");
        TextView heading = findViewById(R.id.ProgramsHeader);
        heading.setText(title);
        parentLayout = findViewById(R.id.ProgramsParentLayout);
        String statement = "", code="", rest="";
        InputStream is = null;
        BufferedReader reader = null;
        try {
            is = getAssets().open("arrays/" + title + ".c");
            reader = new BufferedReader(new InputStreamReader(is));
            String line = reader.readLine();
            boolean codeStarted = false, restOfProgram = false;
            // Lines before the #include are the statement, then the code until the first block comment, then the rest
            while (line != null){
                // Every line goes into program, so share and copy carry the statement and trailing
                // comment as well as the code.
                program += line + "\n";
                // The match needs the exact text "#include<stdio.h>". Once codeStarted is set it
                // stays true for the rest of the file.
                if (!codeStarted && line.contains("#include<stdio.h>"))
                    codeStarted = true;
                if (codeStarted && line.contains("/*"))
                    restOfProgram = true;
                if (restOfProgram)
                    rest += line + "\n";
                else if (codeStarted)
                    code += line + "\n";
                else
                    statement += line + "\n";
                line = reader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the streams whether the loop ended normally or by an
            // exception.
            try {
                if (is!=null)
                    is.close();
                if (reader != null)
                    reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((TextView)findViewById(R.id.StatementTV)).setText(statement.trim());
        ((TextView)findViewById(R.id.ProgramTV)).setText(code.trim());
        ((TextView)findViewById(R.id.RestTV)).setText(rest.trim());

        share = findViewById(R.id.ProgramsCodeShare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    // The subject carries the title and the body carries the full asset text, not
                    // only the code section.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, program);
                    startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        });

        save = findViewById(R.id.ProgramsCodeDownload);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button never writes directly, so saveFile only runs once the permission
                // check has passed.
                checkingPermission();
            }
        });

        report = findViewById(R.id.ProgramsReportBug);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArraysPrograms.this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK clears the current task, so MainActivity
                // becomes its root and this screen is no longer on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // getTitle() returns "Arrays", as set in onCreate, so MainActivity receives both
                // the section and the program name.
                intent.putExtra("Section", getTitle());
                intent.putExtra("Title", title);
                startActivity(intent);
            }
        });

        final FloatingActionButton copy = findViewById(R.id.ProgramsCodeCopy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("C Hive Program", program);
                // When no clipboard service is returned, nothing is copied and no toast appears.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Helper.showToast(ArraysPrograms.this, "Program copied to Clipboard");
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this screen before the default up handling runs.
        finish();
        return super.onSupportNavigateUp();
    }

    void checkingPermission(){
        // Request code 100 must match the value checked in onRequestPermissionsResult, or the
        // answer is ignored.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)
            saveFile();
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }

    void saveFile(){
        // The folder is external storage root / Constants.folderMain / entry 1 of
        // Constants.programsSections. If it cannot be created, the method stops with a toast
        // before opening the asset.
        File mainFolder = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(1));
        if (!mainFolder.exists()){
            if (!mainFolder.mkdirs()) {
                Helper.showToast(this, "Failed to create directories on primary storage");
                return;
            }
        }
        InputStream is = null;
        FileOutputStream fos = null;
        boolean success = false, fileExists = true;
        File file = null;
        try {
            is = getAssets().open("arrays/" + title + ".c");
            file = new File(Environment.getExternalStorageDirectory()
                    + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(1) + File.separator + title + ".c");
            // An existing file is left untouched: fileExists stays true and success is still set,
            // so the snackbar reports a file that already existed.
            if (!file.exists()){
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int read;
                // The loop copies in chunks of up to 1024 bytes until read returns -1. For
                // example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
                while ((read = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                }
                fileExists = false;
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast(this, "Failed to save program");
            // A partly written file goes, so that a later save writes it whole.
            if (fos != null) file.delete();
        }finally {
            try {
                if (is!=null)
                    is.close();
                if (fos!=null)
                    fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while closing cancels the snackbar even when the copy itself finished.
                success = false;
            }
        }
        if (success)
            Helper.showProgramSavedSnackbar(fileExists, parentLayout, this, file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // An empty grantResults array counts as a denial.
            if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                saveFile();
            else {
                // When the user can still be asked, this screen's own dialog offers a retry;
                // otherwise the choice passes to Helper.showGivePermissionDialog.
                if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]))
                    showPermissionDeniedDialog();
                else
                    Helper.showGivePermissionDialog(ArraysPrograms.this);
            }
        }
    }

    void showPermissionDeniedDialog(){
        final Dialog dialog = new Dialog(ArraysPrograms.this);
        dialog.setContentView(R.layout.permission_denied_dialog);
        // Back presses and outside taps cannot close the dialog, so only its two buttons dismiss
        // it.
        dialog.setCancelable(false);
        dialog.getWindow().
                getAttributes().windowAnimations = R.style.DialogScaling50;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView skip = dialog.findViewById(R.id.permission_denied_skip_tv);
        skip.setOnClickListener(new View.OnClickListener() {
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
                // Retrying through checkingPermission may show the system request again, which
                // comes back to onRequestPermissionsResult.
                checkingPermission();
            }
        });
        dialog.show();
    }

    void setAdView(){
        if (Helper.isNetworkAvailable(this)) {
            // An ad is only requested when the banner is hidden, so a call while it is visible
            // does nothing.
            if (adView.getVisibility() == View.GONE) {
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        } else
            adView.setVisibility(View.GONE);
    }
}
