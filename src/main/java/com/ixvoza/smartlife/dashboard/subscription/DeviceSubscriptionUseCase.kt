/*
 * Loads and combines a user's devices, subscriptions, device catalog and avatars into one list of
 * DeviceSubscriptionData for display. fetchDevicesAndSubscriptions refreshes the repositories, and
 * catalog and avatars are fetched only when their caches are empty. devicesAndSubscriptions then
 * joins the cached streams through toSubscriptionData. The cancel, deregister and revoke actions
 * call the device repository first and then refresh devices and subscriptions, so observers of the
 * combined stream receive the new state. Fetch failures can be reported as an analytics event, but
 * only when the caller passes isDashboard as true.
 */
package com.ixvoza.smartlife.dashboard.subscription

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.analytics.firebase.FirebaseTracker
import com.ixvoza.smartlife.analytics.smapi.SMAPICustomEventTracker
import com.ixvoza.smartlife.appfoundation.usecases.DeviceImageUseCase
import com.ixvoza.smartlife.avatar.AvatarRepository
import com.ixvoza.smartlife.common.getExceptionInfo
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.avatar.AvatarItem
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.devicedetails.v3.subscription.SubscriptionDetailsV3
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.devicecatalog.toProductDisabledInfo
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository
import com.ixvoza.smartlife.translations.LocalisationManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class DeviceSubscriptionUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val subscriptionsRepository: SubscriptionsV3Repository,
    private val deviceCatalogRepository: DeviceCatalogRepository,
    private val avatarRepository: AvatarRepository,
    private val localisationManager: LocalisationManager,
    private val smartAppAnalytics: SmartAppAnalytics,
) {

    /**
     * Reads the avatar cache once, using the first emission or an empty list if the stream
     * completes without one. It fetches from the network only when the cache is empty. Only a
     * failure of that fetch is reported to analytics, and the error still propagates to the
     * caller.
     */
    private fun fetchAvatars(isDashboard: Boolean): Completable =
        avatarRepository.getAvatars(false)
            .first(listOf())
            .flatMapCompletable { avatars ->
                if (avatars.isEmpty()) {
                    Logger.d("Fetching Avatars")
                    avatarRepository.fetchAvatars()
                        .doOnError { sendAnalytics(isDashboard, "avatar_fetch_failed", it) }
                } else {
                    Logger.d("Avatars exists in the cache: ${avatars.size}")
                    Completable.complete()
                }
            }.doOnComplete { Logger.d("Avatars completed") }

    /**
     * Uses the same cache-then-fetch pattern as fetchAvatars, with the fetch keyed by the current
     * language mapping's country. Here doOnError sits on the whole chain, so failures from both
     * the cache read and the fetch are logged and reported.
     */
    private fun fetchCatalogList(isDashboard: Boolean): Completable =
        deviceCatalogRepository.deviceCatalogListAll()
            .first(listOf())
            .flatMapCompletable { catalogList ->
                if (catalogList.isEmpty()) {
                    Logger.d("Fetching Catalog List")
                    deviceCatalogRepository.fetchDeviceCatalogList(localisationManager.currentLanguageMapping.country)
                } else {
                    Logger.d("Catalog List exists in the cache: ${catalogList.size}")
                    Completable.complete()
                }
            }.doOnComplete { Logger.d("Catalog list completed") }
            .doOnError {
                Logger.e(it, "Catalog fetching failed")
                sendAnalytics(isDashboard, "device_catalog_fetch_failed", it)
            }

    /**
     * mergeArray subscribes to all four sources at once and completes only when every one
     * completes. The first error ends the merged Completable. With the default isDashboard of
     * false, failures are only logged and never sent to analytics.
     */
    fun fetchDevicesAndSubscriptions(isDashboard: Boolean = false): Completable =
        Completable.mergeArray(
            deviceRepository.fetchDeviceList()
                .doOnError {
                    Logger.e(it, "Device list fetching failed")
                    sendAnalytics(isDashboard, "device_list_fetch_failed", it)
                },
            subscriptionsRepository.fetchSubscriptions()
                .doOnError {
                    Logger.e(it, "Subscriptions fetching failed")
                    sendAnalytics(isDashboard, "invalid_subscription_state", it)
                },
            fetchCatalogList(isDashboard),
            fetchAvatars(isDashboard),
        )

    /**
     * Builds one event with the failure tag and exception details and sends it to the SMAPI and
     * Firebase trackers only.
     */
    private fun sendAnalytics(isDashboard: Boolean, message: String, t: Throwable) {
        if (!isDashboard) {
            Logger.d("isDashboard=false, so will not send SWW event $message -> $t")
            return
        }
        val analyticsEvent = AnalyticsEvent(EVENT_NAME)
        analyticsEvent.addParameter("message", message)
        analyticsEvent.addParameter("exceptionthrown", t.getExceptionInfo())
        smartAppAnalytics.send(
            analyticsEvent,
            SMAPICustomEventTracker::class.java,
            FirebaseTracker::class.java,
        )
    }

    /**
     * Devices whose product id has no catalog entry are dropped. For example, devices with
     * products p1 and p2 and a catalog holding only p1 give a one-element list. Missing
     * subscriptions yield null subscriptionInfo, and null legal URLs become empty strings.
     */
    private fun toSubscriptionData(
        devices: List<Device>,
        subscriptions: List<SubscriptionDetailsV3>,
        deviceCatalogs: List<DeviceCatalog>,
        avatars: List<AvatarItem>,
    ): List<DeviceSubscriptionData> {
        // associateBy keeps the last entry for a duplicate key, and the same applies to
        // subscriptions sharing a deviceUid.
        val deviceCatalogMappedBySKU = deviceCatalogs.associateBy { it.productId }
        val subscriptionByDeviceUid = subscriptions.associateBy { it.deviceUid }
        return devices
            .filter { deviceCatalogMappedBySKU[it.productInfo.id] != null }
            .map { device ->
                val deviceCatalog = deviceCatalogMappedBySKU.getValue(device.productInfo.id)
                val productImages = DeviceImageUseCase.getDeviceImage(
                    device,
                    avatars,
                ) { deviceCatalog.images }
                // This is null when the device has no subscription, and the status is then derived
                // from the device status alone.
                val subscriptionInfo = subscriptionByDeviceUid[device.deviceUID]?.subscriptionInfo

                DeviceSubscriptionData(
                    DeviceSubscriptionData.DeviceSubscriptionStatus.from(
                        device.status,
                        subscriptionInfo?.status,
                    ),
                    device,
                    subscriptionInfo,
                    productImages,
                    deviceCatalog.controllable,
                    deviceCatalog.termsAndConditionsUrl ?: "",
                    deviceCatalog.privacyPolicyUrl ?: "",
                    deviceCatalog.toProductDisabledInfo()
                )
            }
    }

    /**
     * Refreshes only devices and subscriptions, because catalog and avatars do not change when a
     * subscription does.
     */
    private fun updateStatus(): Completable =
        Completable.mergeArray(deviceRepository.fetchDeviceList(), subscriptionsRepository.fetchSubscriptions())

    /**
     * andThen starts the refresh only after the cancel succeeds, so a failed cancel leaves the
     * caches untouched.
     */
    fun cancel(deviceUID: String): Completable =
        deviceRepository.cancelSubscription(deviceUID).andThen(updateStatus())

    fun deregister(deviceUID: String): Completable =
        deviceRepository.deregister(deviceUID).andThen(updateStatus())

    /**
     * The refresh runs only on Success and its results are ignored. The caller gets the deregister
     * result alone.
     */
    suspend fun deregisterSuspend(deviceUID: String): Result<Unit> {
        val result = deviceRepository.deregisterSuspend(deviceUID)
        if (result is Success) {
            deviceRepository.fetchDeviceListSuspend()
            subscriptionsRepository.fetchSubscriptionsSuspend()
        }
        return result
    }

    /**
     * Takes the first combined list only. If no device matches, list.first throws inside map and
     * the Single errors with NoSuchElementException.
     */
    fun deviceAndSubscriptionFor(deviceUid: String): Single<DeviceSubscriptionData> =
        devicesAndSubscriptions()
            .map { list -> list.first { it.device.deviceUID == deviceUid } }
            .firstOrError()

    /**
     * combineLatest emits only after all four sources have emitted at least once. It then rebuilds
     * the whole list whenever any one of them emits.
     */
    fun devicesAndSubscriptions(): Observable<List<DeviceSubscriptionData>> =
        Observable.combineLatest(
            deviceRepository.getDeviceList(),
            subscriptionsRepository.getSubscriptions(),
            deviceCatalogRepository.deviceCatalogList(),
            avatarRepository.getAvatars(),
        ) { devices, subscriptions, deviceCatalogs, avatars ->
            toSubscriptionData(devices, subscriptions, deviceCatalogs, avatars)
        }

    /**
     * Follows the same pattern as cancel, so the refresh runs only after a successful revoke.
     */
    fun revokeCancellation(deviceUID: String): Completable =
        deviceRepository.revokeCancellation(deviceUID).andThen(updateStatus())

    companion object {
        // Every failure tag is sent under this single event name.
        private const val EVENT_NAME = "something_went_wrong_dashboard"
    }
}
