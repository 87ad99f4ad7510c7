package com.ixvoza.smartlife.kyc

import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.constants.Enums.KYC_DETAILS_COMPLETENESS
import com.ixvoza.smartlife.common.constants.Enums.KYC_IXREREX_STATUS
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.kyc.KycStatusCompleteness
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Makes it easier for an app to obtain KYC status if the user is a non-Vodafone customer.
 *
 * To notify about a new product (so its KYC status can be fetched), an app should call [fetchKycRequirement].
 *
 * The current KYC requirement for the product is accessed using [getKycRequirementFlow], which returns the values
 * from the in-memory cache and emits any changes afterwards.
 *
 * [fetchKycRequirement] fetches the latest KYC status and stores the resulting requirement in the in-memory cache,
 * which in turn sends the new item to consumers of [getKycRequirementFlow].
 *
 * The parameterless [fetchKycRequirement] returns the KYC status from the [KYCRepository] without updating the
 * in-memory cache.
 */
class NonVodafoneCustomerKycStatusUseCase @Inject constructor(
    private val deviceCatalogRepository: DeviceCatalogRepository,
    private val kycRepository: KYCRepository,
    private val storage: MemorySingleValueStorage<KycRequirement>,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Fetches the product requirements to allow non-Vodafone customer to support a product
     * If successful, the methods consumers will get notified by the memory-cache storage with the Requirements
     * @param productId id of the product in the device catalog
     */
    fun fetchKycRequirement(productId: String): Completable {
        // Only the first catalog emission is used. An empty source ends in an error.
        val productRequirements: Single<ProductRequirements> = deviceCatalogRepository.deviceCatalog(productId)
            .firstOrError()
            .map { separatedToCommons -> separatedToCommons.toProductRequirements() }
        val kycStatusCompleteness: Single<KycStatusCompleteness> = kycRepository.getKycStatus()
        // Both requests must succeed. If either fails, the Completable errors and the cache keeps
        // its previous value.
        return Single.zip(productRequirements, kycStatusCompleteness) { kycWallSpecification, kycStatus ->
            kycWallSpecification to kycStatus
        }.flatMap { (productRequirements, userKycStatus) ->
            Single.fromCallable {
                // Running inside fromCallable turns an exception from the mapping into an error of
                // the Single.
                toKycRequirement(productRequirements, userKycStatus)
            }
        }.flatMapCompletable { kycRequirement ->
            rxCompletable(dispatcherProvider.io()) {
                // The write runs in a coroutine on the io dispatcher. Collectors of
                // getKycRequirementFlow receive the new value.
                storage.replace(kycRequirement)
            }
        }
    }

    /**
     * Marks the current kyc status to be in progress
     * Once reported it'll be retrieved to consumers via the channel [getKycRequirement]
     */
    fun updateToInProgress(): Completable = storage
        .get()
        .onlyData()
        .asObservable()
        .firstOrError()
        .map { currentRequirement ->
            when (currentRequirement) {
                // NotRequired is written back unchanged, so collectors may still see the same
                // value again.
                KycRequirement.NotRequired -> {
                    currentRequirement
                }
                is KycRequirement.Required -> {
                    // Only Required switches its status to IN_PROGRESS. AlreadySupplied keeps its
                    // own status.
                    currentRequirement.copy(
                        kycStatus = Enums.KYC_IXREREX_STATUS.IN_PROGRESS,
                        profileCompleteness = Enums.KYC_DETAILS_COMPLETENESS.COMPLETED
                    )
                }
                is KycRequirement.AlreadySupplied -> {
                    currentRequirement.copy(
                        profileCompleteness = Enums.KYC_DETAILS_COMPLETENESS.COMPLETED
                    )
                }
            }.exhaustive
        }.flatMapCompletable { kycRequirement ->
            rxCompletable(dispatcherProvider.io()) {
                storage.replace(kycRequirement)
            }
        }

    /**
     * This is an rx alternative to the [getKycRequirementFlow] method. Please use the flow method whenever possible
     * @return - Observable of [KycRequirement] items from the memory cache
     */
    @Deprecated("Replace with 'getKycRequirementFlow'")
    fun getKycRequirement(): Observable<KycRequirement> = storage
        .get()
        .onlyData()
        .asObservable()

    /**
     * Returns [KycRequirement] items from the memory cache as they get reported
     */
    fun getKycRequirementFlow(): Flow<KycRequirement> = storage
        .get()
        .onlyData()

    /**
     * Fetches the kyc status from the [KYCRepository] as a [KycRequirement.Required]
     */
    fun fetchKycRequirement(): Single<KycRequirement> = kycRepository
        .getKycStatus()
        .map {
            // This is always Required, whatever the product flags, and the cache is not updated.
            KycRequirement.Required(
                kycStatus = it.status,
                profileCompleteness = it.completeness,
                localSub = it.localSub
            )
        }

    private fun toKycRequirement(
        productRequirements: ProductRequirements,
        userKycStatus: KycStatusCompleteness
    ): KycRequirement {
        // A check the product does not ask for is replaced by a neutral value. Status falls back
        // to NOT_AVAILABLE and completeness to COMPLETED, so it cannot hold the user back.
        val adjustedKycStatus: KYC_IXREREX_STATUS? = if (!productRequirements.requiresKyc) {
            null
        } else userKycStatus.status
        val adjustedChecklistCompleteness: KYC_DETAILS_COMPLETENESS? = if (!productRequirements.requiresProfileCompleteness) {
            null
        } else userKycStatus.completeness

        val requiresKycFixed = adjustedKycStatus ?: KYC_IXREREX_STATUS.NOT_AVAILABLE
        val checklistCompletenessFixed = adjustedChecklistCompleteness ?: KYC_DETAILS_COMPLETENESS.COMPLETED

        val aKycWallRequirement = productRequirements.requiresKyc || productRequirements.requiresProfileCompleteness
        // When a wall exists but the checklist is not completed, this is also true. So with a
        // wall, one of the first two branches always matches, and NotRequired is returned only
        // when neither product flag is set.
        val kycStatusNotCompleted = !(requiresKycFixed == KYC_IXREREX_STATUS.VERIFIED && checklistCompletenessFixed == KYC_DETAILS_COMPLETENESS.COMPLETED)
        // NOT_AVAILABLE counts as passed here, so a product that needs KYC while the user's status
        // is NOT_AVAILABLE is treated as already supplied.
        val checklistCompleted = checklistCompletenessFixed == KYC_DETAILS_COMPLETENESS.COMPLETED &&
            (requiresKycFixed == KYC_IXREREX_STATUS.VERIFIED || requiresKycFixed == KYC_IXREREX_STATUS.NOT_AVAILABLE)

        return when {
            // This is checked before the next branch because both can hold, e.g. NOT_AVAILABLE
            // with COMPLETED. Example: requiresKyc=false, requiresProfileCompleteness=true and the
            // user completeness COMPLETED gives AlreadySupplied(NOT_AVAILABLE, COMPLETED).
            aKycWallRequirement.and(checklistCompleted) -> {
                KycRequirement.AlreadySupplied(
                    kycStatus = requiresKycFixed,
                    profileCompleteness = checklistCompletenessFixed
                )
            }

            aKycWallRequirement.and(kycStatusNotCompleted) -> {
                KycRequirement.Required(
                    kycStatus = requiresKycFixed,
                    profileCompleteness = checklistCompletenessFixed,
                    localSub = userKycStatus.localSub
                )
            }

            else -> KycRequirement.NotRequired
        }
    }
}

private fun DeviceCatalog.toProductRequirements(): ProductRequirements {
    return ProductRequirements(requiresKYC, requiresProfileCompleteness)
}
