/*
 * Builds the dashboard's state stream and the commands that reload devices, select a device and
 * attach battery levels. A single combineLatest pipeline, set up in init, merges device
 * subscriptions, the customer and the current selection into a DashboardState whenever any of them
 * emits. The selection lives in selectedDeviceSource: selectDevice and the battery updates write
 * to it, and the pipeline reads it. refresh checks preconditions, fetches devices and the customer
 * in parallel, then reports the loaded device UIDs.
 */
package com.ixvoza.smartlife.dashboard

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.analytics.firebase.FirebaseTracker
import com.ixvoza.smartlife.analytics.smapi.SMAPICustomEventTracker
import com.ixvoza.smartlife.common.getExceptionInfo
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.toDayStringWithSlashSeparator
import com.ixvoza.smartlife.customer.CustomerRepository
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase
import com.ixvoza.smartlife.dashboard.tracker.usecases.BatteryLevelUseCase
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.feature.DeviceFeature
import com.ixvoza.smartlife.data.shareddevices.InviteStatus
import com.ixvoza.smartlife.data.shareddevices.RecipientInvite
import com.ixvoza.smartlife.device.OnboardedDeviceUseCase
import com.ixvoza.smartlife.localstorage.BatteryPreferences
import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * The display name joins the trimmed given and family names with one space, so a missing part
 * leaves a stray space. Given " Ann " and no family name, the result is "Ann ". With neither name,
 * it is " ". A null phone number becomes an empty string.
 */
internal fun CustomerDTO.dashboardCustomerInfo() = DashboardContent.DashboardCustomerInfo(
    phoneNumber = phoneNumber ?: "",
    displayName = "${givenName?.trim() ?: ""} ${familyName?.trim() ?: ""}"
)

/**
 * Only the device whose UID matches the selection keeps a battery level, copied from the selected
 * device. Every other device gets a null level, and so does every device when nothing is selected.
 */
internal fun DashboardDevice.updateBatteryLevelForSelectedDevice(selectedDevice: DashboardDevice?): DashboardDevice =
    if (this.deviceUID == selectedDevice?.deviceUID) this.copy(batteryLevel = selectedDevice.batteryLevel) else this.copy(
        batteryLevel = null
    )

