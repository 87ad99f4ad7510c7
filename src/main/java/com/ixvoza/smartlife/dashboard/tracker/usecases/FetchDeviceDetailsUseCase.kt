/*
 * Turns a device from the device repository into a TrackerDevice for the tracker dashboard. Each
 * entry point first gets a Device stream, and then sends every emitted device through
 * getDeviceDetailModel. That step wraps the device in a DeviceDetailContent, copies in its catalog
 * entry and, if needed, the cached avatars, and then maps the result to a TrackerDevice. run reads
 * the device only after a connectivity check. The two VMulti methods instead poll refreshed
 * devices until the control status equals the requested link status.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.getPlaceholder
import com.ixvoza.smartlife.dashboard.tracker.DeviceDetailContent
import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.network.di.deps.INetworkUtils
import com.ixvoza.smartlife.network.v3.devices.dtos.ImageCategory
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FetchDeviceDetailsUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val deviceCatalogRepository: DeviceCatalogRepository,
    private val avatarRepository: AvatarRepository,
    private val networkUtils: INetworkUtils
) {

    companion object {
        /**
         * Delay between the end of one poll and the next fetch. The 2-minute timeout therefore
         * allows at most about 40 polls, and fewer when fetches are slow.
         */
        private const val POLLING_INTERVAL_IN_SECONDS = 3L
        /**
         * Longest gap allowed between matching devices before pollForVMulti fails with a timeout
         * error.
         */
        private const val POLLING_TIMEOUT_IN_MINUTES = 2L
    }

    /**
     * Checks the network connection and, when connected, loads the device and builds its tracker model.
     * Emits an error when there is no connection.
     *
     * @return io.reactivex.Observable<TrackerDevice>
     */
    fun run(deviceUID: String): Observable<TrackerDevice> {
        return networkUtils.isConnectedAsSingle()
            .toObservable()
            .flatMap { isConnected ->
                if (!isConnected) {
                    // Subscribers get this error instead of a device, and no repository call is
                    // made.
                    return@flatMap Observable.error(Exception("No internet connection"))
                } else {
                    // Each device the repository emits is rebuilt into a new TrackerDevice, so
                    // later emissions produce updated models.
                    return@flatMap getDevice(deviceUID)
                        .flatMap {
                            getDeviceDetailModel(it)
                        }
                }
            }
    }

    fun runForVMultiState(deviceUID: String, linkStatus: String) : Observable<TrackerDevice> {
        // If polling fails, for example on the 2-minute timeout, the stored device is used
        // instead. Either way, the result only triggers a fresh fetch, and that fetch feeds the
        // model.
        return pollForVMulti(deviceUID, linkStatus)
            .onErrorResumeNext(getDevice(deviceUID))
            .flatMap {
                fetchDevice(deviceUID)
                    .flatMap {
                        getDeviceDetailModel(it)
                    }
            }
    }

    fun runForVMultiUnlink(deviceUID: String, linkStatus: String) : Observable<TrackerDevice> {
        // Here a timeout is not recovered and reaches the subscriber as an error. Otherwise the
        // first device with the matching status becomes the model.
        return pollForVMulti(deviceUID, linkStatus)
            .firstOrError()
            .toObservable()
            .flatMap {
                getDeviceDetailModel(it)
            }
    }

    private fun getDeviceDetailModel(device: Device): Observable<TrackerDevice> {

        return Observable.just(device)
            .map { DeviceDetailContent(it) }
            .flatMap { deviceDetailContent ->
                getDeviceDetailsContentFromDeviceCatalog(deviceDetailContent)
            }
            .flatMap { deviceDetailContent ->
                getAvatarsIfUsedByDevice(deviceDetailContent)
            }
            .map { deviceDetailContent ->
                createDeviceDetailModel(deviceDetailContent)
            }
    }


    private fun getDeviceDetailsContentFromDeviceCatalog(deviceDetailContent: DeviceDetailContent): Observable<DeviceDetailContent> {
        // The catalog is looked up by product id, and each catalog emission yields a new copy of
        // the content.
        return deviceCatalogRepository.deviceCatalog(deviceDetailContent.device.productInfo.id)

            .map { deviceCatalog ->
                deviceDetailContent.copy(deviceCatalog = deviceCatalog)
            }
    }

    private fun getAvatarsIfUsedByDevice(detailsContent: DeviceDetailContent): Observable<DeviceDetailContent> {
        // Avatars are loaded only when one of the custom images has the avatar category, so other
        // devices skip the avatar repository entirely.
        val avatar = detailsContent.device.customImages.find { image ->
            image.category == ImageCategory.avatar.name
        }

        return if (avatar == null) {
            Observable.just(detailsContent)
        } else {
            avatarRepository.getAvatars()
                .firstOrError()
                .onErrorReturn { error ->
                    Logger.e(FetchDeviceDetailsUseCase::class.java, error, "Local cache did not contain any avatar images")
                    listOf<AvatarItem>()
                }
                .map { avatars ->
                    detailsContent.copy(avatarList = avatars)
                }
                .toObservable()
        }
    }

    private fun createDeviceDetailModel(deviceDetailContent: DeviceDetailContent): TrackerDevice {

        // Catalog images are passed in a lambda rather than read here, and they are null when
        // there is no catalog.
        val deviceImage = DeviceImageUseCase.getDeviceImage(deviceDetailContent.device,
            deviceDetailContent.avatarList) { deviceDetailContent.deviceCatalog?.images }
        val placeholder = deviceDetailContent.device.getPlaceholder()

        val deviceUID = deviceDetailContent.device.deviceUID
        val hardwareUid = deviceDetailContent.device.hardwareType.hardwareUid
        val name = deviceDetailContent.device.name
        val owned = deviceDetailContent.device.owned
        // A device with no controlInfo gets the status "NOT_FOUND" instead of null.
        val status = deviceDetailContent.device.controlInfo?.status ?: "NOT_FOUND"
        val mainImage = TrackerDevice.Image(deviceImage, placeholder)
        // With no catalog entry, the type falls back to the unknown device type.
        val deviceType = deviceDetailContent.deviceCatalog?.hardwareType
            ?: HardwareType(DeviceTypes.unknown_device_type.name)

        val lastSeen = deviceDetailContent.device.status
        val transactionInfo = deviceDetailContent.device.lastTransactionInfo

        // The arguments are positional, so their order must match TrackerDevice's constructor. For
        // example, lastSeen is filled from device.status.
        return TrackerDevice(deviceUID,hardwareUid,  owned, name, mainImage, lastSeen, status, deviceType, transactionInfo)
    }

    private fun getDevice(deviceUID: String): Observable<Device> {
        return deviceRepository.getDevice(deviceUID)
    }

    private fun fetchDevice(deviceUID: String): Observable<Device> {
        // The repository's fetch must finish before the device is read, so the read returns the
        // refreshed data.
        return deviceRepository.fetchDevice(deviceUID)
            .andThen(getDevice(deviceUID))
    }

    private fun pollForVMulti(deviceUID: String, linkStatus: String): Observable<Device> {
        // Each poll takes one device. Any failure, or an empty result, turns into an empty
        // completion, so the poll repeats 3 seconds later instead of stopping. Devices whose
        // status is not linkStatus are dropped. takeUntil stops the repetition after the first
        // match.
        return fetchDevice(deviceUID)
            .firstOrError()
            .toObservable()
            .onErrorResumeNext(Observable.empty())
            .repeatWhen { completed ->
                completed.delay(POLLING_INTERVAL_IN_SECONDS, TimeUnit.SECONDS)
            }
            .filter { device ->
                device.controlInfo?.status == linkStatus
            }
            .takeUntil { device ->
                device.controlInfo?.status == linkStatus
            }.timeout(POLLING_TIMEOUT_IN_MINUTES, TimeUnit.MINUTES)
    }

}
