/*
 * Lets a Disposable be added to a CompositeDisposable with the += operator.
 */
package com.ixvoza.smartlife.kidswatch.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
