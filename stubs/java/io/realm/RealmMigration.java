// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

/** Called by Realm.getInstance when the configured schemaVersion is above the stored one. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
