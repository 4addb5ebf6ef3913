/*
 * The in-memory store behind the Realm stand-in (the native Realm cannot load on a desktop JVM).
 * One store per configuration name, for the life of the process. Each model class is a table: a
 * list of stored ("managed") instances in insertion order, with an index on the field marked
 * @PrimaryKey. Fields are read and written by reflection, by the names the queries use.
 *
 * Writes happen inside a transaction, which holds the store's write lock (other threads wait) and
 * remembers every stored object's field values so that cancelTransaction can put them back. A
 * commit advances the version, which makes live RealmResults run their query again, and posts
 * change listeners of the classes that were written.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps each named store's tables only in process memory until the process ends, unlike Realm,
 * whose default configuration writes its data to a file. It keeps the same rules: writes need a
 * transaction, commits are seen by later reads and by change listeners, and cancelling restores
 * the state from before the transaction. Rollback works from a snapshot that begin takes of every
 * stored object's field values, so each transaction copies the whole store first.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, ModelInfo> MODELS = new ConcurrentHashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final Map<Class<?>, Map<Object, RealmObject>> primaryKeys = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> afterTransaction = new ArrayList<>();
    private volatile long version;

    // State of the open transaction, touched only by the thread holding writeLock.
    private Map<Class<?>, List<RealmObject>> savedTables;
    private IdentityHashMap<RealmObject, Object[]> savedValues;
    private Set<Class<?>> written;

    static RealmStore forName(String name) {
        return STORES.computeIfAbsent(name, n -> new RealmStore());
    }

    long version() {
        return version;
    }

    // ---- transactions ----

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction. Transactions cannot be nested.");
        }
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                ModelInfo info = model(table.getKey());
                for (RealmObject object : table.getValue()) {
                    savedValues.put(object, info.save(object));
                }
            }
        }
        written = new HashSet<>();
    }

    void commit() {
        checkInTransaction();
        Set<Class<?>> changed = written;
        synchronized (this) {
            for (Class<?> type : changed) {
                // Setters on stored objects may have changed a primary key: index it afresh.
                ModelInfo info = model(type);
                if (info.primaryKey != null) {
                    index(type).clear();
                    for (RealmObject object : tableOf(type)) {
                        index(type).put(keyOf(info.get(info.primaryKey, object)), object);
                    }
                }
            }
            version++;
            for (Listener listener : listeners) {
                if (changed.contains(listener.results.modelClass())) {
                    listener.handler.post(() -> listener.deliver());
                }
            }
        }
        end();
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!savedValues.containsKey(object)) {
                        object.realm$deleted = true;
                    }
                }
            }
            tables.clear();
            primaryKeys.clear();
            for (Map.Entry<Class<?>, List<RealmObject>> table : savedTables.entrySet()) {
                ModelInfo info = model(table.getKey());
                for (RealmObject object : table.getValue()) {
                    info.restore(object, savedValues.get(object));
                    object.realm$deleted = false;
                    add(info, object);
                }
            }
            version++;
        }
        end();
    }

    private void end() {
        savedTables = null;
        savedValues = null;
        written = null;
        writeLock.unlock();
        List<Runnable> queued;
        synchronized (this) {
            queued = new ArrayList<>(afterTransaction);
            afterTransaction.clear();
        }
        for (Runnable runnable : queued) {
            runnable.run();
        }
    }

    /** Runs at once, or after the open transaction of this thread ends, as Realm's writer would wait for it. */
    void runOutsideTransaction(Runnable runnable) {
        if (isInTransaction()) {
            synchronized (this) {
                afterTransaction.add(runnable);
            }
        } else {
            runnable.run();
        }
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- writes ----

    /** Stores a copy of an unmanaged object, or copies it over the stored object with the same primary key. */
    <E extends RealmModel> E upsert(E model) {
        checkInTransaction();
        RealmObject object = asRealmObject(model);
        ModelInfo info = model(object.getClass());
        if (object.realm$store == this) {
            if (object.realm$deleted) {
                throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
            }
            // Already stored: its setters wrote through, only the objects it refers to may be new.
            info.copy(object, object, this);
            written.add(info.type);
            return model;
        }
        RealmObject stored = null;
        if (info.primaryKey != null) {
            synchronized (this) {
                stored = index(info.type).get(keyOf(info.get(info.primaryKey, object)));
            }
        }
        boolean isNew = stored == null;
        if (isNew) {
            stored = info.newInstance();
        }
        info.copy(object, stored, this);
        if (isNew) {
            synchronized (this) {
                stored.realm$store = this;
                add(info, stored);
            }
        }
        written.add(info.type);
        @SuppressWarnings("unchecked") E result = (E) stored;
        return result;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        ModelInfo info = model(object.getClass());
        synchronized (this) {
            tableOf(info.type).remove(object);
            if (info.primaryKey != null) {
                index(info.type).remove(keyOf(info.get(info.primaryKey, object)));
            }
        }
        object.realm$deleted = true;
        written.add(info.type);
    }

    private void add(ModelInfo info, RealmObject object) {
        tableOf(info.type).add(object);
        if (info.primaryKey != null) {
            index(info.type).put(keyOf(info.get(info.primaryKey, object)), object);
        }
    }

    private List<RealmObject> tableOf(Class<?> type) {
        return tables.computeIfAbsent(type, c -> new ArrayList<>());
    }

    private Map<Object, RealmObject> index(Class<?> type) {
        return primaryKeys.computeIfAbsent(type, c -> new HashMap<>());
    }

    // ---- reads ----

    /** The stored objects of a class, in insertion order, as a copy safe to keep. */
    synchronized List<RealmObject> rows(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    /** A detached copy of a stored object, with detached copies of the stored objects it holds. */
    <E extends RealmModel> E detach(E model, Map<RealmObject, RealmObject> copies) {
        RealmObject object = asRealmObject(model);
        if (object.realm$store == null || object.realm$deleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        RealmObject copy = copies.get(object);
        if (copy == null) {
            ModelInfo info = model(object.getClass());
            copy = info.newInstance();
            copies.put(object, copy);
            info.detachInto(object, copy, this, copies);
        }
        @SuppressWarnings("unchecked") E result = (E) copy;
        return result;
    }

    // ---- change listeners ----

    synchronized void addListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Listeners cannot be used on a thread without a Looper.");
        }
        listeners.add(new Listener(results, listener, new Handler(looper)));
    }

    /** Removes the listener from results of the same query, which is how the app asks for it. */
    synchronized void removeListener(RealmResults<?> results, RealmChangeListener<?> listener) {
        listeners.removeIf(l -> l.listener == listener && l.results.sameQuery(results));
    }

    private final class Listener {
        final RealmResults<?> results;
        final RealmChangeListener<?> listener;
        final Handler handler;

        Listener(RealmResults<?> results, RealmChangeListener<?> listener, Handler handler) {
            this.results = results;
            this.listener = listener;
            this.handler = handler;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void deliver() {
            boolean active;
            synchronized (RealmStore.this) {
                active = listeners.contains(this);
            }
            if (active) {
                ((RealmChangeListener) listener).onChange(results);
            }
        }
    }

    // ---- model classes ----

    static RealmObject asRealmObject(RealmModel model) {
        if (model == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // Realm also stores classes that only implement RealmModel and carry @RealmClass; this
        // stub rejects every model that does not extend RealmObject.
        if (!(model instanceof RealmObject)) {
            throw new IllegalArgumentException(model.getClass().getName() + " must extend RealmObject to be stored by this stand-in.");
        }
        return (RealmObject) model;
    }

    static ModelInfo model(Class<?> type) {
        return MODELS.computeIfAbsent(type, ModelInfo::new);
    }

    /** Numbers of any integer width are one key, as they are one INTEGER column in Realm. */
    private static Object keyOf(Object value) {
        if (value instanceof Byte || value instanceof Short || value instanceof Integer) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /** The persisted fields of one model class: every instance field below RealmObject. */
    static final class ModelInfo {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final Field primaryKey;
        private final Constructor<?> constructor;

        ModelInfo(Class<?> type) {
            this.type = type;
            Field key = null;
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Realm also leaves out fields annotated with @Ignore; this stub skips only
                    // static, transient and synthetic fields, so any other field is stored and
                    // rolled back.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.putIfAbsent(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = field;
                    }
                }
            }
            primaryKey = key;
            try {
                constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments to be stored", e);
            }
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
            }
            return field;
        }

        Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        RealmObject newInstance() {
            try {
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create " + type.getName(), e);
            }
        }

        /** Copies every field, storing the objects and lists of objects it refers to as well. */
        void copy(RealmObject from, RealmObject to, RealmStore store) {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(fields.get(i), from);
            }
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value instanceof RealmObject) {
                    value = store.upsert((RealmObject) value);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmObject ? store.upsert((RealmObject) element) : element);
                    }
                    value = list;
                }
                set(fields.get(i), to, value);
            }
        }

        void detachInto(RealmObject from, RealmObject to, RealmStore store, Map<RealmObject, RealmObject> copies) {
            for (Field field : fields) {
                Object value = get(field, from);
                if (value instanceof RealmObject) {
                    value = store.detach((RealmObject) value, copies);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmObject ? store.detach((RealmObject) element, copies) : element);
                    }
                    value = list;
                }
                set(field, to, value);
            }
        }

        /** Field values, with the contents of list fields, as they are before a transaction. */
        Object[] save(RealmObject object) {
            Object[] values = new Object[fields.size() * 2];
            for (int i = 0; i < fields.size(); i++) {
                Object value = get(fields.get(i), object);
                values[2 * i] = value;
                if (value instanceof RealmList) {
                    values[2 * i + 1] = new ArrayList<>((RealmList<?>) value);
                }
            }
            return values;
        }

        @SuppressWarnings("unchecked")
        void restore(RealmObject object, Object[] values) {
            for (int i = 0; i < fields.size(); i++) {
                Object value = values[2 * i];
                if (value instanceof RealmList) {
                    RealmList<Object> list = (RealmList<Object>) value;
                    list.clear();
                    list.addAll((List<Object>) values[2 * i + 1]);
                }
                set(fields.get(i), object, value);
            }
        }
    }
}
