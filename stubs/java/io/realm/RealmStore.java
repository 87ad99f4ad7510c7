// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library. This file is the
// engine: one RealmStore per realm path holds the live ("managed") objects per class and primary
// key, copies objects in and out by reflection, and runs write transactions with rollback and
// change notification.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps every managed object only in memory and shares one store per path among all threads, where
 * Realm keeps data in a file and confines each instance to its thread. Writes on any thread take
 * the single reentrant lock. The outermost commit calls listeners at once on the committing
 * thread, not later through a looper as Realm does.
 */
final class RealmStore {

    // ---------------------------------------------------------------- registry of stores

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    /** Returns the store for the configuration's path, creating or migrating it as Realm would. */
    static RealmStore open(RealmConfiguration config) {
        String path = config.getPath();
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(path);
            // A persisted realm whose marker file vanished (e.g. a fresh test data dir) starts over.
            if (store == null || (config.persistsFile() && !new File(path).exists())) {
                store = new RealmStore(path);
                STORES.put(path, store);
            }
        }
        store.writeLock.lock();
        try {
            // Only the version number decides whether a migration is needed. Realm also compares
            // the stored fields with the model classes and demands a migration when they differ at
            // the same version, which this store never does.
            long wanted = config.getSchemaVersion();
            if (store.version < 0) {
                store.version = wanted;
                // The marker file stays empty, while Realm writes its data to this file. A new
                // process has an empty registry, so it gets a fresh store with version -1 that
                // silently takes the wanted version, with no objects and no migration.
                if (config.persistsFile()) touch(new File(path));
            } else if (wanted < store.version) {
                throw new IllegalArgumentException("Provided schema version " + wanted
                        + " is less than last set version " + store.version + ".");
            } else if (wanted > store.version) {
                if (config.shouldDeleteRealmIfMigrationNeeded()) {
                    store.clearAll();
                    store.version = wanted;
                } else if (config.getMigration() == null) {
                    throw new RealmMigrationNeededException(path, "Migration is required: schema version "
                            + store.version + " is older than " + wanted + ".");
                } else {
                    store.begin();
                    try {
                        config.getMigration().migrate(new DynamicRealm(config, store), store.version, wanted);
                    } catch (Throwable e) {
                        store.cancel();
                        throw e;
                    }
                    store.version = wanted;
                    store.commit();
                }
            }
        } finally {
            store.writeLock.unlock();
        }
        return store;
    }

    /**
     * Realm.deleteRealm throws IllegalStateException while instances of the realm are still open.
     * Here the store is dropped from the registry and cleared without that check, so objects the
     * app still holds from it are marked deleted.
     */
    static boolean delete(RealmConfiguration config) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.remove(config.getPath());
        }
        if (store != null) store.clearAll();
        File file = new File(config.getPath());
        return !file.exists() || file.delete();
    }

    static RealmStore existing(String path) {
        synchronized (STORES) {
            return STORES.get(path);
        }
    }

    private static void touch(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            file.createNewFile();
        } catch (IOException ignored) {
            // The marker file only mirrors Realm's on-disk file; the data lives in memory.
        }
    }

    // ---------------------------------------------------------------- per-object state

    /** Kept in RealmObject.realmState: which store, table and key an object is managed under. */
    static final class State {
        final RealmStore store;
        final String table;
        final Object key;
        boolean deleted;
        Map<String, Object> extras; // fields added by a migration that the Java class lacks

        State(RealmStore store, String table, Object key, boolean deleted) {
            this.store = store;
            this.table = table;
            this.key = key;
            this.deleted = deleted;
        }
    }

    /** A row of a class with no Java model class (only created through DynamicRealm). */
    static final class DynRow extends RealmObject {
        final String className;
        final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

        DynRow(String className) {
            this.className = className;
        }
    }

    static Object unwrap(Object o) {
        return o instanceof DynamicRealmObject ? ((DynamicRealmObject) o).row : o;
    }

    static State state(Object o) {
        o = unwrap(o);
        return o instanceof RealmObject ? ((RealmObject) o).realmState : null;
    }

    private static void setState(Object o, State s) {
        if (!(o instanceof RealmObject)) {
            // Realm also manages classes that implement RealmModel with @RealmClass instead of
            // extending RealmObject. Such objects are refused here.
            throw new IllegalArgumentException("This stand-in only stores subclasses of RealmObject: " + o.getClass());
        }
        ((RealmObject) o).realmState = s;
    }

    // ---------------------------------------------------------------- reflection on model classes

    private static final Map<Class<?>, ModelInfo> INFOS = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> CLASSES_BY_NAME = new ConcurrentHashMap<>();

    static final class ModelInfo {
        final Class<?> type;
        final String name;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final Map<Field, Class<?>> elementTypes = new HashMap<>();
        Field primaryKey;
        private Constructor<?> constructor;

        ModelInfo(Class<?> type) {
            this.type = type;
            this.name = type.getSimpleName();
            for (Class<?> k = type; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Only static, transient and synthetic fields are skipped. Realm also leaves
                    // out fields marked @Ignore, but this code never looks at that annotation.
                    // Such fields are therefore copied in and out, snapshotted, compared and
                    // described in the schema like stored ones.
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    fields.add(f);
                    byName.putIfAbsent(f.getName(), f);
                    if (f.isAnnotationPresent(PrimaryKey.class) && primaryKey == null) primaryKey = f;
                    if (List.class.isAssignableFrom(f.getType())) elementTypes.put(f, elementType(f));
                }
            }
        }

        private static Class<?> elementType(Field f) {
            Type t = f.getGenericType();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof WildcardType) arg = ((WildcardType) arg).getUpperBounds()[0];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class) return (Class<?>) arg;
            }
            return Object.class;
        }

        Object newInstance() {
            try {
                if (constructor == null) {
                    Constructor<?> c = type.getDeclaredConstructor();
                    c.setAccessible(true);
                    constructor = c;
                }
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Cannot create an instance of " + type.getName()
                        + "; model classes need a no-argument constructor", e);
            }
        }

        /** The model class a field links to (directly or through a RealmList), or null. */
        Class<?> linkedModel(Field f) {
            Class<?> c = RealmList.class.isAssignableFrom(f.getType()) || List.class.isAssignableFrom(f.getType())
                    ? elementTypes.get(f) : f.getType();
            return c != null && RealmModel.class.isAssignableFrom(c) ? c : null;
        }
    }

    static ModelInfo info(Class<?> type) {
        ModelInfo mi = INFOS.get(type);
        if (mi == null) {
            mi = new ModelInfo(type);
            INFOS.put(type, mi);
            CLASSES_BY_NAME.putIfAbsent(mi.name, type);
        }
        return mi;
    }

    static Class<?> knownClass(String simpleName) {
        return CLASSES_BY_NAME.get(simpleName);
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f, e);
        }
    }

    static void write(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f, e);
        }
    }

    // ---------------------------------------------------------------- dynamic (by name) field access

    static Object get(Object row, String name) {
        row = unwrap(row);
        if (row instanceof DynRow) return ((DynRow) row).values.get(name);
        Field f = info(row.getClass()).byName.get(name);
        if (f != null) return read(f, row);
        State s = state(row);
        return s != null && s.extras != null ? s.extras.get(name) : null;
    }

    static void set(Object row, String name, Object value) {
        row = unwrap(row);
        value = unwrap(value);
        if (row instanceof DynRow) {
            ((DynRow) row).values.put(name, value);
            return;
        }
        Field f = info(row.getClass()).byName.get(name);
        if (f != null) {
            Object v = coerce(f.getType(), value);
            if (v == null ? !f.getType().isPrimitive() : box(f.getType()).isInstance(v)) {
                write(f, row, v);
                return;
            }
        }
        State s = state(row);
        if (s != null) {
            if (s.extras == null) s.extras = new LinkedHashMap<>();
            s.extras.put(name, value);
        }
    }

    static void remove(Object row, String name) {
        row = unwrap(row);
        if (row instanceof DynRow) {
            ((DynRow) row).values.remove(name);
        } else {
            State s = state(row);
            if (s != null && s.extras != null) s.extras.remove(name);
        }
    }

    private static Object coerce(Class<?> target, Object v) {
        Class<?> t = box(target);
        if (v instanceof Number && !t.isInstance(v)) {
            Number n = (Number) v;
            if (t == Long.class) return n.longValue();
            if (t == Integer.class) return n.intValue();
            if (t == Short.class) return n.shortValue();
            if (t == Byte.class) return n.byteValue();
            if (t == Double.class) return n.doubleValue();
            if (t == Float.class) return n.floatValue();
        }
        if (v instanceof List && !t.isInstance(v) && RealmList.class.isAssignableFrom(t)) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : (List<?>) v) list.add(unwrap(e));
            return list;
        }
        return v;
    }

    static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }

    static Object normalizeKey(Object v) {
        return v instanceof Integer || v instanceof Short || v instanceof Byte ? (Object) ((Number) v).longValue() : v;
    }

    // ---------------------------------------------------------------- tables

    static final class Table {
        final String name;
        Class<?> type;
        final LinkedHashMap<Object, Object> rows = new LinkedHashMap<>();

        Table(String name) {
            this.name = name;
        }
    }

    final String path;
    long version = -1;
    final ReentrantLock writeLock = new ReentrantLock();
    private final ArrayDeque<Snapshot> snapshots = new ArrayDeque<>();
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final Set<Object> pendingInitial = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    final RealmSchema schema = new RealmSchema(this);

    private RealmStore(String path) {
        this.path = path;
    }

    /** Table for a class name; a typed class is attached (and dynamic rows converted) on first use. */
    synchronized Table table(String name, Class<?> type) {
        Table t = tables.get(name);
        if (t == null) {
            t = new Table(name);
            tables.put(name, t);
        }
        if (type != null && t.type == null) {
            t.type = type;
            ModelInfo mi = info(type);
            schema.describe(mi);
            for (Map.Entry<Object, Object> e : new ArrayList<>(t.rows.entrySet())) {
                if (!(e.getValue() instanceof DynRow)) continue;
                DynRow d = (DynRow) e.getValue();
                Object typed = mi.newInstance();
                setState(typed, new State(this, name, e.getKey(), false));
                for (Map.Entry<String, Object> v : d.values.entrySet()) set(typed, v.getKey(), v.getValue());
                d.realmState.deleted = true;
                e.setValue(typed);
            }
        }
        return t;
    }

    synchronized List<Object> rows(String name) {
        Table t = tables.get(name);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.rows.values());
    }

    synchronized Set<Class<? extends RealmModel>> classes() {
        Set<Class<? extends RealmModel>> out = new LinkedHashSet<>();
        for (Table t : tables.values()) {
            if (t.type != null) out.add(t.type.asSubclass(RealmModel.class));
        }
        return out;
    }

    synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    synchronized Class<?> typeOf(String name) {
        Table t = tables.get(name);
        return t != null && t.type != null ? t.type : knownClass(name);
    }

    // ---------------------------------------------------------------- writes

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized Object copyIn(Object src, boolean update, IdentityHashMap<Object, Object> cache) {
        src = unwrap(src);
        if (src == null) return null;
        State st = state(src);
        if (st != null && st.store == this && !st.deleted) return src;
        Object done = cache.get(src);
        if (done != null) return done;
        if (src instanceof DynRow) {
            DynRow from = (DynRow) src;
            DynRow to = new DynRow(from.className);
            Table t = table(from.className, null);
            Object key = new Object();
            t.rows.put(key, to);
            setState(to, new State(this, t.name, key, false));
            cache.put(src, to);
            for (Map.Entry<String, Object> e : from.values.entrySet()) {
                to.values.put(e.getKey(), copyValueIn(e.getValue(), update, cache));
            }
            return to;
        }
        ModelInfo mi = info(src.getClass());
        Table t = table(mi.name, mi.type);
        Object key = mi.primaryKey == null ? new Object() : normalizeKey(read(mi.primaryKey, src));
        Object target = mi.primaryKey == null ? null : t.rows.get(key);
        if (target != null && !update) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
        }
        if (target == null) {
            target = mi.newInstance();
            t.rows.put(key, target);
            setState(target, new State(this, t.name, key, false));
        }
        cache.put(src, target);
        for (Field f : mi.fields) {
            Object v = read(f, src);
            if (v instanceof List) {
                List<Object> items = new ArrayList<>((List<?>) v);
                Object old = read(f, target);
                @SuppressWarnings("unchecked")
                List<Object> dst = old instanceof RealmList && old != v ? (List<Object>) old : new RealmList<>();
                dst.clear();
                for (Object e : items) dst.add(copyValueIn(e, update, cache));
                write(f, target, dst);
            } else {
                write(f, target, copyValueIn(v, update, cache));
            }
        }
        return target;
    }

    private Object copyValueIn(Object v, boolean update, IdentityHashMap<Object, Object> cache) {
        v = unwrap(v);
        if (v instanceof RealmModel) return copyIn(v, update, cache);
        if (v instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : (List<?>) v) list.add(copyValueIn(e, update, cache));
            return list;
        }
        return copyPlain(v);
    }

    private static Object copyPlain(Object v) {
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof byte[]) return ((byte[]) v).clone();
        return v;
    }

    /** Deep, detached copy of a managed (or any) object graph; shared objects stay shared. */
    static Object copyOut(Object src, IdentityHashMap<Object, Object> cache) {
        src = unwrap(src);
        if (src == null) return null;
        Object done = cache.get(src);
        if (done != null) return done;
        if (src instanceof DynRow) {
            DynRow to = new DynRow(((DynRow) src).className);
            cache.put(src, to);
            for (Map.Entry<String, Object> e : ((DynRow) src).values.entrySet()) {
                to.values.put(e.getKey(), copyValueOut(e.getValue(), cache));
            }
            return to;
        }
        ModelInfo mi = info(src.getClass());
        Object dst = mi.newInstance();
        cache.put(src, dst);
        for (Field f : mi.fields) write(f, dst, copyValueOut(read(f, src), cache));
        return dst;
    }

    private static Object copyValueOut(Object v, IdentityHashMap<Object, Object> cache) {
        if (v instanceof RealmModel) return copyOut(v, cache);
        if (v instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : ((List<?>) v).toArray()) list.add(copyValueOut(e, cache));
            return list;
        }
        return copyPlain(v);
    }

    /** DynamicRealm.createObject: a typed instance when the Java class is known, else a DynRow. */
    synchronized Object createRow(String className, boolean withKey, Object pkValue) {
        Class<?> type = typeOf(className);
        Table t = table(className, type);
        Object row;
        String pkField;
        if (type != null) {
            ModelInfo mi = info(type);
            row = mi.newInstance();
            pkField = mi.primaryKey != null ? mi.primaryKey.getName() : schema.get(className).primaryKeyName();
        } else {
            row = new DynRow(className);
            pkField = schema.get(className).primaryKeyName();
        }
        Object key = new Object();
        if (withKey) {
            key = normalizeKey(pkValue);
            if (t.rows.containsKey(key)) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + pkValue + " .");
            }
        }
        t.rows.put(key, row);
        setState(row, new State(this, className, key, false));
        if (withKey && pkField != null) set(row, pkField, pkValue);
        return row;
    }

    synchronized void deleteRow(Object row) {
        row = unwrap(row);
        State s = state(row);
        if (s == null || s.store != this) {
            throw new IllegalArgumentException("Object not managed by this Realm, so it cannot be removed.");
        }
        if (s.deleted) return;
        Table t = tables.get(s.table);
        if (t != null && t.rows.get(s.key) == row) t.rows.remove(s.key);
        s.deleted = true;
    }

    synchronized void deleteTable(String name) {
        Table t = tables.get(name);
        if (t == null) return;
        for (Object row : t.rows.values()) ((RealmObject) row).realmState.deleted = true;
        t.rows.clear();
    }

    synchronized void clearAll() {
        for (String name : new ArrayList<>(tables.keySet())) deleteTable(name);
    }

    /** Realm.writeEncryptedCopyTo: a new store at another path holding a deep copy of this one. */
    void copyTo(String otherPath) {
        RealmStore other = new RealmStore(otherPath);
        other.version = version;
        List<Object> all = new ArrayList<>();
        synchronized (this) {
            for (Table t : tables.values()) all.addAll(t.rows.values());
        }
        IdentityHashMap<Object, Object> out = new IdentityHashMap<>();
        IdentityHashMap<Object, Object> in = new IdentityHashMap<>();
        for (Object row : all) other.copyIn(copyOut(row, out), true, in);
        synchronized (STORES) {
            STORES.put(otherPath, other);
        }
        touch(new File(otherPath));
    }

    // ---------------------------------------------------------------- transactions

    private static final class ListSnap {
        final List<Object> ref;
        final Object[] items;

        @SuppressWarnings("unchecked")
        ListSnap(List<?> ref) {
            this.ref = (List<Object>) ref;
            this.items = ref.toArray();
        }
    }

    private static final class Snapshot {
        final Map<String, LinkedHashMap<Object, Object>> tables = new LinkedHashMap<>();
        final IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();
    }

    private static Object[] capture(Object row) {
        if (row instanceof DynRow) {
            Map<String, Object> map = ((DynRow) row).values;
            Object[] out = new Object[map.size() * 2];
            int i = 0;
            for (Map.Entry<String, Object> e : map.entrySet()) {
                out[i++] = e.getKey();
                out[i++] = e.getValue() instanceof List ? new ListSnap((List<?>) e.getValue()) : e.getValue();
            }
            return out;
        }
        List<Field> fields = info(row.getClass()).fields;
        Object[] out = new Object[fields.size()];
        for (int i = 0; i < out.length; i++) {
            Object v = read(fields.get(i), row);
            out[i] = v instanceof List ? new ListSnap((List<?>) v) : v;
        }
        return out;
    }

    private synchronized Snapshot takeSnapshot() {
        Snapshot s = new Snapshot();
        for (Table t : tables.values()) {
            s.tables.put(t.name, new LinkedHashMap<>(t.rows));
            for (Object row : t.rows.values()) s.values.put(row, capture(row));
        }
        return s;
    }

    private synchronized void restore(Snapshot s) {
        for (Table t : tables.values()) {
            for (Object row : t.rows.values()) {
                if (!s.values.containsKey(row)) ((RealmObject) row).realmState.deleted = true;
            }
            t.rows.clear();
            LinkedHashMap<Object, Object> old = s.tables.get(t.name);
            if (old != null) t.rows.putAll(old);
        }
        for (Map.Entry<Object, Object[]> e : s.values.entrySet()) {
            Object row = e.getKey();
            Object[] vals = e.getValue();
            ((RealmObject) row).realmState.deleted = false;
            if (row instanceof DynRow) {
                Map<String, Object> map = ((DynRow) row).values;
                map.clear();
                for (int i = 0; i < vals.length; i += 2) map.put((String) vals[i], restoreValue(vals[i + 1]));
            } else {
                List<Field> fields = info(row.getClass()).fields;
                for (int i = 0; i < vals.length; i++) write(fields.get(i), row, restoreValue(vals[i]));
            }
        }
    }

    private static Object restoreValue(Object v) {
        if (!(v instanceof ListSnap)) return v;
        ListSnap ls = (ListSnap) v;
        ls.ref.clear();
        ls.ref.addAll(Arrays.asList(ls.items));
        return ls.ref;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a == b) return true;
        if (a instanceof ListSnap && b instanceof ListSnap) {
            ListSnap x = (ListSnap) a;
            ListSnap y = (ListSnap) b;
            if (x.ref != y.ref || x.items.length != y.items.length) return false;
            for (int i = 0; i < x.items.length; i++) if (!sameValue(x.items[i], y.items[i])) return false;
            return true;
        }
        if (a instanceof RealmModel || b instanceof RealmModel) return false;
        if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
        return Objects.equals(a, b);
    }

    /** Names of tables whose rows were added, removed or changed since the snapshot. */
    private synchronized Set<String> diff(Snapshot s) {
        Set<String> changed = new HashSet<>();
        for (Table t : tables.values()) {
            LinkedHashMap<Object, Object> old = s.tables.get(t.name);
            if (old == null) {
                if (!t.rows.isEmpty()) changed.add(t.name);
                continue;
            }
            if (old.size() != t.rows.size()) {
                changed.add(t.name);
                continue;
            }
            for (Map.Entry<Object, Object> e : t.rows.entrySet()) {
                Object[] before = s.values.get(e.getValue());
                if (old.get(e.getKey()) != e.getValue() || before == null) {
                    changed.add(t.name);
                    break;
                }
                Object[] now = capture(e.getValue());
                boolean same = before.length == now.length;
                for (int i = 0; same && i < now.length; i++) same = sameValue(before[i], now[i]);
                if (!same) {
                    changed.add(t.name);
                    break;
                }
            }
        }
        return changed;
    }

    /**
     * Runs before the outermost commit: unmanaged objects that the app put into managed fields or
     * lists are copied in (copyToRealmOrUpdate semantics, as RealmList.add does), and links to
     * deleted objects are cleared, as Realm nullifies links and shrinks lists on delete.
     */
    private synchronized void normalize() {
        List<Object> all = new ArrayList<>();
        for (Table t : tables.values()) all.addAll(t.rows.values());
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<>();
        for (Object row : all) {
            if (row instanceof DynRow) {
                for (Map.Entry<String, Object> e : ((DynRow) row).values.entrySet()) {
                    e.setValue(fixValue(e.getValue(), cache));
                }
                continue;
            }
            for (Field f : info(row.getClass()).fields) {
                Object v = read(f, row);
                Object fixed = fixValue(v, cache);
                if (fixed != v) write(f, row, fixed);
            }
        }
    }

    private Object fixValue(Object v, IdentityHashMap<Object, Object> cache) {
        if (v instanceof RealmModel) return fixRef(v, cache);
        if (v instanceof List) {
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) v;
            for (int i = 0; i < list.size(); i++) {
                Object e = list.get(i);
                if (!(e instanceof RealmModel)) continue;
                Object r = fixRef(e, cache);
                if (r == null) list.remove(i--);
                else if (r != e) list.set(i, r);
            }
        }
        return v;
    }

    private Object fixRef(Object v, IdentityHashMap<Object, Object> cache) {
        Object row = unwrap(v);
        State s = state(row);
        if (s != null && s.store == this) return s.deleted ? null : row;
        return copyIn(row, true, cache);
    }

    void begin() {
        writeLock.lock();
        try {
            snapshots.push(takeSnapshot());
        } catch (RuntimeException | Error e) {
            writeLock.unlock();
            throw e;
        }
    }

    void commit() {
        if (!writeLock.isHeldByCurrentThread() || snapshots.isEmpty()) {
            throw new IllegalStateException("Changes cannot be committed: the Realm is not in a write transaction.");
        }
        Set<String> changed = null;
        try {
            Snapshot s = snapshots.pop();
            if (snapshots.isEmpty()) {
                // Realm copies an unmanaged object into the realm as soon as it is set on a
                // managed field or added to a managed list. Here it stays unmanaged until this
                // outermost commit, so queries run inside the transaction do not see it as a row,
                // and a cancel never copies it.
                normalize();
                changed = diff(s);
            }
        } finally {
            writeLock.unlock();
        }
        // Listeners run here synchronously on the committing thread, after the lock is released.
        // Realm delivers notifications later through the looper of each thread that registered a
        // listener. Nested commits reach this point with changed still null, so only the outermost
        // commit notifies.
        if (changed != null && !changed.isEmpty()) notifyChanged(changed);
    }

    void cancel() {
        if (!writeLock.isHeldByCurrentThread() || snapshots.isEmpty()) {
            throw new IllegalStateException("The Realm is not in a write transaction.");
        }
        try {
            restore(snapshots.pop());
        } finally {
            writeLock.unlock();
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread() && !snapshots.isEmpty();
    }

    // ---------------------------------------------------------------- change listeners

    private static final class Listener {
        final Object target;
        final RealmChangeListener<Object> listener;
        final Set<String> watched;

        Listener(Object target, RealmChangeListener<Object> listener, Set<String> watched) {
            this.target = target;
            this.listener = listener;
            this.watched = watched;
        }
    }

    /** The class's own table plus every class reachable through its links. */
    static Set<String> watchedTables(String table, Class<?> type) {
        Set<String> out = new HashSet<>();
        out.add(table);
        if (type == null) return out;
        ArrayDeque<Class<?>> todo = new ArrayDeque<>();
        todo.add(type);
        Set<Class<?>> seen = new HashSet<>();
        while (!todo.isEmpty()) {
            Class<?> c = todo.poll();
            if (!seen.add(c)) continue;
            ModelInfo mi = info(c);
            out.add(mi.name);
            for (Field f : mi.fields) {
                Class<?> linked = mi.linkedModel(f);
                if (linked != null) todo.add(linked);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    void addListener(Object target, RealmChangeListener<?> listener, Set<String> watched) {
        listeners.add(new Listener(target, (RealmChangeListener<Object>) listener, watched));
    }

    void removeListener(Object target, RealmChangeListener<?> listener) {
        for (Listener l : listeners) {
            if (l.target == target && (listener == null || l.listener.equals(listener))) listeners.remove(l);
        }
    }

    void markPendingInitial(Object row) {
        synchronized (pendingInitial) {
            pendingInitial.add(row);
        }
    }

    boolean takePendingInitial(Object row) {
        synchronized (pendingInitial) {
            return pendingInitial.remove(row);
        }
    }

    private void notifyChanged(Set<String> changed) {
        Set<RealmResults<?>> reloaded = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Listener l : listeners) {
            if (Collections.disjoint(l.watched, changed)) continue;
            if (l.target instanceof RealmResults && reloaded.add((RealmResults<?>) l.target)) {
                ((RealmResults<?>) l.target).reload();
            }
            l.listener.onChange(l.target);
        }
    }

    // ---------------------------------------------------------------- schema description helpers

    static RealmFieldType fieldType(Class<?> type, Class<?> element) {
        Class<?> t = box(type);
        if (t == String.class) return RealmFieldType.STRING;
        if (t == Long.class || t == Integer.class || t == Short.class || t == Byte.class) return RealmFieldType.INTEGER;
        if (t == Boolean.class) return RealmFieldType.BOOLEAN;
        if (t == Double.class) return RealmFieldType.DOUBLE;
        if (t == Float.class) return RealmFieldType.FLOAT;
        if (t == Date.class) return RealmFieldType.DATE;
        if (t == byte[].class) return RealmFieldType.BINARY;
        if (RealmModel.class.isAssignableFrom(t)) return RealmFieldType.OBJECT;
        if (List.class.isAssignableFrom(t)) {
            if (element == null || RealmModel.class.isAssignableFrom(element)) return RealmFieldType.LIST;
            switch (fieldType(element, null)) {
                case STRING: return RealmFieldType.STRING_LIST;
                case INTEGER: return RealmFieldType.INTEGER_LIST;
                case BOOLEAN: return RealmFieldType.BOOLEAN_LIST;
                case DOUBLE: return RealmFieldType.DOUBLE_LIST;
                case FLOAT: return RealmFieldType.FLOAT_LIST;
                case DATE: return RealmFieldType.DATE_LIST;
                case BINARY: return RealmFieldType.BINARY_LIST;
                default: return RealmFieldType.LIST;
            }
        }
        // Realm's annotation processor rejects an unsupported field type when the app is built.
        // Here the error appears only at run time, when the class is first described.
        throw new IllegalArgumentException("Realm doesn't support this field type: " + type.getName());
    }

    static boolean requiredByDefault(Field f) {
        return f.getType().isPrimitive() || f.isAnnotationPresent(Required.class);
    }
}
