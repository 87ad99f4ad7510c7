// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/**
 * A plain list. Unmanaged objects added to the list of a managed object are copied into the
 * realm when the transaction commits (copyToRealmOrUpdate semantics).
 */
public class RealmList<E> extends AbstractList<E> implements RandomAccess {

    private final List<E> items;

    public RealmList() {
        items = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        items = new ArrayList<>(Arrays.asList(objects));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    @Override
    public void clear() {
        items.clear();
        modCount++;
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    /** Deletes the managed objects of the list from their realm and empties the list. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) return false;
        for (E e : new ArrayList<>(this)) {
            if (e instanceof RealmModel && RealmObject.isManaged((RealmModel) e) && RealmObject.isValid((RealmModel) e)) {
                RealmObject.deleteFromRealm((RealmModel) e);
            }
        }
        clear();
        return true;
    }
}
