// Replacement for Cloud Firestore (its SDK is not served here): see FirebaseFirestore.
package com.google.firebase.firestore;

/**
 * Reference to a stored document; the app reads nothing from it.
 */
public class DocumentReference {

    DocumentReference() {
    }
}
