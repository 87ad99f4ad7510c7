/*
 * Contract for deleting the current registration, returned as a Completable.
 */
package com.ixvoza.smartlife.wrg.registration

import io.reactivex.Completable

interface DeRegisterUseCase {
    fun deregister(): Completable
}
