/*
 * Shows one C program from the "control_statements/" assets, named by the "title" intent extra,
 * using the same layout and flow as ArraysPrograms. onCreate loads the asset once into the field
 * program and into three display sections, and the share and copy buttons work from that field.
 * The save button runs checkingPermission, which either writes the file through saveFile or
 * requests write-storage permission with code 100. onRequestPermissionsResult then saves or
 * explains the denial, and the retry dialog calls checkingPermission again. setAdView and the
 * failure listener keep the banner visible only while ads can load.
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

public class CTRLStatements extends AppCompatActivity {
    /**
     * title names the asset without its extension. program must start as "" because each line read
     * is appended to it.
     */
    String title, program = "";
    FloatingActionButton report, save, share;
    ConstraintLayout parentLayout;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programs_layout);
        setTitle("Control Statements");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = findViewById(R.id.ProgramsAdView);
        setAdView();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("onAdFailedToLoad: ", "" + i);
                // Hiding the banner after a failed load frees its space and marks it GONE, which
                // is what setAdView tests before loading again.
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
            is = getAssets().open("control_statements/" + title + ".c");
            reader = new BufferedReader(new InputStreamReader(is));
            String line = reader.readLine();
            boolean codeStarted = false, restOfProgram = false;
            // Lines before the #include are the statement, then the code until the first block comment, then the rest
            while (line != null){
                // program keeps every line in order, so the shared or copied text includes the
                // statement and the trailing comment.
                program += line + "\n";
                // Only the exact text "#include<stdio.h>" starts the code, and after that
                // codeStarted is never cleared.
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
            // The streams are closed here whether reading succeeded or failed.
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
                    // The shared text is the whole asset as read, with the title as subject.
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
                // Saving always passes through the permission check first.
                checkingPermission();
            }
        });

        report = findViewById(R.id.ProgramsReportBug);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CTRLStatements.this, MainActivity.class);
                // With NEW_TASK, CLEAR_TASK empties the current task, so MainActivity starts as
                // its root and back will not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // getTitle() is "Control Statements", set in onCreate.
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
                // A null clipboard service means nothing is copied and no toast is shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Helper.showToast(CTRLStatements.this, "Program copied to Clipboard");
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish ends this screen before the default up handling runs.
        finish();
        return super.onSupportNavigateUp();
    }

    void checkingPermission(){
        // The code 100 passed here is the only one onRequestPermissionsResult acts on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED)
            saveFile();
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
    }

    void saveFile(){
        // Entry 3 of Constants.programsSections names the subfolder, where ArraysPrograms uses
        // entry 1. A failed mkdirs stops the save with a toast.
        File mainFolder = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(3));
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
            is = getAssets().open("control_statements/" + title + ".c");
            file = new File(Environment.getExternalStorageDirectory()
                    + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(3) + File.separator + title + ".c");
            // An existing file is not overwritten: fileExists stays true and success is still set,
            // so the snackbar reports it as already present.
            if (!file.exists()){
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int read;
                // The loop copies up to 1024 bytes per pass until read returns -1; a 3000-byte
                // asset takes passes of 1024, 1024 and 952 bytes.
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
                // An error while closing suppresses the snackbar even after a full copy.
                success = false;
            }
        }
        // fileExists tells the snackbar whether this call wrote a new file.
        if (success)
            Helper.showProgramSavedSnackbar(fileExists, parentLayout, this, file);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // A cancelled request yields an empty grantResults, which is handled as a denial.
            if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                saveFile();
            else {
                // When a rationale can still be shown, the retry dialog opens; otherwise
                // Helper.showGivePermissionDialog is used.
                if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]))
                    showPermissionDeniedDialog();
                else
                    Helper.showGivePermissionDialog(CTRLStatements.this);
            }
        }
    }

    void showPermissionDeniedDialog(){
        final Dialog dialog = new Dialog(CTRLStatements.this);
        dialog.setContentView(R.layout.permission_denied_dialog);
        // The dialog cannot be cancelled, so only skip or OK closes it.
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
                // OK starts the permission check again, which can bring the system request back.
                checkingPermission();
            }
        });
        dialog.show();
    }

    void setAdView(){
        if (Helper.isNetworkAvailable(this)) {
            // A banner that is already visible is not reloaded; only a hidden one gets a fresh
            // request.
            if (adView.getVisibility() == View.GONE) {
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        } else
            adView.setVisibility(View.GONE);
    }
}
