/*
 * Fetches the KYC status from the status service and converts it to the domain model. It also
 * posts a fixed in-progress status with a fixed description. The update passes through
 * applyCompositeDisposable with the shared network composite disposable. It is then turned into a
 * Completable, which discards the service's result value.
 */
package com.ixvoza.smartlife.kyc

import com.ixvoza.smartlife.common.compositedisposables.NetworkCompositeDisposable
import com.ixvoza.smartlife.common.compositedisposables.applyCompositeDisposable
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.data.kyc.KycStatusCompleteness
import com.ixvoza.smartlife.network.userinfo.KycStatusService
import com.ixvoza.smartlife.network.userinfo.dtos.UserInfoKycStatusDTO
import com.ixvoza.smartlife.network.userinfo.dtos.UserInfoKycStatusDetailsDTO

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * The internal constructor limits direct construction to this module, and elsewhere the class is
 * obtained through injection.
 */
class KYCRepository @Inject internal constructor(
    private val kycStatusService: KycStatusService,
    private val networkCompositeDisposable: NetworkCompositeDisposable
) {

    /**
     * Each subscription calls the service and maps the DTO with toModel, so the raw status and
     * completeness become enums.
     */
    fun getKycStatus(): Single<KycStatusCompleteness> = kycStatusService
        .getKycStatusCompleteness().map { it.toModel() }

    /**
     * Update the status to in-progress
     */
    fun postKycStatusInProgress(): Completable = kycStatusService.updateKycStatus(
        UserInfoKycStatusDTO(
            UserInfoKycStatusDetailsDTO(
                Enums.KYC_IXREREX_STATUS.IN_PROGRESS.getName(),
                "NetVerify process initiated by V by Vodafone App"
            )
        )
    )
        .applyCompositeDisposable(networkCompositeDisposable)
        .toCompletable()

}
