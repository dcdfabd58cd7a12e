// Replacement for Cloud Firestore (its SDK is not served here): documents are JSON files on this
// machine, under the folder named by the system property "chive.firestore.root" (default: the
// folder "chive-firestore" in the system temp folder).
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final File root;

    private FirebaseFirestore(File root) {
        this.root = root;
    }

    public static synchronized FirebaseFirestore getInstance() {
        // Unlike the SDK, needs no initialized FirebaseApp.
        if (instance == null)
            instance = new FirebaseFirestore(new File(System.getProperty("chive.firestore.root",
                    new File(System.getProperty("java.io.tmpdir"), "chive-firestore").getPath())));
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(new File(root, collectionPath));
    }
}
