package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.cache.DataLayer
import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.NetworkError
import com.ixvoza.smartlife.common.errors.UnknownError
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel
import com.ixvoza.smartlife.dataaccess.PermissionType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Class for device identification.
 *
 * It uses [OnboardingRepository] to get a device object with all its details, then it validates if
 * the device is eligible to onboard using [OnboardingPermissionsModel]. If the device is eligible then
 * it returns it otherwise a [DeviceIdentificationException] with an error code is thrown.
 *
 * If the device identification fails with error 4004 it checks if there is a [LegacyDevice] with the given device UID in the [DataLayer].
 * If it's present the thrown error carries the device image url.
 *
 */
class DeviceIdentificationUseCase @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
    private val dataLayer: DataLayer,
    private val permissionModel: OnboardingPermissionsModel
) {

    /**
     * Get the product details associated to the device identifier. If there is a valid product
     * returns the device object.
     *
     * @param deviceUID Device UID given by the user (mac address/ serial number/ IMEI/ etc).
     * @param isSmapiLogEnabled Passed on to the repository request.
     *
     * @return Single (observable with objects available) with valid [LegacyDevice] object.
     *         In case of error a [DeviceIdentificationException] is thrown.
     */
    fun getProductDetails(
        deviceUID: String,
        isSmapiLogEnabled: Boolean,
    ): Single<LegacyDevice> =
        onboardingRepository.getProductDetails(deviceUID, isSmapiLogEnabled)
            .onErrorReturn { UnknownError(null).error() }
            .flatMap { either -> either.fold({ handleGenericErrorType(it, deviceUID) }, { device -> Single.just(device) }) }
            .flatMap { validatePermission(it) }

    /**
     * Handle every generic error type when retrieving product id
     *
     * If the backend returns 4004 then it checks if the product is present
     * in the Data Layer (App cache). Otherwise it errors out.
     *
     * @param error it can be [NetworkError], [UnknownError] etc.
     * @param deviceUID Device UID given by the user (mac address/ serial number/ IMEI/ etc).
     *
     * @return Single (observable with objects available) with valid [LegacyDevice] object.
     *         In case of error a [DeviceIdentificationException] is thrown.
     *
     */
    private fun handleGenericErrorType(
        error: GenericErrorType,
        deviceUID: String
    ): Single<LegacyDevice> {
        // Only network errors carry an API code; any other error type produces an exception with a
        // null code.
        val errorCode = (error as? NetworkError)?.apiError?.error
        // A 4004 never leads to success: the cache lookup only decides which exception is raised.
        return if (errorCode == "4004") {
            checkIfDeviceIsInDataLayer(deviceUID)
        } else {
            Single.error(DeviceIdentificationException(errorCode))
        }
    }

    /**
     * Whenever [OnboardingRepository] returns an error 4004 then
     * it checks if the device UID was registered before.
     * If there is a match with an existing device UID in the [DataLayer] then a [DeviceIdentificationException]
     * with error 4004 and the device image url is thrown.
     * Otherwise a [DeviceIdentificationException] with [DEVICE_NOT_IN_CACHE_ERROR] is thrown.
     */
    private fun checkIfDeviceIsInDataLayer(deviceUID: String): Single<LegacyDevice> =
        dataLayer.getDevice(deviceUID).firstOrError()
            .subscribeOn(Schedulers.io())
            .map {
                // Even a cached match ends in an error, because the following flatMap always emits
                // Single.error; a match only adds the cached image URL.
                DeviceIdentificationException(
                    errorCode = "4004",
                    deviceImageUrl = it.nonEmptyImageUrl
                )
            }
            .onErrorReturn {
                // An empty device stream, a failed lookup or a failure while mapping all end here
                // and lose the image URL.
                DeviceIdentificationException(
                    errorCode = DEVICE_NOT_IN_CACHE_ERROR,
                    deviceImageUrl = null
                )
            }
            .flatMap { Single.error(it) }

    /**
     * Validates the eligibility of the device.
     * In case the value is [PermissionType.NOT_ELIGIBLE] or ([PermissionType.FORBIDDEN] and [LegacyDevice.companionApp] is empty)
     * then it returns an error otherwise the device.
     *
     * @param device [LegacyDevice] obtained from the repository.
     *
     * @return Single (observable with objects available) with valid [LegacyDevice] object.
     *         In case of not eligible a [DeviceIdentificationException] is thrown.
     */
    private fun validatePermission(device: LegacyDevice): Single<LegacyDevice> {
        // Eligibility is looked up per hardware type, so every device of the same type gets the
        // same answer.
        val onboardingPermission = permissionModel.onboardingPermission(device.hardwareType.hardwareUid)

        // FORBIDDEN passes only when a companion app is listed; any permission other than
        // NOT_ELIGIBLE or FORBIDDEN always passes.
        return if (onboardingPermission == PermissionType.NOT_ELIGIBLE || (onboardingPermission == PermissionType.FORBIDDEN && device.companionApp.isEmpty()))
            // 5005 is the code for a device that is not allowed to onboard, as opposed to a lookup
            // failure.
            Single.error(
                DeviceIdentificationException(
                    "5005"
                )
            )
        else
            Single.just(device)
    }

    companion object {
        const val DEVICE_NOT_IN_CACHE_ERROR = ""
    }
}
