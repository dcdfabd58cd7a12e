// Replacement for Cloud Storage for Firebase (its SDK is not served here): the bucket is the
// folder named by the system property "chive.storage.root" (default: the folder "chive-storage"
// in the system temp folder), and an object's path is its path below that folder.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final File bucket;

    private FirebaseStorage(File bucket) {
        this.bucket = bucket;
    }

    public static synchronized FirebaseStorage getInstance() {
        // Unlike the SDK, needs no initialized FirebaseApp.
        if (instance == null)
            instance = new FirebaseStorage(new File(System.getProperty("chive.storage.root",
                    new File(System.getProperty("java.io.tmpdir"), "chive-storage").getPath())));
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(bucket);
    }
}
