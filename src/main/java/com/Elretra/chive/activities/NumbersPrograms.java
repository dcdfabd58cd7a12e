/*
 * Shows one C program from the app's bundled "numbers" assets and offers share, copy, save and
 * report actions for it; the "title" intent extra picks the program. onCreate reads the asset
 * once. It keeps the full text in program for the share and copy buttons, and splits it into a
 * statement, code and trailing notes for three TextViews. Saving goes through checkingPermission,
 * which calls saveFile at once or asks for the storage permission. onRequestPermissionsResult
 * matches request code 100 and then resumes with saveFile, the retry dialog or the settings
 * dialog. The ad banner shows only when a network is available and is hidden again if loading
 * fails.
 */
package com.Elretra.chive.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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

public class NumbersPrograms extends AppCompatActivity {

    /**
     * Whole text of the asset, with "\n" after every line; onCreate fills it and the share and
     * copy buttons read it.
     */
    String program = "";
    /**
     * Program name from the intent; it names both the asset that is read and the file that is
     * saved, and is sent with share and report.
     */
    String title;
    FloatingActionButton share, save, report, copy;
    /**
     * Anchor for the snackbar that saveFile shows once a program is saved.
     */
    ConstraintLayout parentLayout;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programs_layout);

        setTitle("Numbers");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Setting the ActionBar back button

        adView = findViewById(R.id.ProgramsAdView);
        setAdView(); //Loads and set visibility of Ad at runtime
        // Hides the banner on any load failure, so a failed request leaves no blank space on
        // screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

                Log.d("onAdFailedToLoad: ", i+"");
                adView.setVisibility(View.GONE);
                super.onAdFailedToLoad(i);
            }
        });

        InputStream in = null;
        BufferedReader reader = null;
        title = getIntent().getStringExtra("title");
        TextView header = findViewById(R.id.ProgramsHeader);
        header.setText(title);
        parentLayout = findViewById(R.id.ProgramsParentLayout);

        //Reading the .c file and extracting the program logic, display description and reference links
        String program_statement="", program_code="", rest_details="";
        try {
            boolean firstLineOfProgram = false, commentBlockStarted = false;
            in = getAssets().open("numbers/" + title + ".c");
            reader = new BufferedReader(new InputStreamReader(in));
            String line = reader.readLine();
            while (line != null) {
                // Every line is appended here whatever part it goes to, so share and copy give the
                // whole file, with line endings turned into "\n".
                program += line + "\n";
                if (!firstLineOfProgram && line.contains("#include<stdio.h>"))
                    firstLineOfProgram = true;
                if (firstLineOfProgram && line.contains("/*")) {
                    commentBlockStarted = true;
                }
                if (commentBlockStarted) {
                    rest_details += line + "\n";
                }
                else if (firstLineOfProgram) {
                    program_code += line + "\n";
                } else {
                    program_statement += line + "\n";
                }
                line = reader.readLine();
            }


        } catch (IOException e) {
            // If the asset cannot be opened or read, the parts gathered so far, possibly none, are
            // still shown below.
            e.printStackTrace();
        }
        finally{
            // Each stream is closed only if it was created; an error while closing is printed and
            // otherwise ignored.
            try{
                if(in!=null)
                    in.close();
                if(reader!=null)
                    reader.close();
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }

        // Displays the extracted text data in the respective TextViews
        ((TextView) findViewById(R.id.StatementTV)).setText(program_statement.trim());
        ((TextView) findViewById(R.id.ProgramTV)).setText(program_code.trim());
        ((TextView) findViewById(R.id.RestTV)).setText(rest_details.trim());


        //"Share Program" button sends the program content to another application
        share = findViewById(R.id.ProgramsCodeShare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, title);
                    intent.putExtra(Intent.EXTRA_TEXT, program);
                    // The chooser asks for the receiving app each time; the subject carries the
                    // title and the body the full program text.
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        //"Save C File" button creates a file with program extension in the public local storage
        save = findViewById(R.id.ProgramsCodeDownload);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Write access is checked on every tap; when it is already held the file is
                // written at once.
                checkingPermission();
            }
        });


        report = findViewById(R.id.ProgramsReportBug);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Restarts at MainActivity in a fresh task that replaces this one. It passes the
                // section, "Numbers" from setTitle, and the program title as extras.
                Intent reportIntent = new Intent(NumbersPrograms.this, MainActivity.class);
                reportIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                reportIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
                reportIntent.putExtra("Section", getTitle());
                reportIntent.putExtra("Title", title);
                startActivity(reportIntent);

            }
        });

        //"Copy Program" button copies program from application to the Clipboard
        copy = findViewById(R.id.ProgramsCodeCopy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the full text in program, not only the code part shown in ProgramTV.
                ClipData clip = ClipData.newPlainText("C Hive Program", program);
                // The toast appears only when the clipboard service is available.
                if(clipboard!=null) {
                    clipboard.setPrimaryClip(clip);
                    Helper.showToast(NumbersPrograms.this, "Program copied to Clipboard");
                }
            }
        });

    }


    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen before handing back to the default up handling.
        finish();
        return super.onSupportNavigateUp();
    }


    /**
     * Request code 100 ties this request to the matching branch in onRequestPermissionsResult.
     */
    void checkingPermission(){
        if (ContextCompat.checkSelfPermission(NumbersPrograms.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {

            saveFile();

        } else {
            ActivityCompat.requestPermissions(NumbersPrograms.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }

    }


    /**
     * Copies the asset to "<title>.c" in a folder on primary external storage, named by
     * Constants.folderMain and the section at index 0 of Constants.programsSections. The folder is
     * created if it is absent; if that fails, a toast shows and the method returns early. The
     * snackbar reports either a new copy or an existing file, and only when saved is still true at
     * the end.
     */
    void saveFile(){

        InputStream in = null;
        File file = null;
        FileOutputStream fos = null;
        boolean alreadySaved = false;
        boolean saved = false;


        String mainDirectory = Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(0);
        File destinationFolder = new File(mainDirectory);
        if (destinationFolder.exists() || destinationFolder.mkdirs()) {
            // dir exists or it was created successfully
        } else {
            // something prevented dir to be created
            // either file with same name exists at the target location
            // or some other I/O error
            Helper.showToast(this, "Failed to create directories on primary storage");
            return;
        }

        try {
            in = getAssets().open("numbers/" + title + ".c");
            // Same path as mainDirectory, with "<title>.c" added.
            file = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get(0) + File.separator + title + ".c");
            // An existing file is never overwritten; it still counts as saved, with alreadySaved
            // telling the snackbar the file was already there.
            if(file.exists()){
                alreadySaved = true; //File is already present
            }
            else{
                fos = new FileOutputStream(file);
                int size;
                byte[] buffer = new byte[1024];
                // read returns how many bytes it filled, or -1 at the end, and only that many are
                // written; a 2500-byte asset goes out as 1024, 1024 and 452 bytes.
                while ((size = in.read(buffer)) != -1) {
                    fos.write(buffer, 0, size);
                }
                alreadySaved = false;

            }
            saved = true;

        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast(this, "Failed to save program");
            // A partly written file goes, so that a later save writes it whole.
            if (fos != null) file.delete();
        }
        finally{
            try{
                if(in!=null)
                    in.close();
                if(fos!=null)
                    fos.close();
            }
            catch(Exception e){
                e.printStackTrace();
                // A close failure after a full copy also withholds the snackbar.
                saved = false;
            }
        }

        // Only reached with a result when the copy and the closing of the streams went through
        if(saved) {
            Helper.showProgramSavedSnackbar(alreadySaved, parentLayout, this, file);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only request code 100 from checkingPermission is handled. An empty permissions array
        // goes to the retry dialog instead of indexing permissions[0].
        if(requestCode==100){

            // if the permission is granted
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                saveFile();

            // if the permission is denied by the user
            else if(permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(NumbersPrograms.this, permissions[0]))
                showPermissionDeniedDialog();

            // otherwise the user has denied the permission and has also selected "Don't ask me again"
            else
                Helper.showGivePermissionDialog(this);
        }

    }

    /**
     * The dialog cannot be cancelled, so only its two choices close it. Skip just dismisses it. OK
     * dismisses it and runs checkingPermission again, which requests the permission anew if it is
     * still missing.
     */
    void showPermissionDeniedDialog()
    {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.permission_denied_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaling50;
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
                checkingPermission();
            }
        });
        dialog.show();

    }

    /**
     * Loads an ad only when a network is available and the banner is GONE, making it visible
     * first. A banner that is already visible is left alone, and with no network the banner is
     * hidden.
     */
    void setAdView(){
        if(Helper.isNetworkAvailable(this)) {
            if(adView.getVisibility() == View.GONE) {
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
            }
        }
        else{
            adView.setVisibility(View.GONE);
        }

    }

}
