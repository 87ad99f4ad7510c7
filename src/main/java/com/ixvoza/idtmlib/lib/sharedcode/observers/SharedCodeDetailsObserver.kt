/*
 * Turns an RxJava stream of SharedCodeDetails into one callback: onNext stores each item,
 * onComplete passes on the stored one, and onError passes null.
 */
package com.ixvoza.idtmlib.lib.sharedcode.observers

import com.ixvoza.idtmlib.lib.sharedcode.model.SharedCodeDetails
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class SharedCodeDetailsObserver:  Observer<SharedCodeDetails>{
    /**
     * Each onNext overwrites this, so only the last item reaches the callback; it stays null if
     * none arrived.
     */
    private var sharedCodeDetails:SharedCodeDetails? = null

    override fun onComplete() {
       onComplete(sharedCodeDetails)
    }

    override fun onNext(sharedCodeDetails: SharedCodeDetails) {
        this.sharedCodeDetails = sharedCodeDetails
    }

    /**
     * After onError RxJava never calls onComplete, so subclasses are given null here.
     */
    override fun onError(e: Throwable) {
        onComplete(null)
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    override fun onSubscribe(d: Disposable) {}

    abstract fun onComplete(sharedCodeDetails: SharedCodeDetails?)
}
