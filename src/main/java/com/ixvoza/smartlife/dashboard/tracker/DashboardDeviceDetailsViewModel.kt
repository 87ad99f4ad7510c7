/*
 * Loads one tracker device and turns it into a single screen state (viewState), along with one-off
 * events (viewEvents) and the raw device (deviceDetails). fetchDeviceDetails chooses between two
 * RxJava pipelines. When isVmultiTrackisafeMini matches and a partner-linking result is stored, it
 * fetches with a link parameter and reports the linking outcome. Otherwise it combines share
 * loading with a firmware check. Both pipelines end in toViewState, which posts the device and
 * picks a state by a fixed priority order. A reload flow sets a flag that lets the next fetch be
 * skipped while a state already exists, and setupDevice runs setup in a coroutine and then fetches
 * again.
 */
package com.ixvoza.smartlife.dashboard.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.curve.extensions.isCurve
import com.ixvoza.smartlife.dashboard.DashboardDeviceReloadStateHolder
import com.ixvoza.smartlife.dashboard.DeviceDashboardReloadState
import com.ixvoza.smartlife.dashboard.analytics.Events
import com.ixvoza.smartlife.dashboard.tracker.usecases.CheckFirmwareForceUpgradeUseCase
import com.ixvoza.smartlife.dashboard.tracker.usecases.CheckFirmwareForceUpgradeUseCase.FirmwareCheckResult
import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase
import com.ixvoza.smartlife.dashboard.tracker.usecases.FetchDeviceDetailsUseCase
import com.ixvoza.smartlife.dashboard.tracker.usecases.FetchFirmwareForCurveUseCase
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetSelectedTabIndexForDeepLinkUseCase
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.withUpdatedMode
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.device.GetActivationSetupStateProgressUseCase
import com.ixvoza.smartlife.device.SetupDeviceUseCase
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.FirmwarePreferences
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.LoadSharesUseCase
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DashboardDeviceDetailsViewModel @Inject constructor(
    private val fetchDeviceDetailsUseCase: FetchDeviceDetailsUseCase,
    private val checkFirmwareNeedsForceUpgradeUseCase: CheckFirmwareForceUpgradeUseCase,
    private val fetchFirmwareForCurveUseCase: FetchFirmwareForCurveUseCase,
    private val defaultPreferences: DefaultPreferences,
    private val accountLinkingRepository: AccountLinkingRepository,
    private val deviceEventUseCase: DeviceEventUseCase,
    private val firmwarePreferences: FirmwarePreferences,
    private val loadSharesUseCase: LoadSharesUseCase,
    private val deepLinkRepository: DeepLinkRepository,
    private val getSelectedTabIndexForDeepLinkUseCase: GetSelectedTabIndexForDeepLinkUseCase,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val setupDeviceUseCase: SetupDeviceUseCase,
    private val getActivationSetupStateProgressUseCase: GetActivationSetupStateProgressUseCase,
    private val vBikeNavigation: VBikeNavigation,
    dashboardDeviceReloadStateHolder: DashboardDeviceReloadStateHolder,
) : BaseViewModel() {

    /**
     * Holds the subscription from the latest fetchDeviceDetails call so
     * disposeDeviceDetailsDisposable can cancel it; each fetch replaces it.
     */
    private var deviceDetailsDisposable: Disposable? = null

    /**
     * Set and cleared by the reload flow in init; skipFetchDetails reads it and resets it once it
     * causes a skip.
     */
    private var skipDashboardReload = false

    /**
     * showErrorView is fixed per subtype: Loading, LinkedState, KidswatchActivating and
     * ActivatingWithTabState pass false, and every other subtype passes true.
     */
    sealed class ViewState(
        val showErrorView: Boolean = false,
    ) {
        object Loading : ViewState(showErrorView = false)

        /**
         * indexOfTabToSelect comes from GetSelectedTabIndexForDeepLinkUseCase, using the deep link
         * captured when the fetch started.
         */
        data class LinkedState(val pageList: List<Page>, val indexOfTabToSelect: Int?) :
            ViewState(showErrorView = false)

        data class KidswatchActivating(val deviceUid: String) : ViewState(showErrorView = false)

        object Activating :
            ViewState(showErrorView = true)

        data class ActivatingWithTabState(
            val pageList: List<Page>,
            val indexOfTabToSelect: Int?,
        ) : ViewState(showErrorView = false)

        data class GenericError(val throwable: Throwable) : ViewState(showErrorView = true)

        object CheckingForFirmware : ViewState(showErrorView = true)
        data class MultiTrackerNotLinkedState(val deviceDetails: TrackerDevice) :
            ViewState(showErrorView = true)
        data class FirmwareOutOfDate(val deviceDetails: TrackerDevice) :
            ViewState(showErrorView = true)

        /**
         * activationSetupInProgress is the result of getActivationSetupStateProgressUseCase
         * applied to the device's lastTransactionInfo.
         */
        data class ActivationSetupFailed(
            val activationSetupInProgress: Boolean,
            val deviceDetails: TrackerDevice,
        ) : ViewState(showErrorView = true)
    }

    private val viewStateMutableLiveData = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState> = viewStateMutableLiveData

    sealed class ViewEvent {
        data class ForceUpdateFirmware(val deviceUid: String) : ViewEvent()
        object CloseNavDrawer : ViewEvent()
        object LinkingSuccess : ViewEvent()
        object LinkingError : ViewEvent()
    }

    /**
     * Receives posts from closeNavDrawer, onUpdateFirmwareClicked and handleLinkingResult, kept
     * apart from viewState.
     */
    private val viewEventMutableLiveData: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val viewEvents: LiveData<ViewEvent> = viewEventMutableLiveData

    /**
     * toViewState posts here before it chooses a state, so observers get the device even when the
     * screen shows an error, activation or firmware state.
     */
    private val deviceDetailsLiveDataMutableLiveData: MutableLiveData<TrackerDevice> =
        MutableLiveData()
    val deviceDetails: LiveData<TrackerDevice> = deviceDetailsLiveDataMutableLiveData

    init {
        // Collected in viewModelScope for the life of the view model: SkipReloadForTab arms the
        // skip flag and ForceReload disarms it.
        dashboardDeviceReloadStateHolder.reloadFlow.onEach {
            when (it) {
                is DeviceDashboardReloadState.SkipReloadForTab -> skipDashboardReload = true
                is DeviceDashboardReloadState.ForceReload -> skipDashboardReload = false
            }
        }.launchIn(viewModelScope)
    }

    private fun deviceActivationIsPending(deviceDetails: TrackerDevice) =
        deviceDetails.status == Device.Status.ACTIVATING

    private fun fetchDeviceDetailsWithFirmwareCheck(
        device: LegacyDevice,
        deepLink: DeepLink?,
        onNext: Consumer<ViewState>,
    ): Disposable {
        // Only three flag pairs are ever built from it: (true, false), (false, true) and (false,
        // false).
        data class FirmwareCheckStatus(val isCheckingFirmware: Boolean, val shouldForceUpdateFirmware: Boolean)

        // Shares feed combineLatest below, so no view state is produced until both shares and a
        // firmware result have emitted at least once.
        val shareableAssetsObservable = loadSharesUseCase.loadShares(
            device.owned,
            device.deviceUID,
            device.hardwareType.hardwareUid,
        ).toObservable()

        val deviceDetailsObservable = fetchDeviceDetailsUseCase
            .run(device.deviceUID)
            .compose(fetchFirmwareForCurveUseCase.fetchFirmwareForCurveWhenActive())

        // Each device emission starts a firmware check, and each result carries its own
        // deviceDetails, which toViewState later uses.
        val firmwareCheckResultObservable = deviceDetailsObservable.flatMap { deviceDetails ->
            checkFirmwareNeedsForceUpgradeUseCase.run(deviceDetails)
        }

        // After both sources have emitted, every new emission from either one recomputes the state
        // with the other's latest value. For example, CheckingFirmware followed by FirmwareOk
        // yields CheckingForFirmware and then, if no earlier branch matches, LinkedState. Work
        // runs on io and results arrive on the main thread. Any error goes to showError and ends
        // the subscription.
        return Observable
            .combineLatest(
                shareableAssetsObservable,
                firmwareCheckResultObservable,
            ) { deviceShareableAsset, firmwareCheckResult ->
                val status: FirmwareCheckStatus = when (firmwareCheckResult) {
                    is FirmwareCheckResult.CheckingFirmware ->
                        FirmwareCheckStatus(true, false)
                    is FirmwareCheckResult.FirmwareOutOfDate ->
                        FirmwareCheckStatus(false, true)
                    is FirmwareCheckResult.FirmwareOk ->
                        FirmwareCheckStatus(false, false)
                }
                // Uses the device carried by the firmware result, not a separately fetched copy.
                firmwareCheckResult.deviceDetails.toViewState(
                    isCheckingFirmware = status.isCheckingFirmware,
                    shouldForceUpdateFirmware = status.shouldForceUpdateFirmware,
                    deviceShareableAsset = deviceShareableAsset,
                    deepLink = deepLink,
                )
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, ::showError)
    }

    /**
     * Skips share loading and the firmware check, so toViewState gets the default false firmware
     * flags and never reaches CheckingForFirmware or FirmwareOutOfDate from here.
     */
    private fun fetchDeviceDetailsWithLinking(
        linkPartnerResult: AccountLinkingRepository.LinkPartnerResult,
        device: LegacyDevice,
        onNext: Consumer<TrackerDevice>,
    ): Disposable {
        // Only an Error result sends "UNLINKED"; Success and any other value send "LINKED".
        val linkParam =
            if (linkPartnerResult.partnerLinkingResult == AccountLinkingRepository.PartnerLinkingResult.Error) {
                "UNLINKED"
            } else {
                "LINKED"
            }
        return fetchDeviceDetailsUseCase
            .runForVMultiState(device.deviceUID, linkParam)
            .compose(fetchFirmwareForCurveUseCase.fetchFirmwareForCurveWhenActive())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, ::showError)
    }

    /**
     * The event is posted first. handleLinkingResult also assigns null to the stored linking
     * result before toViewState reads it in isTrackimoDeviceNotLinked. Shares are not loaded on
     * this path, so the page list gets only NOT_SUPPORTED.
     */
    private fun handleDeviceDetailsWithLinkingResult(
        deviceDetails: TrackerDevice,
        linkingResult: AccountLinkingRepository.PartnerLinkingResult?,
        deepLink: DeepLink?,
    ) {
        handleLinkingResult(linkingResult)

        viewStateMutableLiveData.postValue(
            deviceDetails.toViewState(
                deviceShareableAsset = DeviceShareableAsset(
                    deviceDetails.deviceUID,
                    listOf(ShareableAsset.NOT_SUPPORTED),
                ),
                deepLink = deepLink,
            ),
        )
    }

    /**
     * Success and Error each post their own event, and null or any other result posts nothing. The
     * stored result is cleared in every case. fetchDeviceDetails takes the linking path only while
     * that value is non-null.
     */
    private fun handleLinkingResult(linkingResult: AccountLinkingRepository.PartnerLinkingResult?) {
        if (linkingResult == AccountLinkingRepository.PartnerLinkingResult.Success) {
            viewEventMutableLiveData.postValue(ViewEvent.LinkingSuccess)
        } else if (linkingResult == AccountLinkingRepository.PartnerLinkingResult.Error) {
            viewEventMutableLiveData.postValue(ViewEvent.LinkingError)
        }
        accountLinkingRepository.linkPartnerResult = null
    }

    /**
     * Returns false for any hardware other than the isVmultiTrackisafeMini match. Otherwise it
     * returns true when the stored result is Error, or when no Success is stored and linkStatus is
     * not "LINKED". For example, stored null with linkStatus "UNLINKED" gives true, and stored
     * Success with linkStatus "UNLINKED" gives false.
     */
    private fun TrackerDevice.isTrackimoDeviceNotLinked(): Boolean {
        val isVMultiTrackisafeMini = isVmultiTrackisafeMini(hardwareUID)
        if (!isVMultiTrackisafeMini) {
            return false
        }
        val partnerLinkingResult = accountLinkingRepository.linkPartnerResult?.partnerLinkingResult
        return partnerLinkingResult == AccountLinkingRepository.PartnerLinkingResult.Error || (partnerLinkingResult != AccountLinkingRepository.PartnerLinkingResult.Success && linkStatus != "LINKED")
    }

    /**
     * Compares against the enum constant's name; a null hardwareUid gives false.
     */
    private fun isVbikeDevice(hardwareUid: String?) =
        hardwareUid == DeviceTypes.vodafone_vbike_2.name

    private fun isVmultiTrackisafeMini(hardwareUid: String?) =
        hardwareUid == DeviceTypes.vodafone_trackimomini.name

    /**
     * The factory picks the page provider from the device's hardware UID and receives
     * vBikeNavigation; the result is the success page list for this deviceUID.
     */
    private fun setupPageList(
        deviceDetails: TrackerDevice,
        deviceShareableAsset: DeviceShareableAsset,
    ) = TrackerPageProviderFactory.createFromHardwareUid(
        deviceDetails,
        deviceShareableAsset,
        vBikeNavigation,
    )
        .provideForSuccess(deviceDetails.deviceUID)

    private fun LegacyDevice.shouldShowDeactivationFeedback() =
        SettingsRepository.shouldShowDeactivationFeedback(hardwareType.hardwareUid)

    /**
     * Used as the onError handler for both Rx subscriptions, so any failure in either pipeline
     * ends on GenericError.
     */
    private fun showError(throwable: Throwable) {
        Logger.e(throwable.message)
        viewStateMutableLiveData.postValue(ViewState.GenericError(throwable))
    }

    /**
     * Skips only when the flag is armed and a state already exists, and consumes the flag so only
     * one fetch is skipped. After SkipReloadForTab, two fetches give one skip and then one real
     * load. If viewState is still null, the fetch runs and the flag stays armed.
     */
    private fun skipFetchDetails(): Boolean {
        val shouldSkip = skipDashboardReload && viewState.value != null
        if (shouldSkip) {
            skipDashboardReload = false
        }
        return shouldSkip
    }

    /**
     * The when returns its first matching branch, so order sets priority. For example, a curve
     * device whose status is ACTIVATION_SETUP_FAILED shows ActivationSetupFailed even while its
     * firmware is being checked, and a pending activation always hides firmware states.
     */
    private fun TrackerDevice.toViewState(
        isCheckingFirmware: Boolean = false,
        shouldForceUpdateFirmware: Boolean = false,
        deviceShareableAsset: DeviceShareableAsset,
        deepLink: DeepLink?,
    ): ViewState {
        deviceDetailsLiveDataMutableLiveData.postValue(this)

        val isCurve = this.isCurve
        val isVbikeDevice = isVbikeDevice(hardwareUID)
        val isVmultiTrackisafeMini = isVmultiTrackisafeMini(hardwareUID)

        // Other hardware with ACTIVATION_SETUP_FAILED does not match here and falls through to the
        // later branches.
        val isActivationSetupFailed =
            (isCurve || isVbikeDevice || isVmultiTrackisafeMini) && this.status == Device.Status.ACTIVATION_SETUP_FAILED
        val isTrackimoDeviceNotLinked = isTrackimoDeviceNotLinked()
        val deviceActivationIsPending = deviceActivationIsPending(this)
        val isCurveActivating: Boolean = isCurve && deviceActivationIsPending
        val isVbikeActivating: Boolean = isVbikeDevice && deviceActivationIsPending
        val isKidswatchActivating =
            DeviceTypes.isNeo(hardwareUID) && deviceActivationIsPending

        return when {
            isActivationSetupFailed -> {
                ViewState.ActivationSetupFailed(
                    getActivationSetupStateProgressUseCase(lastTransactionInfo),
                    deviceDetails = this,
                )
            }

            isTrackimoDeviceNotLinked -> {
                ViewState.MultiTrackerNotLinkedState(this)
            }

            // Curve and vbike devices keep their tabs while activating, using the same tab
            // selection as LinkedState.
            isCurveActivating || isVbikeActivating -> {
                val setupPageList = setupPageList(
                    this,
                    deviceShareableAsset,
                )
                ViewState.ActivatingWithTabState(
                    setupPageList,
                    getSelectedTabIndexForDeepLinkUseCase.getTabIndex(
                        deepLink,
                        hardwareUID,
                        setupPageList,
                    ),
                )
            }

            isKidswatchActivating -> {
                ViewState.KidswatchActivating(deviceUid = deviceUID)
            }

            // Reached by a pending activation on any device not matched above.
            deviceActivationIsPending -> ViewState.Activating

            // The firmware flags matter only when no activation, setup-failure or not-linked
            // branch matched first.
            isCheckingFirmware -> ViewState.CheckingForFirmware

            shouldForceUpdateFirmware -> ViewState.FirmwareOutOfDate(this)

            else -> {
                // Only this branch and the activating-with-tabs branch build a page list.
                val setupPageList = setupPageList(this, deviceShareableAsset)
                ViewState.LinkedState(
                    setupPageList,
                    getSelectedTabIndexForDeepLinkUseCase.getTabIndex(
                        deepLink,
                        hardwareUID,
                        setupPageList,
                    ),
                )
            }
        }
    }

    fun closeNavDrawer() {
        viewEventMutableLiveData.postValue(ViewEvent.CloseNavDrawer)
    }

    /**
     * Cancels only the latest stored subscription.
     */
    fun disposeDeviceDetailsDisposable() {
        deviceDetailsDisposable?.dispose()
    }

    /**
     * The deep link and linking result are read once here, so changes to either repository during
     * the fetch do not affect it.
     */
    fun fetchDeviceDetails(device: LegacyDevice) {
        if (skipFetchDetails()) {
            Logger.d("Skipping fetch device details - using existing view state")
            return
        }

        Logger.d("performing fetch device details")

        // Stored before any network work, from SettingsRepository keyed by hardware UID.
        defaultPreferences.deactivationFeedBack = device.shouldShowDeactivationFeedback()

        // Default to Loading state while waiting for emission
        viewStateMutableLiveData.postValue(ViewState.Loading)

        val deepLink: DeepLink? = deepLinkRepository.deepLink
        val linkPartnerResult = accountLinkingRepository.linkPartnerResult

        // The linking path needs both the isVmultiTrackisafeMini match and a stored linking
        // result; every other case goes through the firmware check. The disposable is kept here
        // and also added to the view model's composite.
        deviceDetailsDisposable =
            if (isVmultiTrackisafeMini(device.hardwareType.hardwareUid) && linkPartnerResult != null) {
                fetchDeviceDetailsWithLinking(
                    linkPartnerResult,
                    device,
                ) {
                    handleDeviceDetailsWithLinkingResult(
                        deviceDetails = it,
                        linkingResult = linkPartnerResult.partnerLinkingResult,
                        deepLink = deepLink,
                    )
                }
            } else {
                fetchDeviceDetailsWithFirmwareCheck(
                    device,
                    deepLink,
                ) {
                    viewStateMutableLiveData.postValue(it)
                }
            }.addToViewModelCompositeDisposable()
    }

    /**
     * Records the forced-update analytics event and marks this deviceUid in FirmwarePreferences
     * before asking the view to start the update.
     */
    fun onUpdateFirmwareClicked(deviceUid: String, hardwareUid: String) {
        smartAppAnalytics.send(Events.createForcedFirmwareUpdate(hardwareUid))
        firmwarePreferences.setCheckedForForceUpdate(deviceUid)
        viewEventMutableLiveData.postValue(ViewEvent.ForceUpdateFirmware(deviceUid))
    }

    fun resetLatestDeviceEvent() {
        deviceEventUseCase.reset()
    }

    /**
     * Emits Loading, awaits setup, then fetches again. On an exception, the handler logs it and
     * still fetches so the screen can leave Loading. Either fetch can still be skipped by
     * skipFetchDetails.
     */
    fun setupDevice(device: LegacyDevice) {
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.e(exception.message)
            fetchDeviceDetails(device) // Reload device details anyway
        }

        viewModelScope.launch(handler) {
            viewStateMutableLiveData.emit { ViewState.Loading }
            setupDeviceUseCase.invoke(device.deviceUID)
            fetchDeviceDetails(device)
        }
    }

    fun updateTrackingMode(mode: TrackerMode) {
        // Returns without a change when no device event is held; otherwise stores a copy with the
        // new mode.
        deviceEventUseCase.setValue(deviceEventUseCase.value?.withUpdatedMode(mode) ?: return)
    }
}
