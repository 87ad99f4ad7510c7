/*
 * Builds the list of avatars offered for a device and pairs it with a photo loaded from disk. run
 * zips the stock avatars with at most one avatar made from the device's catalog image, putting the
 * device avatar first. It then zips that list with the photo from Thirty6AvatarRepository into a
 * PhotoAndAvatars. The device avatar comes from looking up the device, then its catalog entry by
 * product id. An error in any source fails the whole Single.
 */
package com.ixvoza.smartlife.onboarding.thirty6

import com.ixvoza.smartlife.commonui.utils.Photo
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class Thirty6AvatarImagesUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val deviceCatalogRepository: DeviceCatalogRepository,
    private val avatarRepository: Thirty6AvatarRepository
) {

    fun run(deviceUid: String): Single<PhotoAndAvatars> {
        return avatarRepository.getAvatars()
            .zipWith(
                deviceCatalog(deviceUid)
                    .toDeviceAvatar(),
                BiFunction { avatars: List<Avatar>, deviceAvatars: List<Avatar> -> combine(avatars, deviceAvatars) })
            .zipWith(
                avatarRepository.getPhotoFromDisk(),
                BiFunction { avatars: List<Avatar>, photo: Photo ->
                    PhotoAndAvatars(
                        photo,
                        avatars
                    )
                }
            )
    }

    /**
     * Takes only the first emission of each repository stream, so an empty stream ends in
     * NoSuchElementException rather than waiting.
     */
    private fun deviceCatalog(deviceUid: String): Single<DeviceCatalog> {
        return deviceRepository.getDevice(deviceUid)
            .firstOrError()
            .flatMap { deviceCatalogRepository.deviceCatalog(it.productInfo.id).firstOrError() }
    }

    private fun Single<DeviceCatalog>.toDeviceAvatar() = this.map {
        val image = it.smallestImageOrNull()
        if (image == null) {
            emptyList()
        } else {
            // The device avatar always gets the fixed id "0". A catalog with no smallest image
            // gives an empty list, which leaves only the stock avatars.
            listOf(Avatar("0", Avatar.Image.RemoteResource(image)))
        }
    }

    // Device avatars come first, followed by the stock avatars
    private fun combine(avatars: List<Avatar>, deviceAvatars: List<Avatar>) =
        deviceAvatars.plus(avatars)
            .toCollection(ArrayList<Avatar>())

    data class PhotoAndAvatars(
        val photo: Photo,
        val avatars: List<Avatar>
    )

}
