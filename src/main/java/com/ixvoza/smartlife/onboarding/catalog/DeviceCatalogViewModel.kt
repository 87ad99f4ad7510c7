/*
 * Backs the device catalog screen. On construction it checks customer eligibility; an eligible
 * customer starts observation of the repository's catalog stream, and that subscription in turn
 * starts a country-specific fetch. Each emitted list is filtered, sorted and posted as Content,
 * while failed eligibility checks or fetches post Error. Selecting a device sends an analytics
 * event and picks Bluetooth or QR code onboarding. It then either asks for terms acceptance or
 * goes straight to the permission check, and onTermsAccepted resumes from the pending terms
 * request.
 */
package com.ixvoza.smartlife.onboarding.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.customer.CustomerRepository
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicecatalog.DeviceOnboardingType
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.feature.DeviceCatalogForTestingFeature
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel
import com.ixvoza.smartlife.dataaccess.PermissionType
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.devicecatalog.toProductDisabledInfo
import com.ixvoza.smartlife.translations.LocalisationManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import javax.inject.Inject

class DeviceCatalogViewModel @Inject constructor(
        private val repository: DeviceCatalogRepository,
        private val customerRepository: CustomerRepository,
        private val localisationManager: LocalisationManager,
        private val smartAppAnalytics: SmartAppAnalytics,
        private val deviceCatalogForTestingFeature: DeviceCatalogForTestingFeature,
        private val onboardingPermissionsModel: OnboardingPermissionsModel
) : BaseViewModel() {

    /**
     * onTermsAccepted reads back the value last posted here, so if any other event is posted after
     * a RequestTCAcceptance, accepting the terms does nothing.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Starts as Loading so the screen shows progress before the eligibility check finishes.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Catalog loading depends on this check, so nothing is fetched until eligibility is known.
     */
    init {
        checkCustomerEligibility()
    }

    /**
     * Entries whose category is None are never shown.
     */
    internal fun filterOutCategoryNone(deviceCatalog: List<DeviceCatalog>) = deviceCatalog.filter { it.category != DeviceCatalog.DeviceCategory.None }

    // With the testing feature enabled every non-inactive device is shown, otherwise only active ones.
    internal fun filterOutUnsupportedStatuses(deviceCatalog: List<DeviceCatalog>) = if (deviceCatalogForTestingFeature.isEnabled()) {
        deviceCatalog.filter { it.status != DeviceCatalog.Status.Inactive }
    } else {
        deviceCatalog.filter { it.status == DeviceCatalog.Status.Active }
    }

    /**
     * The maps filter before sorting, so the sort only orders entries that will be displayed.
     * doOnSubscribe calls reload, so a fetch starts as soon as observation begins. reload ignores
     * its own success result, so Content comes only from this stream. Errors on this stream are
     * only logged and leave the state unchanged.
     */
    private fun observeDeviceCatalog() = repository.deviceCatalogList()
            .map(::filterOutCategoryNone)
            .map(::filterOutUnsupportedStatuses)
            .map(::sortByCategoryAndPriority)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { reload() }
            .subscribe(
                    { viewStateEmitter.postValue(ViewState.Content(it)) },
                    { Logger.e(it, "Failed to device catalog") }
            )
            .addToViewModelCompositeDisposable()

    /**
     * Uses the country of the current language mapping. It posts Loading when the fetch subscribes
     * and Error if the fetch fails.
     */
    private fun reload() =
            repository
                    .fetchDeviceCatalogList(localisationManager.currentLanguageMapping.country)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewStateEmitter.postValue(ViewState.Loading) }
                    .subscribe(
                            {},
                            {
                                Logger.e(it, "Failed to fetch device catalog.")
                                viewStateEmitter.postValue(ViewState.Error(it))
                            }
                    )
                    .addToViewModelCompositeDisposable()

    /**
     * Sent on every selection before any terms or permission check, so it is recorded even when
     * onboarding is then refused.
     */
    private fun sendOnBoardingEvents(hardwareUID: String) {
        val event = AnalyticsEvent(START_ONBOARDING_EVENT, SCREEN_NAME)
        event.addParameter("hardwareUID", hardwareUID)

        smartAppAnalytics.send(event)
    }

    // CompleteControl devices come first, then everything is ordered by priority.
    internal fun sortByCategoryAndPriority(catalogs: List<DeviceCatalog>) = catalogs
            .toMutableList()
            .apply {
                // The boolean key is false for CompleteControl and false sorts before true, so
                // those entries come first. For example, [A(other, 1), B(CompleteControl, 5),
                // C(CompleteControl, 2)] becomes [C, B, A]. Ties keep their input order because
                // the sort is stable.
                sortWith(
                        compareBy(
                                { it.category != DeviceCatalog.DeviceCategory.CompleteControl },
                                { it.priorityOrder }
                        )
                )
            }

    /**
     * A null terms URL means no acceptance is needed. Otherwise the view is asked to obtain it,
     * and the flow continues from onTermsAccepted.
     */
    private fun startFlowFor(deviceCatalog: DeviceCatalog, deviceOnboardingType: DeviceOnboardingType) {
        if (deviceCatalog.termsAndConditionsUrl == null) {
            startOnboardingIfAllowed(deviceCatalog, deviceOnboardingType)
        } else {
            viewEventsEmitter.postValue(ViewEvent.RequestTCAcceptance(deviceOnboardingType, deviceCatalog))
        }
    }

    private fun startOnboardingIfAllowed(deviceCatalog: DeviceCatalog, deviceOnboardingType: DeviceOnboardingType) {
        // Only FORBIDDEN blocks onboarding. Any other permission value lets it start.
        if (onboardingPermissionsModel.onboardingPermission(deviceCatalog.hardwareUid) == PermissionType.FORBIDDEN) {
            viewEventsEmitter.postValue(ViewEvent.OnboardingForbidden(deviceCatalog.toProductDisabledInfo()))
        } else {
            viewEventsEmitter.postValue(ViewEvent.StartOnboarding(deviceOnboardingType))
        }
    }

    /**
     * The response is reduced to its eligible flag. True starts catalog observation. False emits
     * CustomerNotEligible and leaves the state as it was, which is Loading on the first call.
     */
    fun checkCustomerEligibility() {
        customerRepository.fetchCustomerEligibility()
                .map { it.eligible }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { isCustomerEligible ->
                            if (isCustomerEligible) {
                                observeDeviceCatalog()
                            } else {
                                viewEventsEmitter.postValue(ViewEvent.CustomerNotEligible)
                            }
                        },
                        {
                            Logger.e(it, "Failed to check for customer eligibility")
                            viewStateEmitter.postValue(ViewState.Error(it))
                        }
                )
                .addToViewModelCompositeDisposable()
    }

    fun onDeviceSelected(item: DeviceCatalog) {
        sendOnBoardingEvents(item.hardwareUid)

        // item.input must be non-empty, because first() throws on an empty list. Only the first
        // input type decides the flow, and anything other than Bluetooth goes to QR code.
        if (item.input.first() is DeviceCatalog.DeviceInputType.Bluetooth) {
            startFlowFor(item, DeviceOnboardingType.Bluetooth(item))
        } else {
            startFlowFor(item, DeviceOnboardingType.QRCode(item.productId, item.hardwareUid))
        }
    }

    fun onTermsAccepted() {
        (viewEvent.value as? ViewEvent.RequestTCAcceptance)?.let { event ->
            startOnboardingIfAllowed(event.deviceCatalog, event.deviceOnboardingType)
        }
    }

    /**
     * Content holds the list after filtering and sorting.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Content(val content: List<DeviceCatalog>) : ViewState()
        data class Error(val error: Throwable) : ViewState()
    }

    /**
     * RequestTCAcceptance carries both the onboarding type and the catalog entry so that
     * onTermsAccepted can continue without re-deriving either.
     */
    sealed class ViewEvent : Serializable {
        object CustomerNotEligible : ViewEvent()
        data class RequestTCAcceptance(val deviceOnboardingType: DeviceOnboardingType, val deviceCatalog: DeviceCatalog) : ViewEvent()
        data class OnboardingForbidden(val info: ProductDisabledInfo) : ViewEvent()
        data class StartOnboarding(val deviceOnboardingType: DeviceOnboardingType) : ViewEvent()
    }

    companion object {
        /**
         * Taken from the fragment's simple class name and attached to the start onboarding
         * analytics event.
         */
        internal val SCREEN_NAME: String = DeviceCatalogFragment::class.java.simpleName
        const val START_ONBOARDING_EVENT = "start_onboarding"
    }

}
