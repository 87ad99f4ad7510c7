// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Query results: a read-only list of the managed objects. The list is a snapshot taken when the
 * query ran; results with change listeners (or asFlowable subscribers) are re-queried after each
 * commit that touches their class, before the listeners run.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private volatile List<E> data;
    private boolean pendingInitial;

    RealmResults(RealmQuery<E> query, List<E> data, boolean async) {
        this.query = query;
        this.data = data;
        this.pendingInitial = async;
    }

    void reload() {
        data = query.evaluate();
    }

    @Override
    public E get(int location) {
        return data.get(location);
    }

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(data).iterator();
    }

    /** Async queries run at once in this stand-in, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        query.store().checkInTransaction();
        List<E> current = data;
        if (current.isEmpty()) return false;
        for (E e : current) {
            RealmStore.State s = RealmStore.state(e);
            if (s != null && !s.deleted) query.store().deleteRow(e);
        }
        data = new ArrayList<>();
        return true;
    }

    /** Fires after commits touching the results' class; results of findAllAsync fire once at once. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        query.store().addListener(this, listener, query.watchedTables());
        if (pendingInitial) {
            pendingInitial = false;
            listener.onChange(this);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        query.store().removeListener(this, listener);
    }

    /** Emits these results at once and again after every commit touching them; never completes. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create((FlowableEmitter<RealmResults<E>> raw) -> {
            FlowableEmitter<RealmResults<E>> emitter = raw.serialize();
            RealmChangeListener<RealmResults<E>> listener = emitter::onNext;
            pendingInitial = false;
            query.store().addListener(this, listener, query.watchedTables());
            emitter.setCancellable(() -> query.store().removeListener(this, listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
