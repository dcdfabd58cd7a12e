/*
 * Shows one miscellaneous C program from the misc asset folder, with the same three-part split,
 * share, copy, save and report actions as the other program screens. onCreate reads the asset
 * named by the "title" extra once and stores its full text in program for share and copy. The save
 * button goes through checkingPermission, and onRequestPermissionsResult either resumes saveFile
 * or shows a denial dialog. saveFile copies the asset into the section folder for entry 10 of
 * Constants.programsSections unless a file with that name is already there.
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

public class MiscellaneousPrograms extends AppCompatActivity {

    /**
     * Root layout kept for the snackbar that saveFile shows after a successful save.
     */
    ConstraintLayout parentLayout;
    /**
     * program starts empty and collects the whole asset; title names both the asset and the saved
     * copy.
     */
    String program = "", title;
    FloatingActionButton share, save, report;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programs_layout);
        setTitle("Miscellaneous");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The banner is set up before its failure listener exists; a failed load later hides the
        // view through that listener.
        adView = findViewById(R.id.ProgramsAdView);
        setAdView();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("onAdFailedToLoad: ", errorCode + "");
                adView.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }
        });

        // For a title of Sort, onCreate reads misc/Sort.c and saveFile writes Sort.c.
        title = getIntent().getStringExtra("title");
        TextView header = findViewById(R.id.ProgramsHeader);
        header.setText(title);
        parentLayout = findViewById(R.id.ProgramsParentLayout);

        // reading the program file
        String statement = "", code = "", rest = "";
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = getAssets().open("misc/" + title + ".c");
            bufferedReader = new BufferedReader(
                    new InputStreamReader(inputStream));
            String line = bufferedReader.readLine();
            boolean codeStarted = false, restStarted = false;
            while (line != null) {
                // Stored before the split, so program keeps all lines in their original order
                // regardless of which part they belong to.
                program = program + line + "\n";
                if (!codeStarted && line.contains("#include<stdio.h>"))
                    codeStarted = true;

                if (codeStarted && line.contains("/*"))
                    restStarted = true;

                if (restStarted) {
                    rest = rest + line + "\n";
                } else if (codeStarted) {
                    code = code + line + "\n";
                } else {
                    statement = statement + line + "\n";
                }
                line = bufferedReader.readLine();
            }
        } catch (IOException e) {
            // If reading fails partway, the lines read so far are still shown in their parts.
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (bufferedReader != null)
                    bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TextView statementTV, codeTV, restTV;
        statementTV = findViewById(R.id.StatementTV);
        codeTV = findViewById(R.id.ProgramTV);
        restTV = findViewById(R.id.RestTV);

        // Trimming drops each part's final newline and edge blank lines; missing parts show as
        // empty text.
        statementTV.setText(statement.trim());
        codeTV.setText(code.trim());
        restTV.setText(rest.trim());

        share = findViewById(R.id.ProgramsCodeShare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Sends the full program as plain text with the title as subject through a
                    // chooser; exceptions are only logged.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    intent.putExtra(Intent.EXTRA_TEXT, program);
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        save = findViewById(R.id.ProgramsCodeDownload);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkingPermission either saves now or starts the permission request.
                checkingPermission();
            }
        });

        report = findViewById(R.id.ProgramsReportBug);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MiscellaneousPrograms.this, MainActivity.class);
                // Clear the current task so MainActivity starts in a fresh one
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // getTitle returns Miscellaneous, set in onCreate, and it is passed along with the
                // program title.
                intent.putExtra("Section", getTitle());
                intent.putExtra("Title", title);
                startActivity(intent);
            }
        });

        FloatingActionButton copy = findViewById(R.id.ProgramsCodeCopy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a clipboard service, the copy is skipped silently.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("C Hive Program", program);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Helper.showToast(MiscellaneousPrograms.this, "Program copied to Clipboard");
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The activity is finished before the superclass handles up navigation.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Request code 100 here must match the check in onRequestPermissionsResult, or a grant would
     * not lead to saveFile.
     */
    void checkingPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveFile();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    /**
     * Target is <external storage>/<Constants.folderMain>/<entry 10 of
     * Constants.programsSections>/<title>.c; if the folder is missing and mkdirs fails, the method
     * ends after a toast.
     */
    void saveFile() {
        // Checking if directory already exists or not
        String folderPath = Environment.getExternalStorageDirectory() +
                File.separator + Constants.folderMain + File.separator +
                Constants.programsSections.get(10);
        File folder = new File(folderPath);
        if (!folder.exists()) {
            // mkdirs returns false when the folder could not be created.
            if (!folder.mkdirs()) {
                Helper.showToast(this, "Failed to create directories on primary storage");
                return;
            }
        }

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        boolean success = false, alreadyExist = false;
        File programFile = null;
        try {
            inputStream = getAssets().open("misc/" + title + ".c");
            // Built from the same pieces as folderPath with the title appended.
            programFile = new File(Environment.getExternalStorageDirectory() + File.separator +
                    Constants.folderMain + File.separator + Constants.programsSections.get(10) +
                    File.separator + title + ".c");

            // No overwrite: an existing file sets alreadyExist and success without opening an
            // output stream.
            if (programFile.exists()) {
                alreadyExist = true;
            } else {
                outputStream = new FileOutputStream(programFile);
                // Copy loop runs until read returns -1 at end of asset, writing exactly the bytes
                // each read returned.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }
            // Set only if no exception came before it in the try block.
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast(this, "Failed to save program");
            // A partly written file goes, so that a later save writes it whole.
            if (outputStream != null) programFile.delete();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A close failure clears success so the save is not reported.
                success = false;
            }
        }
        // programFile is non-null here, because success can only become true after programFile is
        // created.
        if (success)
            Helper.showProgramSavedSnackbar(alreadyExist, parentLayout, this, programFile);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only answers to the request made with code 100 are handled.
        if (requestCode == 100) {
            // A grant for the first permission resumes the save; an empty result array counts as
            // denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveFile();
            } else {
                // Denied
                if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    // Denied for 1st time
                    showPermissionDeniedDialog();
                } else {
                    // Denied for 2nd time with don't ask again
                    Helper.showGivePermissionDialog(this);
                }
            }
        }
    }

    /**
     * Dialog that the back key cannot close: skip dismisses it; ok dismisses it and requests the
     * permission again through checkingPermission, so denial and retry can repeat.
     */
    void showPermissionDeniedDialog() {
        final Dialog myDialog = new Dialog(MiscellaneousPrograms.this);
        myDialog.setContentView(R.layout.permission_denied_dialog);
        myDialog.setCancelable(false);
        myDialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaling50;
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView skip, ok;
        skip = myDialog.findViewById(R.id.permission_denied_skip_tv);
        ok = myDialog.findViewById(R.id.permission_denied_ok_tv);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                checkingPermission();
            }
        });

        myDialog.show();
    }

    /**
     * Requests an ad only when online and the view is GONE, making it visible first; offline, the
     * view is hidden and nothing is loaded.
     */
    void setAdView(){
        if (Helper.isNetworkAvailable(this)) {
            if (adView.getVisibility()==View.GONE) {
                adView.setVisibility(View.VISIBLE);
                // Making an AdRequest
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }else {
            adView.setVisibility(View.GONE);
        }
    }

}
