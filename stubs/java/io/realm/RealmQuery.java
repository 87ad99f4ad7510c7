// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A query over one class: filters on field names (dotted paths follow links; through a list any
 * element may match, a null single link reads as null), then sorts. Runs against the store when
 * a find method is called.
 */
public class RealmQuery<E> {

    private final RealmStore store;
    private final String table;
    private final Class<?> type;        // null for dynamic queries on classes without a Java class
    private final boolean dynamic;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private final List<SortSpec> sorts = new ArrayList<>();

    private static final class SortSpec {
        final String[] path;
        final boolean descending;

        SortSpec(String[] path, boolean descending) {
            this.path = path;
            this.descending = descending;
        }
    }

    RealmQuery(RealmStore store, String table, Class<?> type, boolean dynamic) {
        this.store = store;
        this.table = table;
        this.type = type;
        this.dynamic = dynamic;
        store.table(table, type);
    }

    RealmStore store() {
        return store;
    }

    Set<String> watchedTables() {
        return RealmStore.watchedTables(table, type);
    }

    // ---------------------------------------------------------------- filters

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, v -> v == null);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && value != null && ((String) v).contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && value != null && ((String) v).startsWith(value));
    }

    /** Later sort calls take precedence over earlier ones (each is a stable sort on the result). */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sorts.add(new SortSpec(path(fieldName), sortOrder == Sort.DESCENDING));
        return this;
    }

    // ---------------------------------------------------------------- execution

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, evaluate(), false);
    }

    /** Runs synchronously; the results' first change listener is called at once ("loaded"). */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(this, evaluate(), true);
    }

    public E findFirst() {
        List<E> all = evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Runs synchronously. With no match it returns an invalid placeholder object, as Realm does
     * once the async query has loaded; the first listener added to the result is called at once.
     */
    @SuppressWarnings("unchecked")
    public E findFirstAsync() {
        E found = findFirst();
        Object row;
        if (found != null) {
            row = RealmStore.unwrap(found);
        } else {
            if (type == null) throw new IllegalStateException("findFirstAsync needs a model class: " + table);
            row = RealmStore.info(type).newInstance();
            ((RealmObject) row).realmState = new RealmStore.State(store, table, new Object(), true);
            found = (E) (dynamic ? new DynamicRealmObject(row) : row);
        }
        store.markPendingInitial(row);
        return found;
    }

    public long count() {
        return evaluate().size();
    }

    /** Runs under the store's lock, so writes made through the Realm API are never seen halfway. */
    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<Object> out = new ArrayList<>();
        synchronized (store) {
            for (Object row : store.rows(table)) {
                boolean ok = true;
                for (Predicate<Object> p : filters) {
                    if (!p.test(row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) out.add(row);
            }
            for (SortSpec spec : sorts) {
                IdentityHashMap<Object, Object> keys = new IdentityHashMap<>();
                for (Object row : out) keys.put(row, first(row, spec.path));
                Comparator<Object> c = (a, b) -> compare(keys.get(a), keys.get(b));
                out.sort(spec.descending ? c.reversed() : c);
            }
        }
        if (dynamic) out.replaceAll(DynamicRealmObject::new);
        return (List<E>) (List<?>) out;
    }

    // ---------------------------------------------------------------- helpers

    private RealmQuery<E> where(String fieldName, Predicate<Object> leafTest) {
        String[] path = path(fieldName);
        filters.add(row -> {
            List<Object> leaves = new ArrayList<>();
            leaves(row, path, 0, leaves);
            for (Object v : leaves) if (leafTest.test(v)) return true;
            return false;
        });
        return this;
    }

    /** Splits a field path; for typed queries each step must name a field, as Realm checks. */
    private String[] path(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Non-empty field name required.");
        String[] parts = fieldName.split("\\.");
        Class<?> c = type;
        for (int i = 0; c != null && i < parts.length; i++) {
            RealmStore.ModelInfo mi = RealmStore.info(c);
            Field f = mi.byName.get(parts[i]);
            if (f == null) {
                if (dynamic) break;
                throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' not found in class '" + mi.name + "'.");
            }
            c = mi.linkedModel(f);
            if (c == null && i < parts.length - 1) {
                throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' in class '" + mi.name + "' is not a link.");
            }
        }
        return parts;
    }

    private static void leaves(Object row, String[] path, int i, List<Object> out) {
        Object v = RealmStore.get(row, path[i]);
        if (i == path.length - 1) {
            out.add(v);
        } else if (v == null) {
            out.add(null);
        } else if (v instanceof List) {
            for (Object e : ((List<?>) v).toArray()) if (e != null) leaves(e, path, i + 1, out);
        } else {
            leaves(v, path, i + 1, out);
        }
    }

    private static Object first(Object row, String[] path) {
        List<Object> out = new ArrayList<>();
        leaves(row, path, 0, out);
        return out.isEmpty() ? null : out.get(0);
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return a.equals(b);
    }

    /** Nulls sort first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
