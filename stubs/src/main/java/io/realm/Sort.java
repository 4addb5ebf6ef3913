/*
 * Stand-in for io.realm.Sort of the Realm Java library (the native Realm cannot load on a desktop
 * JVM).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
