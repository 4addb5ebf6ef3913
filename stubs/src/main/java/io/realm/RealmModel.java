/*
 * Stand-in for io.realm.RealmModel of the Realm Java library: the native Realm cannot load on a
 * desktop JVM, so this package keeps the objects in memory (see RealmStore).
 */
package io.realm;

/** Marks a class whose instances a Realm can store. */
public interface RealmModel {
}
