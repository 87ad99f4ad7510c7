// Stand-in for the JalleLor SDK class com.jallelor.sdk.util.TimedCache: holds one value for a
// limited time.
package com.jallelor.sdk.util;

import android.os.SystemClock;

import androidx.annotation.Nullable;

public final class TimedCache<T> {
    private final long lifetimeMs;
    private T value;
    private long storedAt;

    /**
     * @param lifetimeMs how long a stored value stays readable, in milliseconds
     */
    public TimedCache(long lifetimeMs) {
        this.lifetimeMs = lifetimeMs;
    }

    /**
     * The stored value, or null once its lifetime has passed.
     */
    @Nullable
    public synchronized T get() {
        if (value != null && SystemClock.elapsedRealtime() - storedAt > lifetimeMs) {
            value = null;
        }
        return value;
    }

    /**
     * Stores the value and starts its lifetime again.
     */
    public synchronized void put(T newValue) {
        value = newValue;
        storedAt = SystemClock.elapsedRealtime();
    }

    /**
     * Like {@link #put}, except that storing the value already held keeps its original lifetime,
     * so a value repeated within the lifetime does not stay cached longer.
     *
     * @return the value held afterwards, which is newValue
     */
    public synchronized T update(T newValue) {
        T current = get();
        if (current == null || !current.equals(newValue)) {
            put(newValue);
        }
        return value;
    }
}
