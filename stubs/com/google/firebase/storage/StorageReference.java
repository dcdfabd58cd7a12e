// Replacement for Cloud Storage for Firebase (its SDK is not served here): see FirebaseStorage.
package com.google.firebase.storage;

import java.io.File;

/**
 * Points at a path in the bucket folder.
 */
public class StorageReference {

    private final File object;

    StorageReference(File object) {
        this.object = object;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(new File(object, pathString));
    }

    /**
     * Copies the object into destinationFile; see FileDownloadTask.
     */
    public FileDownloadTask getFile(File destinationFile) {
        return new FileDownloadTask(object, destinationFile);
    }
}
