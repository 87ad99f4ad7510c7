/*
 * Holds the current State, starting from a shared Idle, and replaces it under a lock, posting each
 * accepted state to the single visitor. After a final state is reached, every later transition is
 * ignored. When one status change follows another, the new status is checked against a short-lived
 * cache of the last status so that repeats are not posted again.
 */
package com.jallelor.sdk.state;

import com.jallelor.sdk.util.TimedCache;

public final class StateController {
    private static final State IDLE = new State.Idle();
    private volatile State state = IDLE;
    private final State.Visitor visitor;
    /**
     * This cache is used by {@link StateController#transitionTo(State)} to stop repeatedly
     * enqueuing the same status change.
     */
    private final TimedCache<ConnectionStatus> cache = new TimedCache<>(750L);

    public StateController(State.Visitor visitor) {
        this.visitor = visitor;
    }

    public synchronized void transitionTo(State newState) {
        if (state.isFinal()) return;

        if (state instanceof State.StatusChange && newState instanceof State.StatusChange) {
            final State.StatusChange change = (State.StatusChange) newState;
            final ConnectionStatus oldStatus = cache.get();
            // A terminal status in the cache blocks any further status change.
            if (oldStatus != null && oldStatus.isTerminal()) return;
            if (change.getStatus().isTransient()) {
                // A transient status is dropped when cache.update returns the same status that was
                // read before.
                if (oldStatus == cache.update(change.getStatus())) return;
            } else {
                // A non-transient status is dropped if it equals the cached one; otherwise it is
                // stored before the transition goes ahead.
                if (oldStatus == change.getStatus()) return;
                cache.put(change.getStatus());
            }
        }

        state = newState;
        state.postTo(visitor);
    }

    public synchronized State getState() {
        return state;
    }
}
