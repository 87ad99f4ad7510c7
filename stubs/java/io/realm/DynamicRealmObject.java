// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

import java.util.List;

/**
 * Field access by name on a stored object: a model instance (by reflection; names its Java class
 * lacks are kept beside it) or a row of a class that has no Java class. Missing values read as
 * null / 0 / false.
 */
public class DynamicRealmObject extends RealmObject {

    final Object row;

    DynamicRealmObject(Object row) {
        this.row = RealmStore.unwrap(row);
    }

    private String getType() {
        return row instanceof RealmStore.DynRow ? ((RealmStore.DynRow) row).className : row.getClass().getSimpleName();
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) RealmStore.get(row, fieldName);
    }

    public String getString(String fieldName) {
        Object v = RealmStore.get(row, fieldName);
        // Realm throws on an unknown or non-string field, whereas this stub gives null, or the
        // value's toString() for any other type.
        return v == null ? null : v.toString();
    }

    public int getInt(String fieldName) {
        Object v = RealmStore.get(row, fieldName);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public long getLong(String fieldName) {
        Object v = RealmStore.get(row, fieldName);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    public boolean getBoolean(String fieldName) {
        return Boolean.TRUE.equals(RealmStore.get(row, fieldName));
    }

    public DynamicRealmObject getObject(String fieldName) {
        Object v = RealmStore.get(row, fieldName);
        return v instanceof RealmModel ? new DynamicRealmObject(v) : null;
    }

    /** A live view: adding or removing elements changes the stored list. */
    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        Object v = RealmStore.get(row, fieldName);
        if (!(v instanceof List)) {
            // Realm throws for a field that is not a list, whereas this stub writes a new empty
            // list into that field and returns a view of it.
            RealmStore.set(row, fieldName, new RealmList<>());
            v = RealmStore.get(row, fieldName);
            if (!(v instanceof List)) return new RealmList<>();
        }
        return new View((List<Object>) v);
    }

    public void setString(String fieldName, String value) {
        RealmStore.set(row, fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        RealmStore.set(row, fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        RealmStore.set(row, fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        RealmStore.set(row, fieldName, value);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        RealmStore.set(row, fieldName, value == null ? null : value.row);
    }

    public <E> void setList(String fieldName, RealmList<E> list) {
        RealmList<Object> copy = new RealmList<>();
        if (list != null) for (E e : list) copy.add(RealmStore.unwrap(e));
        RealmStore.set(row, fieldName, copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRealmObject && ((DynamicRealmObject) o).row == row;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(row);
    }

    @Override
    public String toString() {
        return getType() + "@" + Integer.toHexString(hashCode());
    }

    /** Wraps stored elements on read and unwraps on write. */
    private static final class View extends RealmList<DynamicRealmObject> {
        private final List<Object> target;

        View(List<Object> target) {
            this.target = target;
        }

        private static DynamicRealmObject wrap(Object o) {
            return o == null ? null : o instanceof DynamicRealmObject ? (DynamicRealmObject) o : new DynamicRealmObject(o);
        }

        @Override
        public DynamicRealmObject get(int index) {
            return wrap(target.get(index));
        }

        @Override
        public int size() {
            return target.size();
        }

        @Override
        public DynamicRealmObject set(int index, DynamicRealmObject element) {
            return wrap(target.set(index, RealmStore.unwrap(element)));
        }

        @Override
        public void add(int index, DynamicRealmObject element) {
            target.add(index, RealmStore.unwrap(element));
            modCount++;
        }

        @Override
        public DynamicRealmObject remove(int index) {
            modCount++;
            return wrap(target.remove(index));
        }

        @Override
        public void clear() {
            target.clear();
            modCount++;
        }

        @Override
        public Object[] toArray() {
            Object[] a = target.toArray();
            for (int i = 0; i < a.length; i++) a[i] = wrap(a[i]);
            return a;
        }
    }
}
