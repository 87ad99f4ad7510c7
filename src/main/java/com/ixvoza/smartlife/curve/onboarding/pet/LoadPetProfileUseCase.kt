/*
 * Builds a Pet profile for one device. It reads the device from the repository, fetching from the
 * backend first on refresh, or otherwise only when the cache has nothing. When asked, it also
 * resolves a selected local photo and an uploaded image URL, then maps the stored pet profile
 * fields onto Pet. invoke runs everything on the io dispatcher and returns any thrown failure,
 * such as a bad enum string or a missing image field, as an Error result.
 */
package com.ixvoza.smartlife.curve.onboarding.pet

import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.commonui.utils.LocalPhotoRepository
import com.ixvoza.smartlife.commonui.utils.Photo
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.v3.device.CustomImage
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.pet.Pet
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import io.reactivex.Observable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class LoadPetProfileUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val deviceRepository: DeviceRepository,
    private val localPhotoRepository: LocalPhotoRepository
) {
    /**
     * Reads the cache first. The AtomicBoolean is created per subscription, so at most one backend
     * fetch happens. For example, an empty cache gives NoSuchElementException, which triggers
     * fetchDevice; its Unit then resubscribes getDevice, and a second empty read errors out. An
     * error from fetchDevice itself also propagates.
     */
    private fun getDeviceFetchingWhenNeeded(deviceId: String): Observable<Device> {
        return deviceRepository.getDevice(deviceId)
            .retryWhen { observable ->
                // Retry only once on retrieving data from cache
                // If observable doesn't have data then fetch from backend
                // and then attempt to retrieve from cache again to be emitted
                // to caller
                val shouldFetchDevice = AtomicBoolean(true)
                observable.flatMap { throwable ->
                    if (throwable is NoSuchElementException && shouldFetchDevice.getAndSet(false)) {
                        // now execute device fetching and on completion (only if successful) trigger
                        // retry of repository fetch to obtain the cached data
                        deviceRepository.fetchDevice(deviceId).andThen(Observable.just(Unit))
                    } else {
                        // any other error, signal back to caller to handle
                        Observable.error(throwable)
                    }
                }
            }
    }

    /**
     * Always hits the backend first and reads the cache only once the fetch completes; a fetch
     * error ends the stream with no read.
     */
    private fun getDeviceWithFetching(deviceId: String): Observable<Device> =
        deviceRepository.fetchDevice(deviceId).andThen(deviceRepository.getDevice(deviceId))

    /**
     * Names are upper-cased before valueOf, so case in stored data does not matter. An unknown
     * name throws IllegalArgumentException, which invoke turns into Error, and duplicates collapse
     * in the set.
     */
    private fun List<String>.toPersonalityTraitList() =
        map { Pet.PersonalityTrait.valueOf(it.uppercase(Locale.UK)) }.toSet()

    /**
     * The !! asserts throw if any image lacks a url, height or width; this runs only when a photo
     * is requested.
     */
    private fun List<CustomImage>.toProductImages() =
        map { customImage ->
            ProductImage(
                id = customImage.id,
                url = customImage.url!!,
                height = customImage.height!!,
                width = customImage.width!!
            )
        }

    private fun String.toSex() = Pet.Sex.valueOf(uppercase(Locale.UK))

    private fun String.toSize() = Pet.Size.valueOf(uppercase(Locale.UK))

    suspend operator fun invoke(
        deviceId: String,
        photoUri: String? = null,
        imageSize: Int = 0,
        refresh: Boolean = false
    ): Result<Pet> = withContext(dispatcherProvider.io()) {
        try {
            val device =
                if (refresh) getDeviceWithFetching(deviceId) else getDeviceFetchingWhenNeeded(
                    deviceId
                )

            // Only the first emitted device is used.
            val deviceData = device.firstOrError().await()

            // With the defaults (photoUri null, imageSize 0), no disk read happens and both image
            // fields of the Pet stay null.
            val imageData =
                if (photoUri == null || imageSize <= 0) null
                else {
                    val localImage = localPhotoRepository.getPhotoFromDisk(photoUri).await()
                    // Only a Remote photo yields a URI; any other Photo leaves selectedImageUri
                    // null.
                    val imageUri = (localImage as? Photo.Remote)?.uri
                    val imageUrl =
                        DeviceImageUseCase.getImageUrl(deviceData.customImages.toProductImages(), imageSize)
                    Pair(imageUri, imageUrl)
                }

            Success(
                deviceData.customInfo?.usageData?.petProfile?.run {
                    Pet(
                        selectedImageUri = imageData?.first,
                        uploadedImageUrl = imageData?.second,
                        name = deviceData.name,
                        breed = breed,
                        age = age,
                        sex = sex?.toSex(),
                        size = size?.toSize(),
                        traits = Pet.PersonalityTraits(personalityTraits.toPersonalityTraitList())
                    )
                } ?: run {
                    // There is no stored pet profile, so only the name and images are set and the
                    // other fields keep Pet's defaults.
                    Pet(
                        selectedImageUri = imageData?.first,
                        uploadedImageUrl = imageData?.second,
                        name = deviceData.name
                    )
                }
            )
        } catch (e: Throwable) {
            Error(e)
        }
    }
}
