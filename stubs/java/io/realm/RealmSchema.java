// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple description of the classes of one realm, filled from the model classes the realm has
 * used and changed by migrations. The stand-in does not know what an old on-disk file held, so it
 * is lenient: get() answers every class name (describing it on first request), create() of an
 * existing class returns it, and field operations accept missing or existing state.
 */
public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    RealmStore store() {
        return store;
    }

    public RealmObjectSchema get(String className) {
        synchronized (store) {
            RealmObjectSchema s = classes.get(className);
            if (s == null) {
                s = new RealmObjectSchema(this, className);
                classes.put(className, s);
                Class<?> known = store.typeOf(className);
                if (known != null) fill(s, RealmStore.info(known));
            }
            return s;
        }
    }

    public RealmObjectSchema create(String className) {
        return get(className);
    }

    public RealmObjectSchema createWithPrimaryKeyField(String className, String primaryKeyFieldName, Class<?> fieldType) {
        RealmObjectSchema s = get(className);
        s.addField(primaryKeyFieldName, fieldType);
        return s.addPrimaryKey(primaryKeyFieldName);
    }

    /** Removes the class and its objects. */
    public void remove(String className) {
        synchronized (store) {
            classes.remove(className);
            store.deleteTable(className);
        }
    }

    public boolean contains(String className) {
        synchronized (store) {
            return classes.containsKey(className) || store.hasTable(className);
        }
    }

    /** Called when a model class is first stored or queried in this realm. */
    void describe(RealmStore.ModelInfo mi) {
        synchronized (store) {
            if (classes.containsKey(mi.name)) return;
            RealmObjectSchema s = new RealmObjectSchema(this, mi.name);
            classes.put(mi.name, s);
            fill(s, mi);
        }
    }

    private static void fill(RealmObjectSchema s, RealmStore.ModelInfo mi) {
        for (Field f : mi.fields) {
            Class<?> linked = mi.linkedModel(f);
            s.describeField(f.getName(), RealmStore.fieldType(f.getType(), mi.elementTypes.get(f)),
                    RealmStore.requiredByDefault(f), linked == null ? null : linked.getSimpleName());
        }
        if (mi.primaryKey != null) s.addPrimaryKey(mi.primaryKey.getName());
    }
}
