/*
 * Loads and assembles one device's details screen. init first checks connectivity, then runs one
 * Rx chain: it fetches the device, looks for new addons, fetches addons, services and SMS, builds
 * cards through a fixed series of step objects, and orders sections and cards. The final Either
 * lands on section and screenState. Every stage passes an Either of error or
 * DeviceDetailsResponses to the next one. choosePlan and startPaymentFlow report only through
 * one-shot ViewEvents, and setupDevice calls a suspend use case and then reruns init.
 */
package com.ixvoza.smartlife.devicedetails.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.addons.usecase.FetchAddonsAndServicesUseCase
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.NotModifiedError
import com.ixvoza.smartlife.common.ifErrorGetLatest
import com.ixvoza.smartlife.common.inCaseOfNetworkError
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.provideMajorUseCase
import com.ixvoza.smartlife.common.provideMajorUseCaseTransforming
import com.ixvoza.smartlife.common.provideUseCase
import com.ixvoza.smartlife.common.provideUseCaseAndTransform
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.common.toArrayList
import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.commonui.usecases.GetFaqUrlUseCase
import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.core.ActionType
import com.ixvoza.smartlife.data.devicedetails.core.ActionType.PendingAction
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent.AdditionalServicesCard
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent.MyServicesCard
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent.UIComponentTypes
import com.ixvoza.smartlife.data.devicedetails.core.bl.IOStatus
import com.ixvoza.smartlife.data.sms.core.SMSDeviceItem
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel
import com.ixvoza.smartlife.device.DeviceIdentificationUseCase
import com.ixvoza.smartlife.device.SetupDeviceUseCase
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.DeviceDetailsUtils
import com.ixvoza.smartlife.devicedetails.usecase.FetchDeviceUseCase
import com.ixvoza.smartlife.devicedetails.usecase.FetchSMSUseCase
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryCriticalIssueToSectionUseCase
import com.ixvoza.smartlife.devicedetails.usecase.factories.OrderCardFactory
import com.ixvoza.smartlife.devicedetails.usecase.factories.OrderCardFactory.OrderedSections
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.di.deps.INetworkUtils
import com.ixvoza.smartlife.subscription.SubscriptionsV3Repository
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * onboardingPermissionsModel, getFaqUrlUseCase and dispatcherProvider are internal rather than
 * private. getDeviceCardUseCases passes all three to a new FactoryCriticalIssueToSectionUseCase on
 * each run.
 */
