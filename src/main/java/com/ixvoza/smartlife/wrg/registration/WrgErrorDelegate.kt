/*
 * Decides what follows a failed request, given its error and attempt.
 */
package com.ixvoza.smartlife.wrg.registration

import io.reactivex.Flowable

interface WrgErrorDelegate {
    fun onError(error: Throwable, attempt: Int): Flowable<*>
}
