/*
 * Drives the screen shown after a price plan is activated. It reports payment success at most once
 * per view model instance, sends an analytics event, and then loads the services the screen should
 * list. onNavigateToDeviceProfile picks one of two paths. For the hub mini with the bundle upsell
 * feature on, it fetches the add-on service and its information chunks through suspend use cases
 * in viewModelScope. Otherwise, or when the add-on has no service UID, it loads services through
 * an Rx chain whose subscription is tied to the view model. Outcomes are published on viewEvent as
 * ActivationDone, ActivationSuccessShown or ErrorFetchingDeviceDetails.
 */
package com.ixvoza.smartlife.onboarding.planselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.feature.VaaAddonBundleUpSellFeature
import com.ixvoza.smartlife.data.services.core.AddonInformationChunk
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.settings.products.UIComponent
import com.ixvoza.smartlife.data.settings.products.services.Service
import com.ixvoza.smartlife.device.OnboardedDeviceUseCase
import com.ixvoza.smartlife.onboarding.planselection.ActivationSuccessViewModel.ViewEvent.ActivationDone
import com.ixvoza.smartlife.onboarding.planselection.ActivationSuccessViewModel.ViewEvent.ActivationSuccessShown
import com.ixvoza.smartlife.onboarding.planselection.ActivationSuccessViewModel.ViewEvent.ErrorFetchingDeviceDetails
import com.ixvoza.smartlife.services.OnboardingServicesRepository
import com.ixvoza.smartlife.vhomemini.GetAddonInformationChunksUseCase
import com.ixvoza.smartlife.vhomemini.GetAddonServiceUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActivationSuccessViewModel @Inject constructor(
    private val analytics: SmartAppAnalytics,
    private val getAddonInformationChunksUseCase: GetAddonInformationChunksUseCase,
    private val getAddonServiceUseCase: GetAddonServiceUseCase,
    private val vaaAddonBundleUpsellFeature: VaaAddonBundleUpSellFeature,
    private val onboardedDeviceUseCase: OnboardedDeviceUseCase,
) : BaseViewModel() {

    /**
     * Values are set with postValue from both coroutine and Rx callbacks, and observers only see
     * the read-only LiveData exposed below.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Set before onPaymentSuccessful runs, so a later call on the same view model is ignored even
     * if the first report failed and was only logged.
     */
    private var paymentSuccessReported = false

    companion object {
        const val PRICE_PLAN_ADDED_SUCCESS = "price_plan_added_success"
        internal val SCREEN_NAME = ActivationSuccessFragment::class.java.simpleName
    }

    /**
     * Returns without effect when the flow came from Subscriptions or success was already
     * reported; in every other case onPaymentSuccessful is triggered once.
     */
    fun onActivationSuccessAfterOnboarding(origin: PlanSelectionRouter.Origin) {
        if (origin == PlanSelectionRouter.Origin.Subscriptions || paymentSuccessReported) {
            return
        }
        paymentSuccessReported = true

        // Runs on the io scheduler and is observed on the main thread; the subscription is added
        // to the view model's composite disposable.
        onboardedDeviceUseCase.onPaymentSuccessful()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Logger.d("Device added to onboarding repository") },
                { Logger.e("Failed to add device to onboarding repository") },
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * The analytics event is sent before the fetch starts, so it is recorded even when loading
     * services later fails.
     */
    fun onNavigateToDeviceProfile(hardwareUid: String, productId: String, selectedPricePlanId: String) {
        sendPricePlanAddedSuccess(hardwareUid)
        fetchServices(hardwareUid, productId, selectedPricePlanId)
    }

    private fun fetchServices(hardwareUid: String, productId: String, selectedPricePlanId: String) {
        // Both conditions must hold: the feature flag is enabled and hardwareUid equals the name
        // of the smartthings_link_hub_mini constant; any other case loads the plain services list.
        if (vaaAddonBundleUpsellFeature.isEnabled()
            && hardwareUid == DeviceTypes.smartthings_link_hub_mini.name
        ) {
            fetchAddonServices(productId, hardwareUid, selectedPricePlanId)
        } else {
            fetchServices(hardwareUid)
        }
    }

    private fun fetchAddonServices(
        productId: String,
        hardwareUid: String,
        selectedPricePlanId: String,
    ) {
        // The coroutine belongs to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            when (
                val result = getAddonServiceUseCase(
                    productId,
                    selectedPricePlanId
                )
            ) {
                is Success -> {
                    val data: AddonService = result.data
                    // No add-on service available: fall back to the regular services list
                    if (data.serviceUID.isEmpty()) {
                        // Passing true makes this fallback post ActivationSuccessShown instead of
                        // the ActivationDone used by the direct plain path.
                        fetchServices(hardwareUid, true)
                    } else {
                        getInformationChunks(data)
                    }
                }
                is Error -> viewEventEmitter.postValue(ErrorFetchingDeviceDetails(result.throwable))
            }
        }
    }

    /**
     * Suspends inside the fetchAddonServices coroutine; with duplicate keys the first matching
     * chunk wins, and a missing chunk falls back to prime contact required, nominated contact
     * optional and empty list type ids.
     */
    private suspend fun getInformationChunks(addonService: AddonService) {
        when (val result = getAddonInformationChunksUseCase(addonService.serviceUID)) {
            is Success -> {
                val data = result.data
                val primaryContact = data.firstOrNull { chunk ->
                    chunk.key == AddonInformationChunk.Key.PRIME_CONTACT.rawValue
                }
                val nominatedContact = data.firstOrNull { chunk ->
                    chunk.key == AddonInformationChunk.Key.NOMINATED_CONTACT.rawValue
                }

                // The event carries a single service built from the add-on, plus the contact
                // settings read from the two chunks.
                viewEventEmitter.postValue(
                    ActivationDone(
                        services = listOf(addonService.toService()),
                        isPrimeContactOptional = primaryContact?.optional ?: false,
                        isNominatedContactOptional = nominatedContact?.optional ?: true,
                        serviceUid = addonService.serviceUID,
                        primeContactListTypeId = primaryContact?.localValidation?.contactListTypeId ?: "",
                        nominatedContactListTypeId = nominatedContact?.localValidation?.contactListTypeId
                            ?: "",
                    )
                )
            }
            is Error -> viewEventEmitter.postValue(ErrorFetchingDeviceDetails(result.throwable))
        }
    }

    private fun sendPricePlanAddedSuccess(hardwareUid: String) {
        analytics.sendEvent(
            PRICE_PLAN_ADDED_SUCCESS,
            SCREEN_NAME,
            "hardwareUID",
            hardwareUid
        )
    }

    /**
     * Each add-on card button becomes a Click2TrustedContacts component in the same order, and the
     * service type is the add-on's serviceUID.
     */
    private fun AddonService.toService() = Service(
        name = name,
        type = serviceUID,
        isEnabledInOnboarding = true,
        isEnabledInProductDetails = true,
        serviceCard = addonCard.buttons.map { button ->
            UIComponent.Button.Services.Click2TrustedContacts(
                button.type,
                button.caption,
                button.icon,
                button.description,
            )
        },
    )

    /**
     * Creates a new OnboardingServicesRepository on each call; with the default false the event
     * only fills services, leaving the contact fields at their ActivationDone defaults.
     */
    private fun fetchServices(hardwareUid: String, shouldShowActivationSuccessEvent: Boolean = false) {
        OnboardingServicesRepository()
            .provideServices(hardwareUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { services ->
                    if (shouldShowActivationSuccessEvent) {
                        viewEventEmitter.postValue(ActivationSuccessShown(services = services))
                    } else {
                        viewEventEmitter.postValue(ActivationDone(services = services))
                    }
                },
                { exception -> viewEventEmitter.postValue(ErrorFetchingDeviceDetails(error = exception)) }
            )
            .addToViewModelCompositeDisposable()
    }

    sealed class ViewEvent {
        /**
         * These defaults equal the fallbacks in getInformationChunks, so an event from the plain
         * path matches an add-on event where neither contact chunk was found, apart from its
         * services.
         */
        data class ActivationDone(
            val services: List<Service>,
            val isPrimeContactOptional: Boolean = false,
            val isNominatedContactOptional: Boolean = true,
            val serviceUid: String = "",
            val primeContactListTypeId: String = "",
            val nominatedContactListTypeId: String = "",
        ) : ViewEvent()

        data class ActivationSuccessShown(val services: List<Service>) : ViewEvent()

        /**
         * Wraps the throwable from either a failed use case result or an Rx error callback.
         */
        data class ErrorFetchingDeviceDetails(val error: Throwable) : ViewEvent()
    }
}
