// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * The typed realm. Data lives in memory per realm path (see RealmStore); objects returned by
 * queries are the stored instances, copyToRealm* store deep copies and copyFromRealm returns deep
 * detached copies. Async transactions run synchronously on the calling thread and then call
 * their callbacks.
 */
public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Object LOCK = new Object();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    // ---------------------------------------------------------------- static setup

    public static void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context app = context.getApplicationContext();
        synchronized (LOCK) {
            applicationContext = app != null ? app : context;
        }
        setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    static File filesDir() {
        synchronized (LOCK) {
            return applicationContext == null ? null : applicationContext.getFilesDir();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    /** Without Realm.init the stand-in still works, on a default in-memory configuration. */
    static RealmConfiguration getDefaultConfiguration() {
        synchronized (LOCK) {
            if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
            return defaultConfiguration;
        }
    }

    public static Realm getDefaultInstance() {
        return getInstance(getDefaultConfiguration());
    }

    /** Opens the realm; runs the configured migration when schemaVersion is above the stored one. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration, RealmStore.open(configuration));
    }

    /** Drops the realm's data and its marker file. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    // ---------------------------------------------------------------- transactions

    /**
     * One writer per realm at a time (nested calls on the same thread join the outer one and can
     * be rolled back on their own). An exception undoes every change and is rethrown; after a
     * commit, change listeners whose classes were touched run on this thread.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        store.begin();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    /** Runs now; onError gets any failure (the transaction is then rolled back), else onSuccess runs. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        boolean ok = false;
        try {
            executeTransaction(transaction);
            ok = true;
        } catch (Throwable e) {
            if (onError == null) {
                System.err.println("Realm stand-in: async transaction failed: " + e);
            } else {
                onError.onError(e);
            }
        }
        if (ok && onSuccess != null) onSuccess.onSuccess();
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    // ---------------------------------------------------------------- writes

    /** Stores a deep copy; a primary key already stored throws RealmPrimaryKeyConstraintException. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    /** Stores a deep copy, updating objects whose primary key is already stored. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkHasPrimaryKey(object);
        return copyIn(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        if (objects == null) return out;
        store.checkInTransaction();
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (E e : objects) {
            checkHasPrimaryKey(e);
            out.add(cast(store.copyIn(e, true, cache)));
        }
        return out;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    /** Removes all objects of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        store.checkInTransaction();
        store.table(clazz.getSimpleName(), clazz);
        store.deleteTable(clazz.getSimpleName());
    }

    // ---------------------------------------------------------------- reads

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz.getSimpleName(), clazz, false);
    }

    /** A deep, detached copy (shared objects stay shared, cycles are kept). */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        synchronized (store) {
            return cast(RealmStore.copyOut(realmObject, new IdentityHashMap<>()));
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> out = new ArrayList<>();
        if (realmObjects == null) return out;
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        synchronized (store) {
            for (E e : realmObjects) out.add(cast(RealmStore.copyOut(e, cache)));
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private <E extends RealmModel> E copyIn(E object, boolean update) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        store.checkInTransaction();
        return cast(store.copyIn(object, update, new IdentityHashMap<>()));
    }

    private static void checkHasPrimaryKey(RealmModel object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        Object row = RealmStore.unwrap(object);
        if (!(row instanceof RealmStore.DynRow) && RealmStore.info(row.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + row.getClass());
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E cast(Object o) {
        return (E) o;
    }
}
