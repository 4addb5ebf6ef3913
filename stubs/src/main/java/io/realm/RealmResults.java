/*
 * Stand-in for io.realm.RealmResults of the Realm Java library (the native Realm cannot load on a
 * desktop JVM). Live like Realm's: after each commit the query runs again on the next read, so a
 * list kept by an adapter follows the store. Its elements are the stored objects themselves.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private List<E> rows;
    private long version;

    RealmResults(RealmStore store, RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.store = store;
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private synchronized List<E> rows() {
        long current = store.version();
        if (rows == null || current != version) {
            rows = query.evaluate(sortField, sortOrder);
            version = current;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        query.sortField(fieldName);
        return new RealmResults<>(store, query, fieldName, sortOrder);
    }

    public E last() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(current.size() - 1);
    }

    /** Deletes every object in the results; needs a write transaction. True when there was any. */
    public boolean deleteAllFromRealm() {
        if (!store.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        List<E> current = rows();
        for (E element : current) {
            RealmObject object = (RealmObject) element;
            if (object.isValid()) {
                store.delete(object);
            }
        }
        return !current.isEmpty();
    }

    /** The listener runs on this thread's Looper after commits that write the results' class. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        store.removeListener(this, listener);
    }

    Class<E> modelClass() {
        return query.modelClass();
    }

    boolean sameQuery(RealmResults<?> other) {
        return query.sameConditions(other.query) && java.util.Objects.equals(sortField, other.sortField) && sortOrder == other.sortOrder;
    }
}
