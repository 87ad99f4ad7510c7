/*
 * Decides from the settings repository's product list whether onboarding and primary-contact flows
 * are allowed for a hardware type. Mock builds skip the lookup and allow everything.
 */
package com.ixvoza.smartlife.dataaccess

import com.ixvoza.smartlife.cache.shared.isNotEmpty
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.configuration.SettingsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Model for on boarding and primary contact permission from the settings.
 */
class OnboardingPermissionsModel @Inject constructor(private val repository: SettingsRepository) {

    /**
     * Uses the first product whose hardwareID equals deviceType. For example, a match with
     * onboarding on and primary contact off gives (ALLOWED, FORBIDDEN). No match or a null list
     * gives (NOT_ELIGIBLE, FORBIDDEN).
     */
    private fun hasPermissionForType(deviceType: String): Single<PermissionsEntity> {
        val products = repository.settings.productsList

        return Single.just(
            products?.firstOrNull { product -> product.hardwareID == deviceType }?.let { product ->
                PermissionsEntity(
                    if (product.isOnBoardingEnabled) PermissionType.ALLOWED else PermissionType.FORBIDDEN,
                    if (product.isPrimaryContactEnabled) PermissionType.ALLOWED else PermissionType.FORBIDDEN
                )
            } ?: PermissionsEntity(
                PermissionType.NOT_ELIGIBLE,
                PermissionType.FORBIDDEN
            )
        )
    }

    /**
     * blockingGet returns at once because the Single wraps a value that was already computed. The
     * settings are read again on every call.
     */
    fun onboardingPermission(deviceType: String): PermissionType {
        return if (SharedBuildConfig.isMock) {
            PermissionType.ALLOWED
        } else {
            hasPermissionForType(deviceType).blockingGet().onboarding
        }
    }

    fun primaryContactPermission(deviceType: String): PermissionType {
        return if (SharedBuildConfig.isMock) {
            PermissionType.ALLOWED
        } else {
            hasPermissionForType(deviceType).blockingGet().primaryContact
        }
    }

    /**
     * True in mock builds; otherwise true only when the settings hold categories.
     */
    fun shouldShowDeviceCategories() =
        SharedBuildConfig.isMock || repository.settings.categories.isNotEmpty()
}
