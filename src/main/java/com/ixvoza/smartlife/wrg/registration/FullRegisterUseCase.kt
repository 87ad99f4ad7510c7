/*
 * Declares connect, a Completable that ends in either completion or an error.
 */
package com.ixvoza.smartlife.wrg.registration

import io.reactivex.Completable

interface FullRegisterUseCase {
    fun connect(): Completable
}
