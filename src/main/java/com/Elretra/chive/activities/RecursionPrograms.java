/*
 * Displays one C program from the bundled recursion assets, picked by the "title" extra, with
 * buttons to share, copy, save or report it. onCreate reads the asset once and divides it into a
 * problem statement, the code and a closing comment block for three text views. It keeps the full
 * text in program for the share and copy buttons. The save button calls checkingPermission, which
 * saves at once or requests storage access, and onRequestPermissionsResult finishes that flow by
 * saving or showing a denial dialog. The banner ad loads only with a network and is hidden when
 * loading fails.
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
import java.io.OutputStream;

public class RecursionPrograms extends AppCompatActivity {
    /**
     * program gathers every asset line with a trailing newline and is what share and copy send;
     * title is shown as the header and also used as the asset file name without its .c suffix.
     */
    String title, program = "";
    ConstraintLayout parentLayout;
    FloatingActionButton share, save, report;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.programs_layout);
        setTitle("Recursion");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView=findViewById(R.id.ProgramsAdView);
        setAdView();
        // On a failed ad load the banner is hidden so it leaves no empty space; the error code is
        // only logged.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("onAdFailedToLoad: ",i+"");
                adView.setVisibility(View.GONE);
                super.onAdFailedToLoad(i);
            }
        });

        title = getIntent().getStringExtra("title");
        TextView tv = findViewById(R.id.ProgramsHeader); //used to set top heading of the activity
        tv.setText(title);
        parentLayout = findViewById(R.id.ProgramsParentLayout);

        InputStream is = null;
        BufferedReader bufferedReader=null;
        String statement="",code="",footer="";
        // The asset is looked up by title, so a title with no matching file raises an IOException
        // that is only logged, and the three text views stay empty.
        try {
            is = getAssets().open("recursion/" + title + ".c");
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            String line=bufferedReader.readLine();
            boolean header=false,footerCond=false;
            while (line!=null){
                program=program+line+"\n";
                if(header==false&&line.contains("#include<stdio.h>")){
                    header=true;
                }
                if(header==true&&line.contains("/*")){
                    footerCond=true;
                }
                // A file with no include line puts every line in statement and leaves code and
                // footer empty.
                if(footerCond==true){
                    footer=footer+line+"\n";
                }else if(header==true){
                    code=code+line+"\n";
                }else{
                    statement=statement+line+"\n";
                }
                line=bufferedReader.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            try {
                if (is != null) is.close();
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // trim removes surrounding whitespace and blank lines from each part; program keeps the
        // text untrimmed.
        tv = findViewById(R.id.StatementTV);
        tv.setText(statement.trim());
        tv = findViewById(R.id.ProgramTV);
        tv.setText(code.trim());
        tv = findViewById(R.id.RestTV);
        tv.setText(footer.trim());
        share = findViewById(R.id.ProgramsCodeShare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Shares the complete file text, statement and footer included, as plain text
                    // with the title as subject through a chooser; errors are only logged.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    String shareMessage = program;
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        save = findViewById(R.id.ProgramsCodeDownload);
        // The save goes through the permission check, since writing to shared storage needs
        // WRITE_EXTERNAL_STORAGE.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkingPermission();
            }
        });
        report = findViewById(R.id.ProgramsReportBug);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts MainActivity in a new task that clears this one, passing the activity
                // title ("Recursion") as the section and the program title.
                Intent intent = new Intent(RecursionPrograms.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("Section", getTitle());
                intent.putExtra("Title",title);
                startActivity(intent);
            }
        });
        FloatingActionButton copy = findViewById(R.id.ProgramsCodeCopy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("C Hive Program", program);
                // The confirming toast shows only when the clipboard service was found and the
                // clip was set.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Helper.showToast(RecursionPrograms.this,"Program copied to Clipboard");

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
     * Saves immediately if WRITE_EXTERNAL_STORAGE is held; otherwise it requests it with code 100,
     * which onRequestPermissionsResult matches before calling saveFile on a grant.
     */
    void checkingPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveFile();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 100);
        }

    }

    void saveFile() {
        // The folder is the entry at index 8 of Constants.programsSections inside
        // Constants.folderMain on primary external storage, and it must exist before copying.
        String path = Environment.getExternalStorageDirectory() +
                File.separator + Constants.folderMain + File.separator +
                Constants.programsSections.get(8);
        File folder = new File(path);
        // Directories are created only if missing; if mkdirs returns false the save ends with a
        // toast.
        if (!folder.exists() && !folder.mkdirs()) {
            Helper.showToast(this, "Failed to create directories on primary storage");
            return;
        }
        File destinationFile = null;
        InputStream is = null;
        boolean alreadyPresent = false, result = false;
        OutputStream output = null;
        // result is set only after the asset opens and the file either already exists or is fully
        // copied with no exception.
        try {
            is = getAssets().open("recursion/" + title + ".c");
            byte[] buffer = new byte[1024];
            destinationFile = new File(Environment.getExternalStorageDirectory() +
                    File.separator + Constants.folderMain + File.separator +
                    Constants.programsSections.get(8) + File.separator +
                    title + ".c");
            // A file already at the destination is left untouched instead of overwritten, and
            // alreadyPresent tells the snackbar so.
            if (destinationFile.exists()) {
                alreadyPresent = true;
            } else {
                output = new FileOutputStream(destinationFile);
                int read = 0;
                // Reads up to 1024 bytes at a time and writes exactly the number read, so the
                // final partial chunk keeps its true length.
                while ((read = is.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast(this, "Failed to save program");
            // A partly written file goes, so that a later save writes it whole.
            if (output != null) destinationFile.delete();
        } finally {
            try {
                if (is != null) is.close();
                if (output != null) output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The snackbar appears only on success; a failure was already shown by the toast in the
        // catch.
        if (result) {
            Helper.showProgramSavedSnackbar(alreadyPresent, parentLayout, this,
                    destinationFile);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100 from checkingPermission is handled, and an empty grant array is
        // treated as a refusal.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveFile();
                } else {
                    // A rationale flag of true means the user refused but can still be asked, so
                    // the retry dialog appears; otherwise the helper's dialog is shown. An empty
                    // permissions array also gets the retry dialog.
                    if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(this,
                            permissions[0])) {
                        showPermissionDeniedDialog();
                    } else {
                        Helper.showGivePermissionDialog(this);
                    }
                }
        }

    }

    /**
     * Shows a non-cancellable dialog that back or an outside tap cannot close; skip only dismisses
     * it, while ok dismisses it and runs checkingPermission to ask again.
     */
    void showPermissionDeniedDialog() {
        Dialog permissionDeniedDialog = new Dialog(this);
        permissionDeniedDialog.setContentView(R.layout.permission_denied_dialog);
        permissionDeniedDialog.setCancelable(false);
        permissionDeniedDialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaling50;
        permissionDeniedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView skip = permissionDeniedDialog.findViewById(R.id.permission_denied_skip_tv);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionDeniedDialog.dismiss();
            }
        });
        TextView ok = permissionDeniedDialog.findViewById(R.id.permission_denied_ok_tv);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionDeniedDialog.dismiss();
                checkingPermission();
            }
        });
        permissionDeniedDialog.show();
    }


    /**
     * When online, an ad is requested only if the view is GONE, so repeat calls with a visible
     * banner do not load again; when offline the banner is hidden.
     */
    void setAdView(){
        if(Helper.isNetworkAvailable(this)){
            if(adView.getVisibility()==View.GONE){
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }else{
            adView.setVisibility(View.GONE);
        }


    }
}
