package com.ixvoza.smartlife.appfoundation

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] for one-off events such as navigation or a dialog: each value set with
 * setValue or postValue is delivered once, to the first observer that sees it.
 *
 * A value is never replayed, so an observer registered after the event was consumed (for example
 * after a configuration change) does not receive it again. A value set while nobody is observing
 * stays pending and is delivered to the next active observer.
 *
 * Only one of several registered observers is notified of a given value, so register a single
 * observer per event stream. observeForever is not wrapped, so removeObserver keeps working for
 * such observers; they receive every value like with a plain MutableLiveData.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapper lets the value through only while it is pending, and clears the flag in
        // the same step, so a second delivery of the same value is swallowed.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    /**
     * Marks the value as pending before storing it; postValue ends up here on the main thread.
     */
    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
