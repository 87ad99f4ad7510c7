package com.ixvoza.smartlife.common

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide holder of running network subscriptions, so they can all be cancelled at once, for
 * example on logout.
 *
 * Unlike a plain [CompositeDisposable], it stays usable after [dispose]: later subscriptions go
 * into a fresh container.
 */
@Singleton
class DisposableManager @Inject constructor() {

    private var disposables = CompositeDisposable()

    /**
     * Keeps [disposable] until it is removed or [dispose] is called. Adding the same disposable
     * twice keeps it once.
     */
    @Synchronized
    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Forgets [disposable] without disposing it; the caller disposes it itself when needed. A null
     * or unknown disposable is ignored.
     */
    @Synchronized
    fun remove(disposable: Disposable?) {
        disposable?.let { disposables.delete(it) }
    }

    /**
     * Disposes every held subscription and starts over with an empty container.
     */
    @Synchronized
    fun dispose() {
        disposables.dispose()
        disposables = CompositeDisposable()
    }
}
