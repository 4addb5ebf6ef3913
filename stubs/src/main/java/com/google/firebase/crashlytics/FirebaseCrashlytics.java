/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The served
 * library does not start under Robolectric: Robolectric does not run the manifest's
 * FirebaseInitProvider before Application.onCreate, so getInstance() there throws "Default
 * FirebaseApp is not initialized"; with the app initialised it then stops on "The Crashlytics
 * build ID is missing", a value the Crashlytics Gradle plugin writes. This plain crash reporter
 * keeps the last 64 KB of log lines, as the real one does, and writes each recorded exception
 * with that log to logcat instead of a report server.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_LOG_CHARS = 64 * 1024;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Deque<String> logLines = new ArrayDeque<>();
    private int logChars;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        String line = System.currentTimeMillis() + " " + message;
        logLines.addLast(line);
        logChars += line.length();
        while (logChars > MAX_LOG_CHARS && logLines.size() > 1) {
            logChars -= logLines.removeFirst().length();
        }
    }

    /** A non-fatal report: the exception and the log lines before it. */
    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        StringBuilder report = new StringBuilder("Non-fatal exception recorded");
        for (String line : logLines) {
            report.append('\n').append(line);
        }
        Log.e(TAG, report.toString(), throwable);
    }
}
