/*
 * Deletes the stored registration through WrgService, using the refresh URL saved in
 * WrgRegistrationPreferences. The request is tagged with the injected requestType.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.kidswatch.webrtc.WrgService
import com.ixvoza.smartlife.wrg.preferences.WrgRegistrationPreferences

import io.reactivex.Completable
import io.reactivex.Maybe

internal class DeRegisterUseCaseImpl(
    private val wrgService: WrgService,
    private val wrgPreferences: WrgRegistrationPreferences,
    private val requestType: RequestType
) : DeRegisterUseCase {

    /**
     * Errors are logged and then swallowed, so this Completable never fails. The caller sees
     * completion even if the delete failed.
     */
    override fun deregister(): Completable = deRegister()
        .doOnError { Logger.e(it, "$requestType De-registration error") }
        .onErrorComplete()

    /**
     * If getRegistration returns null, Maybe.fromCallable completes empty, so no delete request is
     * sent and the stream simply completes.
     */
    private fun deRegister(): Completable =
        Maybe.fromCallable { wrgPreferences.getRegistration() }
            .flatMapCompletable { registration ->
                Logger.d("Registration details available for: $requestType")
                wrgService.deleteRegistration(
                    url = registration.registration.refreshUrl,
                    requestType = requestType,
                )
            }
}
