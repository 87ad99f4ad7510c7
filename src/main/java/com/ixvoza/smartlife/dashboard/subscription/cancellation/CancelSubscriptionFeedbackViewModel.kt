/*
 * Drives a subscription-cancellation feedback screen: it loads the device's feedback form, tracks
 * the user's checkbox and text edits, and on cancel submits that feedback, cancels the
 * subscription and reports the result. start must deliver a state before the edit callbacks have
 * any effect, because their updates act on the current state through safe calls. The same
 * viewStateEmitter value is both rendered and read back by getFeedbackParams when the feedback is
 * sent. Outcomes that should be handled only once go through viewEvents, while the button and form
 * contents live in viewState.
 */
package com.ixvoza.smartlife.dashboard.subscription.cancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionData
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDates
import com.ixvoza.smartlife.data.devicedetails.v3.device.HardwareType
import com.ixvoza.smartlife.data.settings.products.ProductFeedbackInput
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.translations.TextWithDate
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * deviceUid is fixed for the instance, and both start and onCancelButtonClicked look up the device
 * and subscription again by it.
 */
class CancelSubscriptionFeedbackViewModel(
    private val deviceSubscriptionUseCase: DeviceSubscriptionUseCase,
    private val settingsRepository: SettingsRepositoryV2,
    private val deviceUid: String,
    private val defaultPreferences: DefaultPreferences,
    private val securePreferences: SecurePreferences,
    private val smapiManager: SMAPIManager,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    /**
     * A SingleLiveEvent carries one-shot outcomes, and viewEvents exposes it read-only so only
     * this class emits.
     */
    private val viewEventsEmitter: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Takes the device's hardware uid, then only the first emission of its product feedback, to
     * build the initial state; on error the failure is only logged and no state is set.
     */
    fun start() {
        compositeDisposable.add(
            deviceSubscriptionUseCase.deviceAndSubscriptionFor(deviceUid)
                .flatMap { settingsRepository.getProductFeedback(it.device.hardwareType.hardwareUid).firstOrError() }
                .map { ViewState.initial(it.inputs) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewStateEmitter.value = it },
                    { Logger.e(it, "Failed to get device subscription or get settings product feedback") }
                )
        )
    }

    fun onCancelButtonClicked() {
        // Loading is set before the request, and getWithUpdatedCancelButtonState leaves Loading
        // untouched, so edits made during the request cannot re-enable the button.
        viewStateEmitter.update { it?.copy(cancelButtonState = ViewState.CancelButtonState.Loading) }
        // Device data is fetched again rather than reused from start, so the cancel works from the
        // current subscription info.
        compositeDisposable.add(
            deviceSubscriptionUseCase.deviceAndSubscriptionFor(deviceUid)
                .flatMap { cancelSubscription(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewEventsEmitter.postValue(it) },
                    {
                        Logger.e(it, "Subscription cancel failed")
                        // The button is forced to Disabled and then recomputed by re-applying the
                        // unchanged text. For example, with one reason checked it goes from
                        // Disabled back to Normal, so the user can retry.
                        viewStateEmitter.update { state ->
                            state?.copy(cancelButtonState = ViewState.CancelButtonState.Disabled)
                                ?.getWithUpdatedProductFeedback(state.productFeedback)
                        }
                        viewEventsEmitter.postValue(ViewEvent.CancelFailed)
                    })
        )
    }

    fun onTextAreaChanged(feedback: String) {
        viewStateEmitter.update { it?.getWithUpdatedProductFeedback(feedback) }
    }

    fun onCheckboxCheckChanged(name: String, isChecked: Boolean) {
        viewStateEmitter.update { it?.getWithUpdatedCancelReason(name, isChecked) }
    }

    private fun cancelSubscription(
        deviceSubscriptionData: DeviceSubscriptionData
    ): Single<ViewEvent.CancelSuccess> {
        // Feedback is sent before the cancel request and the analytics event after it succeeds.
        // If feedback throws, the cancel is never called and the error branch posts CancelFailed.
        return Completable.fromAction {
            // submitFeedback runs synchronously on the io thread, so it reads the form state as it
            // stands when the request starts.
            submitFeedback(deviceSubscriptionData)
        }
            .andThen(deviceSubscriptionUseCase.cancel(deviceUid))
            .andThen(Single.fromCallable {
                sendSubscriptionCancelled(deviceSubscriptionData.device.hardwareType)
                // Contract plans show contractEndingAt. Any other case, including a null
                // subscriptionInfo, uses renewalDueAt, which is then passed to formatDate as null.
                val subscriptionEndDate = if (deviceSubscriptionData.subscriptionInfo?.pricePlanInfo?.isContract == true) {
                    TextWithDate(
                        "subscription_cancellation_success_screen_contract_model_subtitle",
                        SubscriptionDates.formatDate(deviceSubscriptionData.subscriptionInfo.contractEndingAt)
                    )
                } else {
                    TextWithDate(
                        "subscription_cancellation_success_screen_subtitle",
                        SubscriptionDates.formatDate(deviceSubscriptionData.subscriptionInfo?.renewalDueAt)
                    )
                }

                ViewEvent.CancelSuccess(subscriptionEndDate)
            })
    }

    private fun sendSubscriptionCancelled(hardwareType: HardwareType) {
        // let only binds the constant to it for the log line and the event name.
        SUBSCRIPTION_CANCELLED.let {
            Logger.d("Send Subscription Cancelled $it hardwareUid ${hardwareType.hardwareUid}")
            smartAppAnalytics.send(
                AnalyticsEvent(it, SCREEN_NAME)
                    .addParameter("hardwareUID", hardwareType.hardwareUid)
            )
        }
    }

    private fun submitFeedback(deviceSubscriptionData: DeviceSubscriptionData) {
        // The feedback result is built by getFeedbackParams. For example, with "price" checked,
        // "other" unchecked and textarea "comment" holding "too slow", it reads
        // "price=true;other=false;comment=too slow", and it is empty when no state exists.
        val eventSettings = mapOf(
            EXPERIENCE to "product-deactivation",
            EXTRAS_INFORMATION to getExtraInformation(
                deviceSubscriptionData
            ),
            FEEDBACK_RESULT to getFeedbackParams(),
            CUSTOMER_ID to securePreferences.userInfo.customerId,
            DEVICE_UID to deviceSubscriptionData.device.deviceUID
        )
        smapiManager.createCustomerFeedbackEvent(eventSettings)
    }

    // "name=checked" for every reason plus "textareaName=text", joined with ";"
    private fun getFeedbackParams(): String =
        viewStateEmitter.value?.let {
            (it.cancelReasons.map { reason ->
                reason.reason.name + JOINER + reason.isChecked
            } + (it.productFeedbackName + JOINER + it.productFeedback)).joinToString(SEPARATOR)
        } ?: ""

    /**
     * Kotlin string templates render a missing price plan id as the text "null" rather than
     * omitting the field.
     */
    private fun getExtraInformation(deviceSubscriptionData: DeviceSubscriptionData) =
        "productName=${deviceSubscriptionData.device.hardwareType.hardwareUid};" +
                "priceplanId=${deviceSubscriptionData.subscriptionInfo?.pricePlanInfo?.id};" +
                "market=${defaultPreferences.userDetailOpco}"

    /**
     * CancelSuccess carries the subtitle to show after cancelling, and CancelFailed signals that
     * the request failed.
     */
    sealed class ViewEvent {
        data class CancelSuccess(
            val subscriptionEndDate: TextWithDate
        ) : ViewEvent()

        object CancelFailed : ViewEvent()
    }

    /**
     * productFeedbackName is the textarea input's name, used as the key when the text is sent.
     */
    data class ViewState(
        val cancelReasons: List<CancelReason>,
        val productFeedbackName: String,
        val productFeedback: String,
        val cancelButtonState: CancelButtonState
    ) {
        /**
         * Every reason whose input name matches gets the new value. An unknown name leaves the
         * list unchanged but still re-evaluates the button.
         */
        fun getWithUpdatedCancelReason(name: String, isChecked: Boolean): ViewState {
            val newCancelReasons = getWithAppliedUpdate(this.cancelReasons, name, isChecked)

            return copy(cancelReasons = newCancelReasons).getWithUpdatedCancelButtonState()
        }

        private fun getWithAppliedUpdate(
            cancelReasons: List<CancelReason>,
            cancelCheckboxInputName: String,
            isChecked: Boolean
        ) = cancelReasons.map {
            // The lambda is invoked at once, so this branch yields the copied reason.
            if (it.reason.name == cancelCheckboxInputName) ({ it.copy(isChecked = isChecked) })()
            else it
        }

        fun getWithUpdatedProductFeedback(feedback: String): ViewState =
            copy(productFeedback = feedback).getWithUpdatedCancelButtonState()

        // Enabled once a reason is checked or some feedback text is entered; Loading is left as is
        private fun getWithUpdatedCancelButtonState(): ViewState {
            // isNotBlank means text made only of whitespace does not enable the button.
            val cancelEnabled = cancelReasons.any { it.isChecked } || productFeedback.isNotBlank()

            return when {
                // Only Normal and Disabled switch into each other. For example, unchecking the
                // last reason with no text turns Normal into Disabled, and checking any reason
                // turns Disabled back into Normal.
                cancelButtonState == CancelButtonState.Normal && !cancelEnabled -> copy(cancelButtonState = CancelButtonState.Disabled)
                cancelButtonState == CancelButtonState.Disabled && cancelEnabled -> copy(cancelButtonState = CancelButtonState.Normal)
                else -> this
            }
        }

        enum class CancelButtonState {
            Normal,
            Loading,
            Disabled
        }

        companion object {
            /**
             * Checkbox inputs become unchecked reasons in their given order. Only the first
             * textarea supplies the feedback name, which is empty when there is none, and the
             * button starts Disabled.
             */
            fun initial(productFeedbackInputs: List<ProductFeedbackInput>): ViewState {
                val cancelReasons = productFeedbackInputs.filter { it.type == "checkbox" }
                    .map { CancelReason(it) }
                val productFeedbackName =
                    productFeedbackInputs.firstOrNull { it.type == "textarea" }?.name ?: ""

                return ViewState(cancelReasons, productFeedbackName, "", CancelButtonState.Disabled)
            }
        }
    }

    /**
     * Pairs a form input with its checked flag, which starts unchecked.
     */
    data class CancelReason(
        val reason: ProductFeedbackInput,
        val isChecked: Boolean = false
    )

    /**
     * These keys and separators define the format of the feedback event map and its strings.
     */
    companion object {
        /**
         * The fragment's simple class name serves as the screen name on the cancellation analytics
         * event.
         */
        private val SCREEN_NAME = SubscriptionCancelFeedbackFragment::class.java.simpleName
        private const val SUBSCRIPTION_CANCELLED = "subscription_cancelled"
        private const val EXPERIENCE = "ciot-experience"
        private const val EXTRAS_INFORMATION = "ciot-experience-extras"
        private const val FEEDBACK_RESULT = "ciot-customer-feedback"
        private const val CUSTOMER_ID = "customerId"
        private const val DEVICE_UID = "deviceUid"
        private const val SEPARATOR = ";"
        private const val JOINER = "="
    }
}
