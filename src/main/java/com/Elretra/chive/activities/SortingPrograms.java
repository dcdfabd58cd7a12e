/*
 * Shows one sorting program, read from the asset "sorting/<title>.c", split into three text views,
 * with buttons to share, copy, save or report it. onCreate reads the asset once into the field
 * program and the three parts, and program is what share and copy send. Saving goes through
 * checkingPermission, which either calls saveFile at once or asks for permission;
 * onRequestPermissionsResult then saves or opens one of two dialogs, and the retry button of
 * showPermissionDeniedDialog goes back into checkingPermission. The banner ad is requested only
 * when a network is available and is hidden when loading fails.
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

public class SortingPrograms extends AppCompatActivity
{
    /**
     * program starts as an empty string so that the += in onCreate builds the text from nothing
     * instead of from "null"; it holds every line of the file, whichever part the line falls into.
     */
    String title, program = "";
    ConstraintLayout parentLayout;
    FloatingActionButton save, report, share;
    AdView adView;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.programs_layout);

        setTitle ("Sorting");

        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);

        adView = findViewById (R.id.ProgramsAdView);

        // setAdView runs before the listener is attached, so the listener only handles the result
        // of that request, whenever it arrives.
        setAdView ();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i)
            {
                Log.d ("onAdFailedToLoad: ", i + "");
                // Hiding the failed banner leaves no empty ad space in the layout.
                adView.setVisibility (View.GONE);
                super.onAdFailedToLoad(i);
            }
        });

        // The title both names the asset and heads the screen; if the extra is missing, the path
        // becomes "sorting/null.c", opening it throws an IOException that is caught below, and all
        // three parts stay empty.
        title = getIntent ().getStringExtra ("title");

        ((TextView)findViewById (R.id.ProgramsHeader)).setText (title);

        parentLayout = findViewById (R.id.ProgramsParentLayout);

        InputStream inputStream = null;
        BufferedReader br = null;

        String statement = "";
        String program_line = "";
        String rest = "";
        boolean include_found = false;
        boolean comment_found = false;

        // Split the source into statement (before the include), program, and trailing comment part
        try
        {
            inputStream = getAssets().open ("sorting/" + title + ".c");
            br = new BufferedReader (new InputStreamReader (inputStream));

            String str = br.readLine ();

            while (str != null)
            {
                program += str + "\n";

                if(!include_found && str.contains ("#include<stdio.h>"))
                    include_found = true;

                if(include_found && str.contains ("/*"))
                    comment_found = true;

                if(comment_found)
                    rest += str + "\n";
                else if (include_found)
                    program_line += str + "\n";
                else
                    statement += str + "\n";

                str = br.readLine ();
            }
        }

        catch (IOException e)
        {
            e.printStackTrace ();
        }

        finally
        {
            try
            {
                // Each close is null-checked because open or the reader's constructor may throw
                // before the variable is assigned.
                if (inputStream != null) inputStream.close();
                if (br != null) br.close();
            }

            catch (Exception e)
            {
                e.printStackTrace ();
            }
        }

        ((TextView)findViewById (R.id.StatementTV)).setText (statement.trim ());
        ((TextView)findViewById (R.id.ProgramTV)).setText (program_line.trim ());
        ((TextView)findViewById (R.id.RestTV)).setText (rest.trim ());

        share = findViewById (R.id.ProgramsCodeShare);

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                try
                {
                    // The chooser lets the user pick any app that accepts plain text; the subject
                    // is the title and the body is the whole file.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, title);
                    i.putExtra(Intent.EXTRA_TEXT, program);
                    startActivity(Intent.createChooser(i, "choose one"));
                }

                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });


        save = findViewById (R.id.ProgramsCodeDownload);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkingPermission ();
            }
        });

        report = findViewById (R.id.ProgramsReportBug);

        report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent (SortingPrograms.this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK removes the current back stack, so
                // MainActivity starts as the only screen, receiving the section title (here
                // "Sorting") and the program title.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra ("Section", getTitle ());
                intent.putExtra ("Title", title);
                startActivity (intent);
            }
        });

        FloatingActionButton copy = findViewById (R.id.ProgramsCodeCopy);

        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService (Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText ("C Hive Program", program);
                // Without a clipboard service nothing is copied and no toast is shown.
                if(clipboard != null)
                {
                    clipboard.setPrimaryClip (clip);
                    Helper.showToast (SortingPrograms.this, "Program copied to Clipboard");
                }
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp()
    {
        finish ();
        return super.onSupportNavigateUp();
    }

    /**
     * Request code 100 must match the check in onRequestPermissionsResult, or the result of the
     * request is ignored.
     */
    void checkingPermission()
    {
        if (ContextCompat.checkSelfPermission (this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            saveFile ();
        }
        else
        {
            ActivityCompat.requestPermissions (this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    void saveFile()
    {
        // Entry 5 of programsSections is also used when building the file path below, so the
        // folder and the file always agree.
        String folderpath = Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get (5);
        File folder = new File (folderpath);

        // mkdirs is tried only when the folder is missing; if it fails, nothing is written and
        // only the toast appears.
        if (!folder.exists () && !folder.mkdirs ())
        {
            Helper.showToast (this, "Failed to create directories on primary storage");
        }

        else
        {
            InputStream inputStream = null;
            File f = null;
            FileOutputStream outputStream = null;
            boolean saved = false, alreadyExists = false;

            try
            {
                inputStream = getAssets ().open ("sorting/" + title + ".c");

                f = new File (Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.programsSections.get (5)+ File.separator + title + ".c");

                // An existing file is left unchanged. The alreadyExists flag only tells the
                // snackbar that the file was already there.
                if(f.exists ())
                {
                    // Existing file is kept as it is
                    alreadyExists = true;
                    saved = true;
                }
                else
                {
                    outputStream = new FileOutputStream (f);
                    byte buffer[] = new byte[1024];
                    int length;

                    // The asset is copied in 1024-byte chunks until read returns -1 at its end.
                    while ((length = inputStream.read(buffer)) != -1)
                    {
                        outputStream.write (buffer, 0, length);
                    }
                    saved = true;
                }
            }

            catch (Exception e)
            {
                e.printStackTrace ();
                Helper.showToast (this, "Failed to save program");
                // A partly written file goes, so that a later save writes it whole.
                if (outputStream != null) f.delete ();
            }

            finally
            {
                try
                {
                    if (inputStream != null)
                        inputStream.close ();
                    if (outputStream != null)
                        outputStream.close ();
                }

                catch (Exception e)
                {
                    e.printStackTrace();
                    // A failure while closing turns saved off, so no snackbar is shown even though
                    // most of the file may already be written.
                    saved = false;
                }
            }

            // alreadyExists is passed so the snackbar can tell a new file from one that was
            // already there, and f lets it refer to the file.
            if(saved) Helper.showProgramSavedSnackbar (alreadyExists, parentLayout, this, f);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        if(requestCode == 100)
        {
            // grantResults can be empty when the request is interrupted; that case is handled like
            // a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                saveFile ();
            }
            else
            {
                // shouldShowRequestPermissionRationale is true after a plain denial, so the dialog
                // with a retry is shown; it is false once asking again has been blocked, so
                // Helper's dialog is shown instead. An empty permissions array is handled like the
                // first case.
                if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale (this, permissions[0]))
                    showPermissionDeniedDialog ();
                else
                    Helper.showGivePermissionDialog (this);
            }

        }
    }

    void showPermissionDeniedDialog()
    {
        final Dialog dialog = new Dialog (this);
        dialog.setContentView (R.layout.permission_denied_dialog);
        // The dialog cannot be cancelled, so it closes only through skip or allow; the transparent
        // window background lets the layout's own shape show.
        dialog.setCancelable (false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaling50;
        dialog.getWindow ().setBackgroundDrawable (new ColorDrawable (Color.TRANSPARENT));

        TextView skip = dialog.findViewById (R.id.permission_denied_skip_tv);
        TextView allow = dialog.findViewById (R.id.permission_denied_ok_tv);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss ();
            }
        });

        allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Allow asks for the permission again, which leads back to
                // onRequestPermissionsResult.
                checkingPermission();
            }
        });

        dialog.show();
    }


    void setAdView()
    {
        if(Helper.isNetworkAvailable (this))
        {
            // A request is made only while the banner is GONE, so a banner that is already visible
            // is not loaded again; without a network the banner is hidden instead.
            if(adView.getVisibility () == View.GONE)
            {
                adView.setVisibility (View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder ().build ();
                adView.loadAd(adRequest);

            }
        }
        else
        {
            adView.setVisibility (View.GONE);
        }


    }
}
