package com.ixvoza.idtmlib.observers

import io.reactivex.CompletableObserver

/**
 * Receives the result of an initialization: onComplete once the client setup is stored, or
 * onError with the failure. onSubscribe hands over the Disposable that cancels it.
 */
abstract class InitializeObserver : CompletableObserver
