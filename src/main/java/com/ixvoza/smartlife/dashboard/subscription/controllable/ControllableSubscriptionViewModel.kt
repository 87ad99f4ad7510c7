/*
 * Drives the subscription detail screen for one fixed device. It loads the device and its
 * subscription, maps them to a ViewState, and runs cancel, reactivate, unpair and choose-plan
 * actions through DeviceSubscriptionUseCase. Each action is an Rx chain that works on the io
 * scheduler, is observed on the main thread and is added to the view model's composite disposable.
 * Lasting screen content goes out through viewState, while one-shot outcomes such as CancelSuccess
 * or UnpairFailed go through viewEvents. cancelPlan rewrites the current state and
 * reactivateSubscription reads a date from it, so both get their state-based parts only after
 * loadDeviceDetails has emitted Content.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.livedata.emit
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.customviews.SubscriptionInfoOrErrorView
import com.ixvoza.smartlife.commonui.customviews.TermsConditionsAndPrivacyPolicyView
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase
import com.ixvoza.smartlife.dashboard.subscription.controllable.subscriptiondatatoviewstatemapper.SubscriptionDataToViewStateMapper
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus
import com.ixvoza.smartlife.translations.TextWithDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Copies the device's UID, name, product id, raw status value, ownership flag and product images
 * into a LegacyDevice. The hardware type is rebuilt from its hardwareUid alone. Used by choosePlan
 * and ChoosePlanToLegacyDevice.
 */
internal fun DeviceSubscriptionData.toLegacyDevice(): LegacyDevice {
    return LegacyDevice(
        deviceUID = this.device.deviceUID,
        hardwareType = HardwareType(
            hardwareUid = this.device.hardwareType.hardwareUid
        ),
        name = this.device.name,
        productId = this.device.productInfo.id,
        status = this.device.status.rawValue,
        images = this.productImages,
        owned = this.device.owned
    )
}

/**
 * deviceUID is fixed per instance, and every use-case call below targets that one device.
 */
