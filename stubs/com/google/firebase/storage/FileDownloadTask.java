// Replacement for Cloud Storage for Firebase (its SDK is not served here): see FirebaseStorage.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies one object of the bucket folder into a file. The copy is posted to the main thread, so it
 * starts once the caller has attached its listeners; progress is reported after each chunk, then
 * success, or failure with the exception (a missing object gives FileNotFoundException).
 */
public class FileDownloadTask {

    private static final int CHUNK = 256 * 1024;

    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();

    FileDownloadTask(final File object, final File destination) {
        // Copies on the main thread here, unlike the SDK, which downloads in the background.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                copy(object, destination);
            }
        });
    }

    /**
     * Listeners added after the copy never run here; the SDK calls late ones too.
     */
    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        successListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }

    public FileDownloadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    private void copy(File object, File destination) {
        TaskSnapshot snapshot = new TaskSnapshot(object.length());
        try (InputStream in = new FileInputStream(object); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[CHUNK];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                snapshot.bytesTransferred += read;
                for (OnProgressListener<? super TaskSnapshot> listener : progressListeners)
                    listener.onProgress(snapshot);
            }
        } catch (Exception e) {
            for (OnFailureListener listener : failureListeners)
                listener.onFailure(e);
            return;
        }
        for (OnSuccessListener<? super TaskSnapshot> listener : successListeners)
            listener.onSuccess(snapshot);
    }

    public static class TaskSnapshot {

        private final long totalByteCount;
        private long bytesTransferred;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
