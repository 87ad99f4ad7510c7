/*
 * Collects the last SharedCode emitted by an RxJava stream and hands it to one abstract callback.
 * A normal completion passes that code on, while an error passes null.
 */
package com.ixvoza.idtmlib.lib.sharedcode.observers

import com.ixvoza.idtmlib.lib.sharedcode.model.SharedCode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class SharedCodeObserver :  Observer<SharedCode> {

    private var mSharedCode:SharedCode? = null

    override fun onComplete() {
       onComplete(mSharedCode)
    }

    override fun onNext(sharedCode: SharedCode) {
        this.mSharedCode = sharedCode
    }

    override fun onError(e: Throwable) {
        onComplete(null)
    }

    /**
     * Left abstract, so each subclass must decide how to handle the Disposable it receives.
     */
    abstract override fun onSubscribe(d: Disposable)

    abstract fun onComplete(sharedCode: SharedCode?)
}