class ControllableSubscriptionViewModel(
    private val deviceSubscriptionUseCase: DeviceSubscriptionUseCase,
    private val viewStateMapper: SubscriptionDataToViewStateMapper,
    private val deviceUID: String,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    /**
     * Everything the screen renders: Loading while a fetch runs, Content on success, or one of the
     * Error singletons.
     */
    sealed class ViewState {
        data class Content(
            val deviceUID: String,
            val deviceName: String,
            val subscriptionInfoOrErrorState: SubscriptionInfoOrErrorView.ViewState<ViewEvent>?,
            val image: Image,
            val statusKey: String,
            @DrawableRes val statusDotResource: Int,
            val details: Details
        ) : ViewState() {

            /**
             * Chooses the detail section: no subscription, a suspended local eSIM, local eSIM
             * details, or a paid subscription with dates, billing, terms and payment details.
             */
            sealed class Details {
                object NoSubscription : Details()

                object LocalEsimSuspended : Details()

                data class LocalEsimDetails(
                    val cancelPlanButtonState: CancelButtonState,
                    val subscriptionDetailsTitleKey: String,
                    val subscriptionDetailsSubTitleKey: String,
                    val connectivityTitleKey: String,
                    val connectivitySubTitleKey: String,
                    val subscriptionDetails: String
                ) : Details()

                data class Subscription(
                    val priceAndRecurrence: String,
                    val startDate: TextWithDate,
                    val nextBillingDate: TextWithDate,
                    val cancelPlanButtonState: CancelButtonState,
                    val billingDetails: String,
                    val termsConditionsAndPrivacyPolicyView: TermsConditionsAndPrivacyPolicyView.ViewState,
                    val paymentDetails: PaymentDetails
                ) : Details()
            }

            data class Image(
                val url: String?,
                val alpha: Float,
                @DrawableRes val placeholder: Int
            )

            data class PaymentDetails(
                val paymentDetailsTitleKey: String,
                val paymentDetailsSubTitleKey: String,
                val isEnabled: Boolean
            )
        }

        object Loading : ViewState()

        /**
         * Each error is a fixed singleton carrying translation keys; a null subtitle or button
         * means that part is absent, and each ButtonState pairs a key with the ViewEvent it stands
         * for.
         */
        sealed class Error(
            val titleStringKey: String,
            val subtitleStringKey: String?,
            val primaryButton: ButtonState?,
            val secondaryButton: ButtonState?
        ) : ViewState() {

            data class ButtonState(val stringKey: String, val event: ViewEvent)

            object Error : ViewState.Error(
                titleStringKey = "generic_error_view_title",
                subtitleStringKey = null,
                primaryButton = ButtonState("common_translations_try_again", ViewEvent.TryAgain),
                secondaryButton = null
            )

            object ErrorWithContactSupport : ViewState.Error(
                titleStringKey = "generic_error_view_title",
                subtitleStringKey = null,
                primaryButton = ButtonState("common_translations_try_again", ViewEvent.TryAgain),
                secondaryButton = ButtonState("common_error_button_contact_support", ViewEvent.ContactSupport)
            )

            object ErrorWithOnlyContactSupport : ViewState.Error(
                titleStringKey = "generic_error_view_title",
                subtitleStringKey = null,
                primaryButton = ButtonState("common_error_button_contact_support", ViewEvent.ContactSupport),
                secondaryButton = null
            )
        }

        /**
         * isVisible is fixed by the subtype: false for Hidden and true for Normal, which carries
         * the device, end date and feedback flag that ViewEvent.CancelSubscription passes on.
         */
        sealed class CancelButtonState(val isVisible: Boolean) {
            object Hidden : CancelButtonState(false)
            data class Normal(
                val deviceUID: String,
                val endDate: TextWithDate,
                val shouldShowProductFeedback: Boolean
            ) : CancelButtonState(true)
        }
    }

    /**
     * This class posts only CancelSuccess, CancelFailed, ReactivationSuccess, ReactivationFailed,
     * StartPlanSelection, UnpairSuccessful and UnpairFailed; TryAgain and ContactSupport are
     * carried by the error buttons instead.
     */
    sealed class ViewEvent {
        data class CancelSubscription(val buttonState: ViewState.CancelButtonState.Normal) : ViewEvent()
        data class ReactivateSubscription(val deviceUID: String) : ViewEvent()
        data class UnpairDevice(val deviceUID: String, val hardwareUid: String) : ViewEvent()
        data class UnpairDeviceEsim(val deviceUID: String, val hardwareUid: String) : ViewEvent()
        data class RemoveEsim(val deviceUID: String, val hardwareUid: String) : ViewEvent()
        data class CancelSuccess(val subscriptionEndDate: TextWithDate) : ViewEvent()
        object CancelFailed : ViewEvent()
        data class ChoosePlan(val deviceUID: String) : ViewEvent()
        object GoToPayment : ViewEvent()
        object GoToMyVodafone : ViewEvent()
        object ContactSupport : ViewEvent()
        data class ReactivationSuccess(val nextBillingDate: TextWithDate) : ViewEvent()
        object ReactivationFailed : ViewEvent()
        object TryAgain : ViewEvent()
        data class StartPlanSelection(val device: LegacyDevice) : ViewEvent()
        object UnpairSuccessful : ViewEvent()
        object UnpairFailed : ViewEvent()
    }

    /**
     * The mutable sources stay private and are exposed as read-only LiveData; viewStateEmitter is
     * internal so CancelPlanViewStateFunction can read its current value.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter
    internal val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Counts consecutive load failures and is reset by any successful load; failures one and two
     * show Error, and the third in a row shows ErrorWithContactSupport.
     */
    private var numFailedAttempts = 0

    /**
     * Refreshes all devices and subscriptions first, then looks up this device, and the mapper
     * builds the state using the optional Bluetooth eSIM status. Loading is posted on subscribe,
     * so observers see Loading followed by either the mapped state or an Error.
     */
    fun loadDeviceDetails(bluetoothEsimStatus: BluetoothEsimStatus?) {
        deviceSubscriptionUseCase
            .fetchDevicesAndSubscriptions()
            .andThen(deviceSubscriptionUseCase.deviceAndSubscriptionFor(deviceUID))
            .map { viewStateMapper.createViewState(it, bluetoothEsimStatus) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewStateEmitter.postValue(ViewState.Loading) }
            .subscribe(
                {
                    numFailedAttempts = 0
                    viewStateEmitter.postValue(it)
                },
                {
                    // Errors from the refresh, the lookup or the mapping all end up here.
                    Logger.e(it, "Subscription detail loading failed")
                    // After more than two failures in a row, offer contacting support as well
                    if (++numFailedAttempts > 2) {
                        viewStateEmitter.postValue(ViewState.Error.ErrorWithContactSupport)
                    } else {
                        viewStateEmitter.postValue(ViewState.Error.Error)
                    }
                }
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * Cancels this device's plan, then looks the device up again and turns its subscription into
     * the end-date subtitle carried by CancelSuccess. Unlike loadDeviceDetails, it does not
     * refresh all devices first.
     */
    fun cancelPlan() {
        deviceSubscriptionUseCase
            .cancel(deviceUID)
            .andThen(deviceSubscriptionUseCase.deviceAndSubscriptionFor(deviceUID))
            .map { it.toEndDateSubtitle() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewEventsEmitter.postValue(ViewEvent.CancelSuccess(it))
                    // The lambda maps the current state. Only Content whose details are a
                    // Subscription is copied with the cancel button Hidden; any other state,
                    // including null, passes through unchanged.
                    viewStateEmitter.emit {
                        val content = it as? ViewState.Content
                        val subscription = content?.details as? ViewState.Content.Details.Subscription
                        if (content != null && subscription != null) {
                            content.copy(
                                details = subscription.copy(
                                    cancelPlanButtonState = ViewState.CancelButtonState.Hidden
                                )
                            )
                        } else {
                            it
                        }
                    }
                },
                {
                    // On failure the view state is left untouched and only CancelFailed is posted.
                    Logger.e(it, "Subscription cancel failed")
                    viewEventsEmitter.postValue(ViewEvent.CancelFailed)
                }
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * Revokes the pending cancellation without fetching any data afterwards. The next billing date
     * for the success event is read from the Subscription details already in the view state.
     */
    fun reactivateSubscription() {
        deviceSubscriptionUseCase
            .revokeCancellation(deviceUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val nextBillingDate =
                        (viewStateEmitter.value as? ViewState.Content)
                            ?.run {
                                val subscriptionDetailsState =
                                    details as? ViewState.Content.Details.Subscription
                                // The empty fallback here covers Content without Subscription
                                // details, and orEmpty below covers a state that is not Content at
                                // all, so the event always gets a non-null date.
                                subscriptionDetailsState?.nextBillingDate?.date ?: ""
                            }
                            .orEmpty()
                    // Only the date is filled; the text part of the TextWithDate is empty.
                    viewEventsEmitter.postValue(ViewEvent.ReactivationSuccess(TextWithDate("", nextBillingDate)))
                },
                {
                    Logger.e(it, "Reactivation failed")
                    viewEventsEmitter.postValue(ViewEvent.ReactivationFailed)
                }
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * Sends only the analytics event, with the given hardware UID under this screen's name; it
     * starts no unpairing itself.
     */
    fun trackUnpairEvent(hardwareUid: String) {
        smartAppAnalytics.sendEvent(
            eventName = UNPAIR_DEVICE_EVENT,
            screenName = SCREEN_NAME,
            fieldName = "hardwareUID",
            fieldValue = hardwareUid
        )
    }

    /**
     * Deregisters this device. The result is reported only as an event, and the view state stays
     * as it is.
     */
    fun unpairDevice() {
        deviceSubscriptionUseCase
            .deregister(deviceUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewEventsEmitter.postValue(ViewEvent.UnpairSuccessful)
                },
                {
                    Logger.e(it, "Unpair failed")
                    viewEventsEmitter.postValue(ViewEvent.UnpairFailed)
                }
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * Looks up the device without a refresh and converts it for plan selection. Unlike cancel and
     * unpair, a failure here replaces the screen with the generic Error state instead of posting
     * an event.
     */
    fun choosePlan() {
        deviceSubscriptionUseCase
            .deviceAndSubscriptionFor(deviceUID)
            .map { it.toLegacyDevice() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewEventsEmitter.postValue(ViewEvent.StartPlanSelection(it)) },
                {
                    Logger.e(it, "Choose plan failed")
                    viewStateEmitter.postValue(ViewState.Error.Error)
                }
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * A contract ends at contractEndingAt and anything else ends at renewalDueAt. isContract can
     * be true only when subscriptionInfo is non-null, which is why the !! below finds a value. A
     * missing date becomes formatDate's placeholder string.
     */
    private fun DeviceSubscriptionData.toEndDateSubtitle(): TextWithDate {
        val isContract = subscriptionInfo?.pricePlanInfo?.isContract == true
        return if (isContract) {
            TextWithDate(
                text = "subscription_cancellation_success_screen_contract_model_subtitle",
                date = SubscriptionDates.formatDate(subscriptionInfo!!.contractEndingAt)
            )
        } else {
            TextWithDate(
                text = "subscription_cancellation_success_screen_subtitle",
                date = SubscriptionDates.formatDate(subscriptionInfo?.renewalDueAt)
            )
        }
    }

    companion object {
        const val UNPAIR_DEVICE_EVENT = "unpair_device_cta"
        /**
         * The analytics screen name is the fragment's simple class name, so renaming that class
         * changes the reported value.
         */
        internal val SCREEN_NAME = SubscriptionDetailsFragment::class.java.simpleName
    }
}
