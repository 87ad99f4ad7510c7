/*
 * Drives a guest-invitation screen for the single invite described by the fragment Input. It turns
 * device catalog data into screen content, and it handles the accept, ignore and legal-terms
 * actions. Renderable state reaches the view through viewState as Loading, Content or Error, while
 * one-off navigation goes through viewEvents. Loading uses RxJava, and accepting or ignoring uses
 * coroutines in viewModelScope. The expected flow is load, then acceptInviteClicked, then
 * termsAndConditionsAccepted once the view has shown the legal links, which either accepts through
 * the repository or starts onboarding straight away.
 */
package com.ixvoza.smartlife.userInvites

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.logging.NonFatalErrorException
import com.ixvoza.smartlife.common.toDayLongMonthYearWithSpace
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.translations.TranslationHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Every action reads its invite, device and expiry data from input, so one instance serves exactly
 * one invite for its whole lifetime.
 */
class GuestInviteViewModel(
    private val invitesRepository: RecipientInvitesRepository,
    private val deviceCatalogRepository: DeviceCatalogRepository,
    private val translationHelper: TranslationHelper,
    private val localisedString: LocalisedStringV2,
    private val analytics: SmartAppAnalytics,
    private val input: GuestInviteFragment.Input,
    private val defaultPreferences: DefaultPreferences,
    private val exceptionReporter: ExceptionReporter
) : BaseViewModel() {

    /**
     * Analytics event names and the custom key names written to the exception reporter.
     */
    companion object {
        private const val EVENT_GUEST_INVITE = "guest_invite"
        private const val EVENT_GUEST_INVITE_NOT_NOW = "guest_invite_not_now"

        private const val PRODUCT_ID = "productId"
        private const val USER_DETAIL_OPCO = "userDetailOpco"
        private const val COUNTRY_CODE = "countryCode"
        private const val PRIVACY_POLICY_ANALYTICS_FIELD = "privacy_policy"
        private const val TERMS_CONDITIONS_ANALYTICS_FIELD = "terms_conditions"

        /**
         * Prefixes for the custom key value when a legal URL is missing, so a null privacy URL is
         * recorded as "PP: null" and an empty one as "PP: ".
         */
        private const val PRIVACY_POLICY_ANALYTICS_NULL_VALUE = "PP:"
        private const val TERMS_CONDITIONS_ANALYTICS_NULL_VALUE = "T&C:"
    }

    /**
     * Sent as the screen name with every analytics event from trackEvent.
     */
    private val screenName = GuestInviteFragment::class.java.simpleName

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Navigation goes here rather than into viewState, so it is never part of the state the screen
     * renders.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    fun load() {
        // The cached catalog list is merged with a fresh fetch, so each emission maps to a new
        // Content and the screen can re-render when the network result arrives. The first value is
        // always Loading. Any upstream failure becomes an Error state whose retry calls load
        // again.
        val disposable = deviceCatalogRepository.deviceCatalogList()
            .mergeWith(
                deviceCatalogRepository.fetchDeviceCatalogList(translationHelper.countryCode)
                    .toObservable()
            )
            .map { deviceCatalogList -> toContent(deviceCatalogList) }
            .startWith(ViewState.Loading)
            .onErrorReturn { ViewState.Error(it) { load() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewStateEmitter::postValue) { error ->
                Logger.e(error, "Failed to device catalog repository")
            }
        // Ties the subscription to the view model so it is disposed with it.
        disposable.addToViewModelCompositeDisposable()
    }

    private fun toContent(deviceCatalogList: List<DeviceCatalog>): ViewState {
        // Matches the catalog entry on hardwareUid equal to the DeviceTypes enum name; with no
        // match, the legal URLs and productId stay null in Content.
        val catalog = deviceCatalogList.find { it.hardwareUid == input.deviceType.name }
        return ViewState.Content(
            title = localisedString(
                "guest_invitation_title",
                CopyTextReplacement("<deviceName>", input.deviceName)
            ),
            subtitle = localisedString(
                "guest_invitation_subtitle",
                CopyTextReplacement("<deviceName>", input.deviceName)
            ),
            expiry = localisedString(
                "guest_invitation_expiry_date",
                CopyTextReplacement("<expiryDate>", input.expirationDate?.toDayLongMonthYearWithSpace() ?: "N/A")
            ),
            isIgnoreButtonVisible = input.isSkipInviteEnabled,
            termsAndConditionsUrl = catalog?.termsAndConditionsUrl,
            privacyPolicyUrl = catalog?.privacyPolicyUrl,
            productId = catalog?.productId
        )
    }

    /**
     * For tcl_kids_watch_2 the repository accept is not called here; it goes straight to
     * onboarding with the invite id, and every other type accepts first.
     */
    fun termsAndConditionsAccepted() {
        trackEvent("guest_invite_legal")
        if (input.deviceType != DeviceTypes.tcl_kids_watch_2) {
            acceptInvite()
        } else {
            viewEventsEmitter.postValue(
                ViewEvent.StartOnboarding(
                    input.deviceId,
                    input.inviteId,
                    input.deviceType,
                    input.deviceName
                )
            )
        }
    }

    /**
     * Only records analytics and hands the catalog values back to the view; no invite is accepted
     * at this step.
     */
    fun acceptInviteClicked(
        productId: String?,
        termsAndConditionsUrl: String?,
        privacyPolicyUrl: String?
    ) {
        trackEvent(EVENT_GUEST_INVITE)
        viewEventsEmitter.postValue(
            ViewEvent.AcceptInviteClicked(
                productId,
                termsAndConditionsUrl,
                privacyPolicyUrl
            )
        )
    }

    /**
     * Loading replaces the current state before the repository call. On Success, navigation
     * depends on the device type, and on Error the screen shows an Error whose retry runs this
     * whole method again.
     */
    fun acceptInvite() {
        viewModelScope.launch {
            viewStateEmitter.postValue(ViewState.Loading)
            val result = invitesRepository.acceptInvite(input.inviteId)
            if (result is Success) {
                handleAcceptInviteSuccess()
            }
            if (result is com.ixvoza.smartlife.data.Error) {
                viewStateEmitter.postValue(ViewState.Error(result.throwable) { acceptInvite() })
            }
        }
    }

    /**
     * productId.toString() stores the text "null" when productId is null, so the key is always
     * written.
     */
    private fun addRequiredCustomKeys(productId : String?) {
        exceptionReporter.addCustomKey(PRODUCT_ID, productId.toString())
        exceptionReporter.addCustomKey(USER_DETAIL_OPCO, defaultPreferences.userDetailOpco)
        exceptionReporter.addCustomKey(COUNTRY_CODE, defaultPreferences.countryCode)
    }

    private fun handleAcceptInviteSuccess() {
        // These four device types need onboarding after a successful accept; all others just get
        // AcceptInviteSuccess with the type.
        if (input.deviceType == DeviceTypes.trackimo_tracker_1_5
            || input.deviceType == DeviceTypes.vodafone_tracker_2
            || input.deviceType == DeviceTypes.cakeDummyCurveHardware
            || input.deviceType == DeviceTypes.vodafone_vbike_2) {
            viewEventsEmitter.postValue(
                ViewEvent.StartOnboarding(
                    input.deviceId,
                    input.inviteId,
                    input.deviceType,
                    input.deviceName
                )
            )
        } else {
            viewEventsEmitter.postValue(ViewEvent.AcceptInviteSuccess(input.deviceType))
        }
    }

    /**
     * Sets the loading flag only when the current state is Content. A failed ignore is only
     * logged, so hasUnseenInvites is set and IgnoreInviteClicked is posted whether or not the
     * repository call succeeded.
     */
    fun ignoreInviteClicked() {
        trackEvent(EVENT_GUEST_INVITE_NOT_NOW)
        viewModelScope.launch {
            viewStateEmitter.update {
                (it as? ViewState.Content)?.copy(isIgnoreButtonLoading = true)
            }
            val result = invitesRepository.ignoreInvite(input.inviteId)
            if (result is com.ixvoza.smartlife.data.Error) {
                Logger.e(result.throwable, "Failure when ignoring invite")
            }
            defaultPreferences.hasUnseenInvites = true
            viewEventsEmitter.postValue(ViewEvent.IgnoreInviteClicked)
        }
    }

    /**
     * By default the event carries the device type under the "hardwareUID" field.
     */
    fun trackEvent(eventName: String, fieldName: String = "hardwareUID", fieldValue: Any = input.deviceType) {
        analytics.sendEvent(eventName, screenName, fieldName, fieldValue)
    }

    /**
     * Each missing or empty URL is reported as its own non-fatal exception with its own key. If
     * both are missing, two exceptions are recorded and the shared product, opco and country keys
     * are written twice.
     */
    fun sendNonFatalExceptionForInvitationTcAndPPLinks(
        productId: String?,
        termsAndConditionsUrl: String?,
        privacyPolicyUrl: String?
    ) {
        if (termsAndConditionsUrl.isNullOrEmpty()) {
            exceptionReporter.recordException(NonFatalErrorException("Invitation Terms and Condition is null or empty"))
            exceptionReporter.addCustomKey(
                TERMS_CONDITIONS_ANALYTICS_FIELD,
                "$TERMS_CONDITIONS_ANALYTICS_NULL_VALUE $termsAndConditionsUrl")
            addRequiredCustomKeys(productId)
        }
        if (privacyPolicyUrl.isNullOrEmpty()) {
            exceptionReporter.recordException(NonFatalErrorException("Invitation Privacy Policy is null or empty"))
            exceptionReporter.addCustomKey(
                PRIVACY_POLICY_ANALYTICS_FIELD,
                "$PRIVACY_POLICY_ANALYTICS_NULL_VALUE $privacyPolicyUrl"
            )
            addRequiredCustomKeys(productId)
        }
    }

    /**
     * Each subtype switches exactly one visibility to VISIBLE and leaves the other two GONE, so
     * the view can bind all three directly.
     */
    sealed class ViewState(
        val contentVisibility: Int = GONE,
        val errorVisibility: Int = GONE,
        val loadingVisibility: Int = GONE
    ) {

        /**
         * ignoreInviteClicked uses copy on this class to flip isIgnoreButtonLoading, which keeps
         * the other fields intact.
         */
        data class Content(
            val title: String,
            val subtitle: String,
            val expiry: String,
            val productId: String? = null,
            val termsAndConditionsUrl: String? = null,
            val privacyPolicyUrl: String? = null,
            val isIgnoreButtonVisible: Boolean = false,
            val isIgnoreButtonLoading: Boolean = false
        ) : ViewState(contentVisibility = VISIBLE)

        /**
         * onClickListener is the retry action. As a lambda inside a data class, it makes two Error
         * values equal only when they hold the same lambda instance.
         */
        data class Error(
            val cause: Throwable? = null,
            val onClickListener: () -> Unit
        ) : ViewState(errorVisibility = VISIBLE)

        data object Loading : ViewState(loadingVisibility = VISIBLE)
    }

    sealed class ViewEvent {

        data class AcceptInviteSuccess(val deviceType: DeviceTypes) : ViewEvent()

        data object IgnoreInviteClicked: ViewEvent()

        /**
         * Posted both by termsAndConditionsAccepted for the kids watch and by
         * handleAcceptInviteSuccess for the tracker types.
         */
        data class StartOnboarding(
            val deviceId: String,
            val inviteId: RecipientInviteId,
            val deviceType: DeviceTypes,
            val deviceName: String,
        ) : ViewEvent()

        /**
         * Carries Content's catalog values to the view, which can pass them back to
         * sendNonFatalExceptionForInvitationTcAndPPLinks.
         */
        data class AcceptInviteClicked(val productId: String?,val termsAndConditionsUrl: String?, val privacyPolicyUrl: String?) : ViewEvent()
    }
}
