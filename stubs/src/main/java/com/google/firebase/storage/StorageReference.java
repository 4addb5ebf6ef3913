/*
 * Stand-in for Firebase Storage's StorageReference (firebase-storage is not served): a path in
 * the stand-in bucket folder. Reads and writes run on the storage thread; their tasks report back
 * on the main thread like the real ones. A missing object fails the task.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public final class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** A reference below this one; "a//b/" and "/a/b" both name a/b, as in the real library. */
    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        StringBuilder joined = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                if (joined.length() > 0) {
                    joined.append('/');
                }
                joined.append(part);
            }
        }
        return new StorageReference(storage, joined.toString());
    }

    String getPath() {
        return "/" + path;
    }

    /** The object's address: a file URI of its copy in the bucket folder. */
    public Task<Uri> getDownloadUrl() {
        return Tasks.call(storage.executor, () -> Uri.fromFile(existingFile()));
    }

    public Task<StorageMetadata> getMetadata() {
        return Tasks.call(storage.executor, () -> new StorageMetadata(existingFile()));
    }

    /** Fails, as the real call does, when the object is larger than maxDownloadSizeBytes. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        return Tasks.call(storage.executor, () -> {
            File file = existingFile();
            if (file.length() > maxDownloadSizeBytes) {
                throw new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded.");
            }
            return Files.readAllBytes(file.toPath());
        });
    }

    /** Stores the content at the URI (file or content provider) as this object. */
    public Task<StorageMetadata> putFile(Uri uri) {
        return Tasks.call(storage.executor, () -> {
            InputStream in = storage.context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException("cannot open " + uri);
            }
            return store(in);
        });
    }

    /** Stores the stream's bytes as this object, replacing any earlier one. */
    public Task<StorageMetadata> putStream(InputStream stream) {
        return Tasks.call(storage.executor, () -> store(stream));
    }

    private StorageMetadata store(InputStream stream) throws IOException {
        File file = storage.fileFor(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return new StorageMetadata(file);
    }

    private File existingFile() throws FileNotFoundException {
        File file = storage.fileFor(path);
        if (path.isEmpty() || !file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: " + getPath());
        }
        return file;
    }
}
