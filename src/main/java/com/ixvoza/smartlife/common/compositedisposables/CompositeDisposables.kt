/*
 * Adds compose extensions that put each subscription of a Single or Completable into a
 * CompositeDisposableFacade and take it out again when the stream succeeds, fails or is disposed.
 * Clearing the facade therefore cancels only work that is still running.
 */
package com.ixvoza.smartlife.common.compositedisposables

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable

fun <T> Single<T>.applyCompositeDisposable(compositeDisposable: CompositeDisposableFacade) =
    compose(object : SingleTransformer<T, T> {
        override fun apply(upstream: Single<T>): SingleSource<T> =
            Single.defer<T> {
                // Because this runs inside defer, each subscriber gets its own d, so two
                // subscriptions cannot overwrite each other's handle before doFinally removes it.
                var d: Disposable? = null
                upstream.doOnSubscribe { d = it; compositeDisposable.add(it) }
                    .doFinally { compositeDisposable.remove(d) }
            }
    })


fun Completable.applyCompositeDisposable(compositeDisposable: CompositeDisposableFacade) =
    compose(object : CompletableTransformer {
        override fun apply(upstream: Completable): Completable =
            Completable.defer {
                var d: Disposable? = null
                upstream.doOnSubscribe { d = it; compositeDisposable.add(it) }
                    .doFinally { compositeDisposable.remove(d) }
            }
    })
