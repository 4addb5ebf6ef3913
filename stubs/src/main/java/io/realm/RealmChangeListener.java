/*
 * Stand-in for io.realm.RealmChangeListener of the Realm Java library (the native Realm cannot load
 * on a desktop JVM).
 */
package io.realm;

/** Called on the registering thread's Looper after a commit that changed the watched class. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
