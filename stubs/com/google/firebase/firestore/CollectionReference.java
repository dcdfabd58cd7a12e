// Replacement for Cloud Firestore (its SDK is not served here): see FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A collection is a folder; each added document is one JSON file in it, named by its new id.
 */
public class CollectionReference {

    private final File folder;

    CollectionReference(File folder) {
        this.folder = folder;
    }

    /**
     * Stores the object's bean properties (public getters, as Firestore reads them). The task
     * succeeds with the new document's reference, or fails with the error that stopped the write.
     */
    public Task<DocumentReference> add(Object data) {
        String id = UUID.randomUUID().toString().replace("-", "");
        try {
            JSONObject document = new JSONObject();
            // Getters only; Firestore also maps public fields.
            for (Method method : data.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || method.getParameterCount() != 0
                        || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class)
                    continue;
                document.put(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), method.invoke(data));
            }
            if (!folder.isDirectory() && !folder.mkdirs())
                throw new IOException("Cannot create " + folder);
            try (OutputStream out = new FileOutputStream(new File(folder, id + ".json"))) {
                out.write(document.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Complete on return here; Firestore completes it when the backend accepts the write.
            return Tasks.forResult(new DocumentReference());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
