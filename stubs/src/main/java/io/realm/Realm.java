/*
 * Stand-in for io.realm.Realm of the Realm Java library: the native Realm cannot load on a desktop
 * JVM, so the objects live in an in-memory store per configuration name (RealmStore), for the
 * life of the process. Each getDefaultInstance is a new handle on that store; handles of one thread
 * share its write transaction, as Realm's do.
 *
 * executeTransactionAsync runs the transaction at once (after the thread's own open transaction, if
 * any) rather than on a worker thread, and posts its callbacks to the calling thread's Looper, as
 * Realm delivers them; on a thread without a Looper they run directly.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static volatile boolean initialized;
    static volatile File directory;
    private static volatile RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
        directory = context.getFilesDir();
        if (defaultConfiguration == null || !defaultConfiguration.getPath().startsWith(directory.getPath())) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static boolean isInitialized() {
        return initialized;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(RealmStore.forName(configuration.getPath()));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /** Stores a copy of an unmanaged object, replacing the stored one with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        store.upsert(object);
    }

    /** As insertOrUpdate, and returns the stored object. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.upsert(object);
    }

    /** Detached copies of stored objects, usable after the Realm closes and not written back. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        Map<RealmObject, RealmObject> copied = new IdentityHashMap<>();
        for (E object : realmObjects) {
            copies.add(store.detach(object, copied));
        }
        return copies;
    }

    /** A detached copy of one stored object, as copyFromRealm(Iterable) gives. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        return store.detach(realmObject, new IdentityHashMap<>());
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    /** Puts back everything written since beginTransaction. */
    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    /** Runs the transaction and commits it; if it throws, everything it wrote is put back and the exception rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        store.runOutsideTransaction(() -> {
            Throwable failure = null;
            // Its own handle, as Realm's worker opens one for the transaction.
            try (Realm realm = new Realm(store)) {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            }
            Runnable callback = null;
            if (failure == null) {
                if (onSuccess != null) {
                    callback = onSuccess::onSuccess;
                }
            } else if (onError != null) {
                Throwable error = failure;
                callback = () -> onError.onError(error);
            } else {
                Throwable error = failure;
                callback = () -> {
                    throw new RealmException("Async transaction failed", error);
                };
            }
            if (callback != null) {
                if (looper != null) {
                    new Handler(looper).post(callback);
                } else {
                    callback.run();
                }
            }
        });
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
