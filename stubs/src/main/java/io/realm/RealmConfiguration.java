/*
 * Stand-in for io.realm.RealmConfiguration of the Realm Java library (the native Realm cannot load
 * on a desktop JVM). The file it names (the name in the files directory that Realm.init was given)
 * picks the in-memory store: configurations of the same file share one store for the life of the
 * process. Schema version, migration and deleteRealmIfMigrationNeeded
 * are checked as Realm checks them and then have nothing to act on: a store that lives only in
 * memory never holds an older schema.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {
    static final String DEFAULT_REALM_NAME = "default.realm";

    private final String path;

    private RealmConfiguration(Builder builder) {
        path = new File(Realm.directory, builder.fileName).getPath();
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
