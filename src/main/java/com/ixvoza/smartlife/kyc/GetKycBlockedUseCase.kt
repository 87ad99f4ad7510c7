/*
 * Reports whether the KYC flow is blocked by mapping each emission of the mixed settings stream to
 * its isKycBlocked flag.
 */
package com.ixvoza.smartlife.kyc

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2

import io.reactivex.Observable

import javax.inject.Inject

class GetKycBlockedUseCase @Inject constructor(
    private val settingsRepository: SettingsRepositoryV2,
) {
    /**
     * True means kyc flow is blocked
     */
    operator fun invoke(): Observable<Boolean> =
        settingsRepository.getMixedSettings()
            .map { it.isKycBlocked }
}
