/*
 * Stand-in for io.realm.RealmObject of the Realm Java library (the native Realm cannot load on a
 * desktop JVM). A model object is "managed" once a store holds it: queries hand out that very
 * instance, so its setters write straight into the store, and deleteFromRealm takes it out.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store holding this object, or null while it is unmanaged. */
    transient RealmStore realm$store;
    /** Set once the object has been deleted from its store. */
    transient boolean realm$deleted;

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return realm$store == null || !realm$deleted;
    }

    /** Removes this managed object from its store; it is invalid afterwards. Needs a write transaction. */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realm$deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        realm$store.delete(this);
    }
}
