// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

/** String-keyed access to the same in-memory data; handed to RealmMigration.migrate. */
public class DynamicRealm extends BaseRealm {

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, className, store.typeOf(className), true);
    }

    /** Creates an object with the given primary key; an existing key throws RealmPrimaryKeyConstraintException. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        store.checkInTransaction();
        return new DynamicRealmObject(store.createRow(className, true, primaryKeyValue));
    }

    public void delete(String className) {
        store.checkInTransaction();
        store.deleteTable(className);
    }
}
