// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

/**
 * Base class of model classes. An object returned by a query is the stored ("managed") instance
 * itself, so setting its fields inside a transaction changes the stored data, as with Realm.
 */
public abstract class RealmObject implements RealmModel {

    /** Null while unmanaged; set by the store. Transient so copying and serializers skip it. */
    transient RealmStore.State realmState;

    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public final void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    /** Unmanaged objects are valid; managed ones until deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        RealmStore.State s = RealmStore.state(object);
        return s == null || !s.deleted;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        RealmStore.State s = RealmStore.state(object);
        return s != null && s.store != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore.State s = RealmStore.state(object);
        if (s == null || s.store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        s.store.checkInTransaction();
        s.store.deleteRow(object);
    }

    /**
     * Fires after each commit that touches the object's class (or a class it links to). An
     * object from findFirstAsync gets its "loaded" notification as soon as a listener is added.
     */
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        RealmStore.State s = RealmStore.state(object);
        if (s == null || s.store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        Object row = RealmStore.unwrap(object);
        if (!s.deleted) {
            Class<?> type = row instanceof RealmStore.DynRow ? null : row.getClass();
            s.store.addListener(object, listener, RealmStore.watchedTables(s.table, type));
        }
        if (s.store.takePendingInitial(row)) listener.onChange(object);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<?> listener) {
        RealmStore.State s = RealmStore.state(object);
        if (s != null && s.store != null) s.store.removeListener(object, listener);
    }
}
