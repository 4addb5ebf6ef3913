/*
 * Stand-in for io.realm.RealmMigration of the Realm Java library (the native Realm cannot load on a
 * desktop JVM). The in-memory store starts empty in every process, so no stored schema ever needs
 * migrating and migrate is never called.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