class DeviceDetailsViewModel @Inject constructor(private val defaultSharedPreferences: DefaultPreferences,
                                                 private val fetchDeviceUseCase: FetchDeviceUseCase,
                                                 private val fetchSMSUseCase: FetchSMSUseCase,
                                                 private val fetchAddonsAndServicesUseCase: FetchAddonsAndServicesUseCase,
                                                 internal val onboardingPermissionsModel: OnboardingPermissionsModel,
                                                 private val getDeviceUseCase: DeviceIdentificationUseCase,
                                                 private val legacyDeviceDetailsToSubscriptionViewStateMapper: LegacyDeviceDetailsToSubscriptionViewStateMapper,
                                                 private val setupDeviceUseCase: SetupDeviceUseCase,
                                                 private val subscriptionsV3Repository: SubscriptionsV3Repository,
                                                 internal val getFaqUrlUseCase: GetFaqUrlUseCase,
                                                 private val networkUtils: INetworkUtils,
                                                 internal val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * In this class, only readSMS writes to this, and it always posts an empty list with a count
     * of zero.
     */
    internal val _smsDeviceItem = MutableLiveData<SMSDeviceItem>()

    private val _device = MutableLiveData<DeviceDetails>()
    /**
     * This is the same object as _device, not a read-only view. init reads its current value to
     * decide whether a newly fetched device must be posted again.
     */
    val device: MutableLiveData<DeviceDetails> = _device

    private val _section = MutableLiveData<OrderedSections>()
    /**
     * Holds the ordered sections that OrderCardFactory produces at the end of init's chain; only
     * handleInitResult posts to it.
     */
    val section: MutableLiveData<OrderedSections> = _section

    private val _screenState = MutableLiveData<ScreenState>()
    /**
     * Moves to Loading when init's fetch is subscribed, to Loaded after sections are posted, and
     * to Error on failure or when offline.
     */
    val screenState: MutableLiveData<ScreenState> = _screenState

    /**
     * One-shot events such as opening plan selection or payment, so that a re-attached observer
     * does not replay a navigation.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Wraps the responses as a successful Either and passes them through FactoryAddonCardsStep and
     * then FactoryAddonServicesStep, in that order.
     */
    private fun buildFactoryAddonCards(responses: DeviceDetailsResponses): Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
        return Flowable.just<Either<GenericErrorType, DeviceDetailsResponses>>(responses.value())
                .provideMajorUseCase(FactoryAddonCardsStep)
                .provideMajorUseCase(FactoryAddonServicesStep)
    }

    /**
     * OrderCardFactory receives this list as the card priority, from ISSUE_CARD first to
     * TEXT_NOTIFICATION last. Each call returns a fresh list.
     */
    private fun getCardPriority(): ArrayList<UIComponentTypes> {
        return arrayListOf<UIComponentTypes>(
                UIComponentTypes.ISSUE_CARD,
                UIComponentTypes.COMPANION_CARD,
                UIComponentTypes.SMS_CARD,
                UIComponentTypes.PRIMARY_CONTACT_CARD,
                UIComponentTypes.ASSOCIATED_CARD,
                UIComponentTypes.ASSOCIATED_LINK,
                UIComponentTypes.ADDON_CARD,
                UIComponentTypes.SERVICE_CARD,
                UIComponentTypes.ADDITIONAL_SERVICE_CARD,
                UIComponentTypes.EXPANDABLE_CARD,
                UIComponentTypes.MY_SERVICE_CARD,
                UIComponentTypes.TERMS_CONDITIONS_CARD,
                UIComponentTypes.PRIVACY_POLICY_CARD,
                UIComponentTypes.SECTION_BUTTON_CARD,
                UIComponentTypes.TEXT_BUTTON_NOTIFICATION_CARD,
                UIComponentTypes.IMAGE_BUTTON_NOTIFICATION_CARD,
                UIComponentTypes.TEXT_NOTIFICATION)
    }

    /**
     * Deferred so the critical-issue use case is built and run only when the chain subscribes, not
     * when this method is called. Its result goes into CriticalIssueResult, and then each card
     * step runs in the order written. PrimaryContactStep and DeviceCardAssociatedDeviceStep also
     * receive this view model.
     */
    private fun getDeviceCardUseCases(deviceDetailsResponsesResult: DeviceDetailsResponses):
            Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
                return Flowable.defer {
                    FactoryCriticalIssueToSectionUseCase(onboardingPermissionsModel, getFaqUrlUseCase, dispatcherProvider)
                        .run(FactoryCriticalIssueToSectionUseCase.Params(deviceDetailsResponsesResult.device.second))
                        .provideUseCaseTransforming(CriticalIssueResult(deviceDetailsResponsesResult))
                        .provideMajorUseCase(DeviceCardEmptyStep)
                        .provideMajorUseCase(CompanionAppStep(deviceDetailsResponsesResult))
                        .provideMajorUseCase(PrimaryContactStep(this, deviceDetailsResponsesResult))
                        .provideMajorUseCase(DeviceCardAssociatedDeviceStep(this, deviceDetailsResponsesResult))
                        .provideMajorUseCase(DeviceCardServiceStep(deviceDetailsResponsesResult))
                        .provideMajorUseCase(DeviceCardTermsConditionsStep(deviceDetailsResponsesResult))
                        .provideMajorUseCase(DeviceCardRemoveButtonStep(deviceDetailsResponsesResult))
                        .provideMajorUseCase(NotificationStep)
                }
    }

    private fun getMyAddonsAndServices(result: DeviceDetailsResponses): Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
        // A device that came from the network first goes through shouldAllowNetworkRequest on its
        // metadata before addons and services are fetched. A device read from the database skips
        // that check and fetches directly.
        return if (result.device.first !is IOStatus.Database) {
            DeviceDetailsUtils.shouldAllowNetworkRequest(result.device.second.toDeviceDetailsMetadata())
                    .map(AddonsAndServicesResultMapper(result))
                    .provideMajorUseCaseTransforming {
                        Logger.d("Checking if there are new addons finished")
                        // Either branch converts the fetch result with toDeviceDetailsResponses,
                        // so callers always get DeviceDetailsResponses back.
                        fetchAddonsAndServicesUseCase.run(FetchAddonsAndServicesUseCase.Params(result.device))
                    }.map { toDeviceDetailsResponses(it, result) }
        } else {
            fetchAddonsAndServicesUseCase.run(FetchAddonsAndServicesUseCase.Params(result.device))
                    .map { toDeviceDetailsResponses(it, result) }
        }
    }

    private fun getSMS(result: DeviceDetailsResponses): Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
        // Here the condition is the reverse of getMyAddonsAndServices: a database-sourced device
        // skips the SMS request, and the unchanged result goes on as a success.
        return if (result.device.first is IOStatus.Database) {
            Flowable.defer {
                Logger.d("SMS request already done, skipping detailsMetadata...")
                Flowable.just(result.right())
            }
        } else {
            Flowable.defer {
                Logger.d("Making sms request!")
                // The SMS result goes through SmsReceivedStep, which also gets this view model,
                // and then through SmsSectionStep to build the SMS section.
                fetchSMSUseCase.run(FetchSMSUseCase.Params(result.device.second))
                        .provideUseCaseTransforming(SmsReceivedStep(this, result))
                        .provideMajorUseCase(SmsSectionStep)
            }
        }
    }

    /**
     * OrderCardFactory receives this as the section order, from NOTIFICATIONS first to END last.
     */
    private fun getSectionPriority(): ArrayList<SectionTypes> {
        return arrayListOf(SectionTypes.NOTIFICATIONS,
                SectionTypes.NONE,
                SectionTypes.MANAGE_YOUR_DEVICE_SECTION,
                SectionTypes.LINKED_DEVICE,
                SectionTypes.PAYMENT_PLAN_AND_SERVICES,
                SectionTypes.TERMS_AND_CONDITIONS,
                SectionTypes.END
        )
    }

    // Flags a device as having new addons when its current price plan lists addon services
    // that the previously handled response did not have.
    private fun handleDeviceDetailsResponsesList(list: List<DeviceDetailsResponses>) {
        Logger.d("Checking if there are new addons...")
        // Because this starts as null, the first response in the list is never flagged. It only
        // sets the baseline for the next one.
        var lastAddons: List<AddonServiceDetails>? = null
        list.forEach { responses ->
            val deviceDetails = responses.device.second
            // The current plan is the product's price plan whose id matches the subscription's
            // pricePlanId. If no plan matches, currentAddons becomes empty, so any addons in the
            // next response count as new.
            val currentAddons = deviceDetails.productInfo.pricePlans.firstOrNull { it.pricePlanId == deviceDetails.subscriptionInfo.pricePlanInfo.pricePlanId }?.let {
                if (lastAddons != null) {
                    // Only service UIDs that are added are flagged; removed ones are not. For
                    // example, a previous plan with UIDs A,B followed by one with A,B,C gives diff
                    // {C}, and the flag is saved for the second response's deviceUID.
                    val diff = it.addonServices.map { it.serviceUID }
                            .subtract(lastAddons!!.map { it.serviceUID }.toSet())

                    if (diff.isNotEmpty()) {
                        Logger.d("Detected new addons...")
                        SecurePreferences().saveHasNewAddons(deviceDetails.deviceUID)
                    }
                }
                it.addonServices.toArrayList()
            } ?: emptyList()

            lastAddons = currentAddons
        }
        Logger.d("Checking if there are new addons finished")
    }

    /**
     * NotModifiedError is only logged, so the screen keeps its current state. Any other error
     * posts Error(false). On success, the sections are posted before Loaded, so the UI has cards
     * when it switches state.
     */
    private fun handleInitResult(either: Either<GenericErrorType, OrderedSections>) {
        either.fold({ if (it is NotModifiedError) Logger.d("Device was not modified, not notifying UI...") else (Logger.e("There was an error=$it, notifying UI...").also { _screenState.postValue(ScreenState.Error(false)) }) }, {
            Logger.d("Cards generated = $it")
            _section.postValue(it)
            _screenState.postValue(ScreenState.Loaded)
        })
    }

    // Replaces pending actions on service cards with the action type they wrap.
    private fun removingDisabledSections(sections: LinkedHashMap<String, Section>) {
        // The components lists are changed in place by index, so the same sections map handed to
        // OrderCardFactory later carries the unwrapped actions. Cards of other types, and service
        // cards whose action is not pending, are left as they are.
        sections.entries.forEach {
            it.value.components.forEachIndexed { index, uiComponent ->
                if (uiComponent is MyServicesCard && uiComponent.action is PendingAction) {
                    sections[it.key]?.components!![index] =
                            uiComponent.copy(action = (uiComponent.action as PendingAction).actionType)
                } else if (uiComponent is AdditionalServicesCard) {
                    if (uiComponent.action is PendingAction) {
                        sections[it.key]?.components!![index] =
                                uiComponent.copy(action = (uiComponent.action as PendingAction).actionType)
                    }
                }
            }
        }
    }

    /**
     * A null hardwareUID always gives false without consulting SettingsRepository.
     */
    private fun shouldShowDeactivationFeedback(hardwareUID: String?): Boolean =
            hardwareUID?.let { SettingsRepository.shouldShowDeactivationFeedback(hardwareUID) } ?: false

    private fun toDeviceDetailsResponses(addonsAndServices: Either<GenericErrorType, FetchAddonsAndServicesUseCase.AddonsAndServices>,
                                         result: DeviceDetailsResponses): Either<GenericErrorType, DeviceDetailsResponses> {
        // Errors become a Left through ErrorToLeftMapper. Fetched addons and services are merged
        // into the given result by AddonsAndServicesToResponsesMapper.
        return addonsAndServices.fold(ErrorToLeftMapper,
                AddonsAndServicesToResponsesMapper(result))
    }

    /**
     * Runs on the io scheduler. The product details open plan selection, and any error becomes
     * SomethingWentWrong. The disposable is kept with the view model's others.
     */
    fun choosePlan(deviceUID: String) {
        getDeviceUseCase.getProductDetails(deviceUID, false)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    viewEventsEmitter.postValue(ViewEvent.StartPlanSelection(it))
                }, {
                    viewEventsEmitter.postValue(ViewEvent.SomethingWentWrong)
                })
                .also { it.addToViewModelCompositeDisposable() }
    }

    /**
     * Delegates directly to the mapper; it may return null.
     */
    fun getSubscriptionErrorState(deviceDetails: DeviceDetails): SubscriptionInfoOrErrorView.ViewState<ActionType>? =
            legacyDeviceDetailsToSubscriptionViewStateMapper.getSubscriptionErrorState(deviceDetails)

    fun init(deviceUID: String, hardwareUID: String?) {
        Logger.d("Requesting a init...")
        // The deactivation feedback flag is saved before the connectivity check, so it is updated
        // even when offline.
        defaultSharedPreferences.deactivationFeedBack = shouldShowDeactivationFeedback(hardwareUID)
        // When offline, nothing is fetched and the error state carries noInternet as true.
        if (!networkUtils.isConnected()) {
            _screenState.postValue(ScreenState.Error(true))
        } else {
            val subscribeOn = fetchDeviceUseCase.run(FetchDeviceUseCase.Params(deviceUID))
                    .doOnSubscribe {
                        Logger.d("Setting ScreenState as Loading")
                        _screenState.postValue(ScreenState.Loading)
                    }
                    .provideUseCase {
                        // The device is posted only when its product differs from the current
                        // LiveData value, which avoids redundant UI updates when a refetch returns
                        // the same product.
                        if (it.second.isProductEquals(device.value).not()) {
                            Logger.d("Updating UI with new or different device=$it")
                            _device.postValue(it.second)
                        }
                        it.value()
                    }
                    .provideUseCaseAndTransform(FetchedDeviceDetailsMapper)
                    .inCaseOfNetworkError(AddonsServicesNetworkMapper) { list ->
                        handleDeviceDetailsResponsesList(list)
                        false
                    }
                    .provideMajorUseCaseTransforming { result -> getMyAddonsAndServices(result) }
                    .provideMajorUseCase { buildFactoryAddonCards(it) }
                    .provideMajorUseCaseTransforming { result -> getSMS(result) }
                    .provideMajorUseCase { getDeviceCardUseCases(it) }
                    .ifErrorGetLatest {
                        removingDisabledSections(it.sections)
                        it
                    }
                    .inCaseOfNetworkError(AddonsServicesNetworkMapperAlt)
                    .provideMajorUseCaseTransforming {
                        // Ordering is deferred until this stage runs. It uses the critical-issues
                        // and terms sections, every other section, and the two priority lists
                        // built fresh for each call.
                        Flowable.defer {
                            Logger.d("Ordering cards...")
                            OrderCardFactory().run(OrderCardFactory.Params(
                                    it.criticalIssuesSection,
                                    it.termsConditionsSection,
                                    it.sections,
                                    getSectionPriority(),
                                    getCardPriority()))
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // An uncaught error also ends in Error(false), the same as an error Either; completion
            // is only logged. The subscription is added to compositeDisposable.
            compositeDisposable.add(subscribeOn.subscribe({ either -> handleInitResult(either) }, {
                Logger.e(it, "There was an uncaught error invoking the FetchDeviceDetailsUseCase...")
                _screenState.postValue(ScreenState.Error(false))
            }, {
                Logger.d("DeviceDetailsViewModel, flow completed successfully...")
            }))
        }
    }

    /**
     * Posts an empty SMS item with a count of zero.
     */
    fun readSMS() {
        _smsDeviceItem.postValue(SMSDeviceItem(emptyList(), 0))
    }

    fun setupDevice(deviceDetails: DeviceDetails) {
        // setupDevice's failures are only logged. init always runs afterwards with the device's
        // own deviceUID and hardwareUID, so the screen reloads whether setup succeeded or not.
        viewModelScope.launch {
            try {
                setupDeviceUseCase.invoke(deviceDetails.deviceUID)
            } catch (e: Throwable) {
                Logger.e(e.message)
            }
            init(deviceDetails.deviceUID, deviceDetails.hardwareUID)
        }
    }

    fun startPaymentFlow(deviceUID: String) {
        // The first subscription whose deviceUid matches is used. If none matches, or the request
        // fails, SomethingWentWrong is posted instead of OpenPaymentFlow.
        subscriptionsV3Repository.getSubscriptions()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val subscriptionId = it.firstOrNull { it.deviceUid == deviceUID }?.subscriptionId
                    if (subscriptionId != null) {
                        viewEventsEmitter.postValue(ViewEvent.OpenPaymentFlow(subscriptionId))
                    } else {
                        viewEventsEmitter.postValue(ViewEvent.SomethingWentWrong)
                    }
                }, {
                    viewEventsEmitter.postValue(ViewEvent.SomethingWentWrong)
                })
                .also { it.addToViewModelCompositeDisposable() }
    }

    /**
     * Error.noInternet is true only for init's offline check; every other error path uses false.
     */
    sealed class ScreenState {
        object Loading : ScreenState()
        object Loaded : ScreenState()
        data class Error(val noInternet: Boolean) : ScreenState()
    }

    /**
     * One-shot events posted through viewEventsEmitter by choosePlan and startPaymentFlow.
     */
    sealed class ViewEvent {
        data class StartPlanSelection(val device: LegacyDevice) : ViewEvent()
        data class OpenPaymentFlow(val subscriptionId: String) : ViewEvent()
        object SomethingWentWrong : ViewEvent()
    }
}
