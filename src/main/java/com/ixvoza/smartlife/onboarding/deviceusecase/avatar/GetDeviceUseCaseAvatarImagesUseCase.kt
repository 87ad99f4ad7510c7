/*
 * Gathers the avatar choices and the stored photo for a device's use-case screen. invoke filters
 * the repository avatars and looks up the device's catalog entry through two repositories. It
 * turns the catalog's smallest image into a leading avatar and reads the photo from disk. Any
 * exception thrown in these steps becomes an Error result instead of propagating.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase.avatar

import com.ixvoza.smartlife.commonui.utils.Photo
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import javax.inject.Inject

class GetDeviceUseCaseAvatarImagesUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val deviceCatalogRepository: DeviceCatalogRepository,
    private val avatarRepository: AvatarRepository
) {

    data class PhotoAndAvatars(
        val photo: Photo,
        val avatars: List<Avatar>
    )

    /**
     * For example, with useCaseKey "kitchen" and repository ids kitchen, garden and
     * secondary_curve_image, the result keeps kitchen and secondary_curve_image in repository
     * order. If the catalog has an image, the final list is default_curve_image, kitchen,
     * secondary_curve_image.
     */
    suspend operator fun invoke(deviceUid: String, useCaseKey: String): Result<PhotoAndAvatars> = runCatching {
        // Keep only the avatar for this use case and the secondary one
        val avatars = avatarRepository.getAvatars()
            .filter {
                it.id == useCaseKey || it.id == "secondary_curve_image"
            }

        val deviceCatalog = deviceCatalog(deviceUid)

        /**
         * A null catalog, or one with no smallest image, adds no device avatar, so the list holds
         * only the filtered avatars.
         */
        val devicePhoto = deviceCatalog?.toDeviceAvatar() ?: emptyList()
        val availableAvatars = combine(
            avatars,
            devicePhoto
        )
        val photo = avatarRepository.getPhotoFromDisk()
        PhotoAndAvatars(photo, availableAvatars)
    }.map { Success(it) }.getOrElse { Error(it) }

    private fun combine(avatars: List<Avatar>, deviceAvatars: List<Avatar>) = ArrayList<Avatar>().apply {
        addAll(deviceAvatars)

        /**
         * The device avatar goes first, ahead of the avatar list.
         * */
        addAll(avatars)
    }

    /**
     * The catalog is keyed by the device's productInfo id, not by deviceUid.
     */
    private suspend fun deviceCatalog(deviceUid: String): DeviceCatalog? {
        val device = deviceRepository.getDeviceSuspend(deviceUid)
        val deviceCatalogId = device.productInfo.id
        return deviceCatalogRepository.deviceCatalogSuspend(deviceCatalogId)
    }

    /**
     * Wraps the smallest image, if any, in a single avatar with id default_curve_image.
     */
    private fun DeviceCatalog.toDeviceAvatar(): List<Avatar> {
        return smallestImageOrNull()?.let {
            listOf(
                Avatar(
                    "default_curve_image",
                    Avatar.Image.RemoteResource(it)
                )
            )
        } ?: emptyList()
    }
}
