/*
 * Wraps a Disposable and drops the reference on dispose, so the wrapper then reports disposed and
 * a second dispose does nothing.
 */
package com.ixvoza.smartlife.authentication.internal

import io.reactivex.disposables.Disposable

internal class ClearableDisposable(disposable: Disposable) : Disposable {

    private var disposable: Disposable? = disposable

    override fun dispose() {
        disposable?.dispose()
        disposable = null
    }

    override fun isDisposed(): Boolean {
        return disposable?.isDisposed ?: true
    }
}