class DashboardUseCase @Inject constructor(
    private val appInitializationUseCase: AppInitializationUseCase,
    private val batteryLevelUseCase: BatteryLevelUseCase,
    private val deviceFeature: DeviceFeature,
    private val customerRepository: CustomerRepository,
    private val invitesRepository: RecipientInvitesRepository,
    private val onboardedDeviceUseCase: OnboardedDeviceUseCase,
    private val deviceSubscriptionUseCase: DeviceSubscriptionUseCase,
    private val batteryPreferences: BatteryPreferences,
    private val smartAppAnalytics: SmartAppAnalytics
) {

    // Starts as SelectedDevice.Empty so the combined stream can emit before anything is selected.
    internal val selectedDeviceSource: BehaviorSubject<SelectedDevice> =
        BehaviorSubject.createDefault(SelectedDevice.Empty)
    private val dashboardStateSource: Observable<DashboardState>

    init {
        val devicesAndSubscriptions = deviceSubscriptionUseCase.devicesAndSubscriptions()
        val customer = customerRepository.observeCustomer()
        // combineLatest waits until each of the three sources has emitted once. After that it
        // rebuilds the whole state on every emission from any of them.
        dashboardStateSource = Observable.combineLatest(
            devicesAndSubscriptions,
            customer,
            selectedDeviceSource
        ) { subscriptionDataItems: List<DeviceSubscriptionData>,
            customerInfo: CustomerDTO,
            selectedDevice: SelectedDevice ->

            // Devices whose hardware type is excluded by the feature configuration are hidden
            val dashboardDevices = subscriptionDataItems
                .filter {
                    !deviceFeature.shouldExcludeDevice(it.device.hardwareType.hardwareUid)
                }
                .map(DashboardDevice.Companion::from)
                .map { it.updateBatteryLevelForSelectedDevice(selectedDevice.dashboardDevice) }

            val customerDashboardInfo = customerInfo.dashboardCustomerInfo()
            // The selection is resolved by UID against the freshly built list, so the state
            // carries current device data. If that UID is no longer in the list, selectedDevice is
            // null.
            val dashboardSelectedDevice = dashboardDevices.firstOrNull {
                it.deviceUID == selectedDevice.deviceUid
            }

            DashboardState.fromDeviceList(
                deviceList = dashboardDevices,
                customerInfo = customerDashboardInfo,
                selectedDevice = dashboardSelectedDevice
            )
        }
    }

    // Completes as soon as a locally held customer is available. Only if that lookup fails does it
    // call fetchCustomer. A failure there is logged and reported to analytics, and it still
    // propagates to the caller.
    private fun fetchCustomer(): Completable =
        customerRepository.getCustomerSingle()
            .ignoreElement()
            .onErrorResumeNext { error: Throwable ->
                Logger.d("Get local customer failed because of: $error")

                customerRepository.fetchCustomer()
                    .doOnError { throwable: Throwable ->
                        Logger.e(throwable, "Fetching customer failed")
                        sendAnalytics(
                            message = "customer_fetch_failed",
                            throwable = throwable
                        )
                    }
            }

    private fun fetchDevicesAndSubscriptions(): Completable {
        return deviceSubscriptionUseCase.fetchDevicesAndSubscriptions(isDashboard = true)
    }

    // Reads only the first emission of the invites flow. Returns the first invite that is pending
    // and not ignored, or null if none qualifies or the flow emits nothing.
    private suspend fun firstPendingInvite(): RecipientInvite? {
        return invitesRepository
            .invites()
            .map { invites ->
                invites.filter {
                    it.inviteStatus == InviteStatus.PENDING && !it.ignored
                }
            }
            .firstOrNull()
            ?.firstOrNull()
    }

    // Passes the UIDs of every device in the first emitted list, including devices the dashboard
    // hides. firstOrError fails if the source completes without emitting.
    private fun notifyOnboardedDeviceUseCase(): Completable =
        deviceSubscriptionUseCase
            .devicesAndSubscriptions()
            .map { subscriptions ->
                subscriptions.map { it.device }
            }
            .firstOrError()
            .flatMapCompletable {
                onboardedDeviceUseCase.onDashboardDevicesLoaded(
                    deviceUidList = it.map { it.deviceUID }
                )
            }

    class UpdateRequired : Throwable()

    fun observeDashboardState(): Observable<DashboardState> = dashboardStateSource

    // Fetches invites before reading the repository flow. A fetch error is logged and yields null
    // instead of throwing.
    suspend fun getPendingInvite(): RecipientInvite? {
        return when (val result = invitesRepository.fetchInvites()) {
            is Success -> firstPendingInvite()
            is Error -> {
                Logger.e(result.throwable, "Invite fetching failed")
                null
            }
        }
    }

    // Preconditions run first, and their failure stops everything. The device and customer fetches
    // then run together: mergeArray completes when both finish and fails on the first error. The
    // onboarded-device notice runs only after both fetches succeed.
    fun refresh(): Completable = appInitializationUseCase.checkPreconditions()
        .andThen(Completable.mergeArray(fetchDevicesAndSubscriptions(), fetchCustomer()))
        .andThen(
            notifyOnboardedDeviceUseCase()
        )

    // Publishes the selection before the fetch, so the state stream re-emits with the new UID at
    // once.
    fun selectDevice(deviceUid: String) = Completable.fromAction {
        selectedDeviceSource.onNext(SelectedDevice.IdOnly(deviceUid))
    }.andThen(fetchDevicesAndSubscriptions())

    // Devices without a battery level complete at once. For the others, the two saves run directly
    // inside the lambda. Only the selection update is returned as the Completable.
    fun updateBatteryLevel(device: DashboardDevice): Completable = if (device.hasBatteryLevel()) {
        batteryLevelUseCase.run(deviceUID = device.deviceUID)
            .flatMapCompletable { batteryLevel ->
                saveBatteryLevel(device, batteryLevel)
                saveLightBatteryLevel(device, batteryLevel)
                updateBatteryLevelOfSelectedDevice(device, batteryLevel)
            }
    } else {
        Completable.complete()
    }

    private fun saveBatteryLevel(
        device: DashboardDevice,
        batteryLevel: DashboardBatteryLevel
    ) {
        val percentage = batteryLevel.batteryPercentage
        // Saves only when a percentage exists and the power status is ON. The day string and the
        // Int percentage are stored under the device UID.
        if (percentage != null && batteryLevel.powerStatus == DeviceEvent.PowerStatus.ON) {
            batteryPreferences.saveLastBatteryReading(
                deviceId = device.deviceUID,
                value = Date().toDayStringWithSlashSeparator()
            )
            batteryPreferences.saveLastBatteryPercentage(
                deviceId = device.deviceUID,
                value = percentage.toInt()
            )
        }
    }

    private fun saveLightBatteryLevel(
        device: DashboardDevice,
        batteryLevel: DashboardBatteryLevel
    ) {
        val lightPercentage = batteryLevel.lightBatteryPercentage
        // Same rule as the device battery, but it requires the light to be ATTACHED.
        if (lightPercentage != null && batteryLevel.lightPower == DeviceEvent.LightStatus.ATTACHED &&
            batteryLevel.lightBatteryPercentage != null
        ) {
            batteryPreferences.saveLastLightBatteryReading(
                deviceId = device.deviceUID,
                value = Date().toDayStringWithSlashSeparator()
            )
            batteryPreferences.saveLastLightBatteryPercentage(
                deviceId = device.deviceUID,
                value = lightPercentage.toInt()
            )
        }
    }

    internal fun sendAnalytics(message: String, throwable: Throwable) {
        smartAppAnalytics.send(
            event = AnalyticsEvent(EVENT_NAME, SCREEN_NAME).apply {
                addParameter("message", message)
                addParameter("exceptionthrown", throwable.getExceptionInfo())
            },
            SMAPICustomEventTracker::class.java,
            FirebaseTracker::class.java
        )
    }

    // firstElement reads the current selection straight away, because the subject always holds a
    // value. On a UID match it pushes a WithBatteryLevel selection with a copy of the device
    // carrying the level, which makes combineLatest rebuild the state. Any other selection is left
    // alone.
    private fun updateBatteryLevelOfSelectedDevice(
        device: DashboardDevice,
        batteryLevel: DashboardBatteryLevel
    ): Completable =
        selectedDeviceSource.firstElement().flatMapCompletable { selectedDevice ->
            if (selectedDevice.deviceUid == device.deviceUID) {
                Completable.fromAction {
                    selectedDeviceSource.onNext(
                        SelectedDevice.WithBatteryLevel(
                            device.copy(
                                batteryLevel = batteryLevel
                            )
                        )
                    )
                }
            } else {
                Completable.complete()
            }
        }

    companion object {
        private const val SCREEN_NAME = "DashboardFragment"
        private const val EVENT_NAME = "something_went_wrong_dashboard"
    }
}
