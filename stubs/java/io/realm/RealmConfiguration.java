// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

import java.io.File;
import java.util.Collections;
import java.util.Set;

/**
 * Realm settings. The path is filesDir/name once Realm.init(Context) has run (an empty marker file
 * is created there when the realm opens); without init it falls back to a temp directory and no
 * file is written.
 */
public class RealmConfiguration {

    private static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final boolean persistsFile;
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(Builder b) {
        this.directory = b.directory;
        this.persistsFile = b.persistsFile;
        this.name = b.name;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    /** The model classes this realm has stored or queried so far (the stand-in has no module list). */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        RealmStore store = RealmStore.existing(getPath());
        return store == null ? Collections.emptySet() : store.classes();
    }

    boolean persistsFile() {
        return persistsFile;
    }

    @Override
    public String toString() {
        return "RealmConfiguration{path=" + getPath() + ", schemaVersion=" + schemaVersion + "}";
    }

    public static class Builder {
        private File directory;
        private boolean persistsFile;
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            File files = Realm.filesDir();
            if (files != null) {
                directory = files;
                persistsFile = true;
            } else {
                directory = new File(System.getProperty("java.io.tmpdir"), "realm-in-memory");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        /** A version bump then wipes the data instead of migrating (or failing). */
        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Only checked for length (64 bytes, as Realm requires); data is never encrypted here. */
        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + (key == null ? "null" : key.length));
            }
            return this;
        }

        /** Ignored: the stand-in does not restrict the UI thread. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        /** Ignored: the stand-in does not restrict the UI thread. */
        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
