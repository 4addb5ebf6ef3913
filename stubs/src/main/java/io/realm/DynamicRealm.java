/*
 * Stand-in for io.realm.DynamicRealm of the Realm Java library (the native Realm cannot load on a
 * desktop JVM). It only names the type that RealmMigration.migrate receives; since the in-memory
 * store never migrates, no instance is ever made.
 */
package io.realm;

public final class DynamicRealm {
    private DynamicRealm() {
    }
}
