// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

import io.realm.exceptions.RealmFileException;

import java.io.Closeable;
import java.io.File;

/**
 * Shared part of Realm and DynamicRealm. Every getInstance call returns a new instance over the
 * same in-memory store; close() only marks that instance closed (objects stay readable).
 */
public abstract class BaseRealm implements Closeable {

    final RealmConfiguration configuration;
    final RealmStore store;
    private volatile boolean closed;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** Nothing to do: all instances share the same live data. */
    public void refresh() {
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public void deleteAll() {
        store.checkInTransaction();
        store.clearAll();
    }

    /** Copies the data to a new in-memory realm at the destination path and creates that file. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        if (destination.exists()) {
            throw new RealmFileException("File at " + destination.getAbsolutePath() + " already exists.");
        }
        store.copyTo(destination.getAbsolutePath());
    }
}
