/*
 * Stand-in for Firebase Storage (com.google.firebase:firebase-storage), which the registry does
 * not serve at any version. The bucket is a folder under the app's files dir
 * (files/firebase-storage/); objects are files in it, named by their path. As with the real
 * library, the default FirebaseApp must be initialised first.
 */
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseStorage {
    private static FirebaseStorage instance;

    final Context context;
    private final File bucket;
    final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firebase-storage");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseStorage(Context context) {
        this.context = context;
        this.bucket = new File(context.getFilesDir(), "firebase-storage");
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            FirebaseApp app = FirebaseApp.getInstance();
            instance = new FirebaseStorage(app.getApplicationContext());
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File fileFor(String path) {
        return new File(bucket, path);
    }
}
