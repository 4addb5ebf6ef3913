/*
 * Stand-in for Firebase Storage's StorageMetadata (firebase-storage is not served): the size of
 * an object in the stand-in bucket folder.
 */
package com.google.firebase.storage;

import java.io.File;

public final class StorageMetadata {
    private final long sizeBytes;

    StorageMetadata(File file) {
        this.sizeBytes = file.length();
    }

    public long getSizeBytes() {
        return sizeBytes;
    }
}
