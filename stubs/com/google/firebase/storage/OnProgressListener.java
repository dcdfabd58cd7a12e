// Replacement for Cloud Storage for Firebase (its SDK is not served here): see FirebaseStorage.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {

    void onProgress(ProgressT snapshot);
}
