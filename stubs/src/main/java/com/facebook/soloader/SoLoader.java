/*
 * Stand-in for Facebook's SoLoader (com.facebook.soloader:soloader). The served library does not
 * start under Robolectric: SoLoader.init(context, false) throws a NullPointerException in
 * ApplicationSoSource, because Robolectric's ApplicationInfo has no nativeLibraryDir. The app
 * calls only init; this version records the app's native library folder, where the system
 * loader looks, and that init has run.
 */
package com.facebook.soloader;

import android.content.Context;

import java.io.File;

public final class SoLoader {
    private static File nativeLibraryDir;
    private static boolean initialized;

    private SoLoader() {
    }

    public static synchronized void init(Context context, boolean nativeExopackage) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        nativeLibraryDir = dir == null ? null : new File(dir);
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
