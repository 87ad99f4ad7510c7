/*
 * Wraps one RxJava CompositeDisposable, created lazily on first use, so injected callers can add,
 * remove or clear subscriptions. Remove ignores null, and clear disposes everything held while the
 * container stays reusable.
 */
package com.ixvoza.smartlife.common.compositedisposables

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

open class CompositeDisposableFacade @Inject constructor() {
    internal val compositeDisposable by lazy { CompositeDisposable() }

    fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun clear() {
        compositeDisposable.clear()
    }

    fun remove(disposable: Disposable?) {
        disposable?.let { compositeDisposable.remove(it) }
    }
}
