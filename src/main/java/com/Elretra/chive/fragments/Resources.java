/*
 * Lists nine C programming PDFs and downloads the one the user picks from Firebase Storage into a
 * folder on external storage, showing progress in a notification. A pick runs through a
 * confirmation dialog, a network check and the storage-permission flow, and only then reaches
 * saveFile, which starts the download. The PDF index is kept in selectedPosition across these
 * asynchronous steps and also serves as the notification ID. The notification builder field
 * doubles as the busy flag: it is set when a download starts and cleared when it succeeds or
 * fails.
 */
package com.Elretra.chive.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Elretra.chive.Constants;
import com.Elretra.chive.Helper;
import com.Elretra.chive.R;
import com.Elretra.chive.adapters.Resources_RV_Adapter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Resources extends Fragment {

    View view;
    NotificationManager notificationManager;
    /**
     * Non-null only between displayDownloadNotification and the download's success or failure
     * callback, and downloadPDF refuses to start another download while it is set.
     */
    NotificationCompat.Builder builder;
    /**
     * Index of the PDF being downloaded. The success, failure and progress callbacks read this
     * field when they fire rather than a captured copy.
     */
    int selectedPosition;
    Resources_RV_Adapter adapter;

    /**
     * The three lists are parallel and each holds nine entries: index i in titles, authors and
     * sizes describes the same PDF. The title also names both the local file and the storage
     * object, so changing one changes where the file is fetched from and saved to.
     */
    List<String> pdf_titles = new ArrayList<>(Arrays.asList("C The Complete Reference 4th Edition", "C Programming For Absolute Beginner", "The C Programming language 2nd Edition",
            "Practical C Programming 3rd Edition", "C programming Tutorial", "Let Us C 5th Edition", "Head First C", "Lecture Notes", "C Programs with Solutions"));
    List<String> pdf_authors = new ArrayList<>(Arrays.asList("Herbert Schildt", "Michael Vine", "Brian W. Kernighan & Dennis M. Ritchie",
            "Steve Oualline", "Mark Burgess", "Yashavant P. Kanetkar", "David Griffiths and Dawn Griffiths", "", ""));
    List<String> pdf_size = new ArrayList<>(Arrays.asList("5.52 MB", "13.9 MB", "22.8 MB", "5.86 MB", "2.05 MB", "7.22 MB", "46.3 MB", "0.4 MB", "0.55 MB"));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_resources, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.resources_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives this fragment along with the three lists.
        adapter = new Resources_RV_Adapter(this, pdf_titles, pdf_authors, pdf_size);
        recyclerView.setAdapter(adapter);

        notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        return view;
    }

    /**
     * Public entry point, where pos is an index into the three lists.
     */
    public void downloadPDF(final int pos) {

        // The local AlertDialog.Builder declared just below shadows the field, so this check tests
        // the notification builder, that is, whether a download is in progress.
        if (builder == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Confirmation");
            builder.setMessage("Do you want to download the \"" + pdf_titles.get(pos) + "\" ?");
            builder.setCancelable(true);
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // selectedPosition changes only on YES, so dismissing the dialog leaves the
                    // previous index untouched.
                    selectedPosition = pos;
                    if (Helper.isNetworkAvailable(getContext())) {
                        checkPermissions();
                    } else {
                        Helper.showToast(getContext(), "No internet connection");
                    }
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        } else {
            Helper.showToast(getContext(), "Please wait till your current download is completed..");
        }
    }

    /**
     * Code 100 is matched in onRequestPermissionsResult. The request is asynchronous, so the
     * download continues from there rather than from here.
     */
    void checkPermissions() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

        if (ActivityCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, 100);
        } else {
            saveFile();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The index-0 result is the storage permission, because only one permission is ever
        // requested.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveFile();
        } else if (permissions.length == 0 || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
            showPermissionDeniedDialog();
        } else {
            Helper.showGivePermissionDialog(getContext());
        }
    }

    void showPermissionDeniedDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.permission_denied_dialog);
        // Not cancellable, so the dialog closes only through skip or OK.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaling50;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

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
                // OK asks for the permission again, which can bring back this dialog or lead to
                // saveFile.
                checkPermissions();
            }
        });

        dialog.show();
    }

    void saveFile() {
        // For example, title "Head First C" gives <external storage>/folderMain/folderRes/Head
        // First C.pdf.
        final File file = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.folderRes + File.separator + pdf_titles.get(selectedPosition) + ".pdf");
        // The folder must exist before createNewFile, which throws IOException when the parent
        // directory is missing.
        CheckForFolder();
        Helper.showToast(getContext(), "Download started..");

        try {
            // Returns false when the file already exists, and then no download, notification or
            // busy flag follows.
            if (file.createNewFile()) {

                // Sets the builder field before the listeners are attached, so the progress and
                // success callbacks always find it non-null.
                displayDownloadNotification();
                // Download file from FB storage.
                StorageReference reference = FirebaseStorage.getInstance().getReference().child("C Resources").child(pdf_titles.get(selectedPosition) + ".pdf");
                reference.getFile(file).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                        builder.setContentText("Download completed").setProgress(100, 100, false);
                        // Posts the completed state and then removes it at once, so the toast
                        // below is the lasting signal.
                        notificationManager.notify(selectedPosition, builder.build());
                        notificationManager.cancel(selectedPosition);
                        // Clearing the busy flag lets downloadPDF accept a new download.
                        builder = null;
                        // Redraws every row now that the file is on disk.
                        adapter.notifyDataSetChanged();
                        // The view keeps its context after the screen is left; getContext() is
                        // null then.
                        Helper.showToast(view.getContext(), "Download completed..");
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        e.printStackTrace();
                        // The empty file made above goes, so the PDF is not taken as downloaded.
                        file.delete();
                        builder = null;
                        notificationManager.cancel(selectedPosition);
                        Helper.showToast(view.getContext(), "Failed to download the pdf file.");
                    }
                }).addOnProgressListener(new OnProgressListener<FileDownloadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(FileDownloadTask.TaskSnapshot snap) {

                        // Percentage of bytes received. For example, 2,883,584 of 5,767,168 bytes
                        // gives 50.0, which rounds to 50 on the 0 to 100 bar.
                        Double progress = (100.0 * snap.getBytesTransferred()) / (1.0 * snap.getTotalByteCount());
                        builder.setProgress(100, (int) Math.round(progress), false);
                        notificationManager.notify(selectedPosition, builder.build());
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Helper.showToast(getContext(), "Failed to download the pdf file.");
        }
    }

    void displayDownloadNotification() {
        // The channel ID is also required by the channel created below on Android O and later,
        // where a notification without a matching channel is not shown.
        builder = new NotificationCompat.Builder(getContext(), Constants.DownloadNotificationChannelID);
        builder.setContentTitle(pdf_titles.get(selectedPosition))
                .setContentText("Downloading..")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setProgress(100, 0, false);

        // From Lollipop on, the separate notification icon is tinted with the primary colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.c_hive_notification_icon);
            builder.setColor(getResources().getColor(R.color.colorPrimary));
        } else {
            builder.setSmallIcon(R.drawable.c_hive_icon);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not replace the existing one, so
            // repeating this on each download is harmless.
            NotificationChannel channel = new NotificationChannel(Constants.DownloadNotificationChannelID, "C Hive Download Notification", NotificationManager.IMPORTANCE_DEFAULT);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // Uses the PDF index as the ID, so later updates to this notification with the same ID
            // replace it instead of adding new ones.
            notificationManager.notify(selectedPosition, builder.build());
        }
    }

    void CheckForFolder() {
        // Resources folder inside the main folder
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.folderMain + File.separator + Constants.folderRes);
        if (!file.exists()) {
            // Creates both the main and the resources folder if needed. Its result is not checked,
            // and a failure shows up as an exception from createNewFile.
            file.mkdirs();
        }
    }
}
