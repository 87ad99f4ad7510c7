/*
 * Holds the state and screen flow of a device price-plan action shared by the screens of one
 * activity. init either restores everything from a saved Bundle through readFrom or starts at
 * PLAN_INFO, and writeTo saves the same keys for that restore. next, back, finish, retry and error
 * move between Screen values by posting Events to currentScreen. Each step depends on the current
 * screen, the action, the more-info flag and the feedback flag. The feedback choice is kept in
 * DefaultPreferences, so later flows see it.
 */
package com.ixvoza.smartlife.planservices.priceplan

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.INavigableViewModel
import com.ixvoza.smartlife.INavigableViewModel.ErrorScreen
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.AddonsTransactionActivationFragmentContainer
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.EditAddonServiceFragmentContainer
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.IAddonsCompletedSuccessFragmentContainer
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.common.livedata.Event
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.toArrayList
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.addons.core.PurchaseAddon
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.planservices.priceplan.DevicePlanNavigationViewModel.Screen.*
import javax.inject.Inject

class DevicePlanNavigationViewModel @Inject constructor(
    private val defaultSharedPreferences: DefaultPreferences
) : BaseViewModel(),
    INavigableViewModel,
    AddonsTransactionActivationFragmentContainer,
    EditAddonServiceFragmentContainer,
    IAddonsCompletedSuccessFragmentContainer {

    override var device: DeviceDetails? = null
        private set

    var addonPricePlan: AddonPricePlan? = null
        private set

    override var addonService: AddonService? = null
        set(value) {
            Logger.d("addonService $value")
            field = value
        }

    override var addonServiceDetails: AddonServiceDetails? = null
        private set

    override var addonServiceUserInfo: List<InformationChunk>? = null
        set(value) {
            Logger.d("addonServiceUserInfo $value")
            field = value
        }

    var addonPurchaseInfo: PurchaseAddon? = null
        set(value) {
            Logger.d("addonPurchaseInfo $value")
            field = value
        }

    var errorScreen: ErrorScreen? = null
        private set

    /**
     * Set by init or readFrom, and read by next on PLAN_INFO, so reading it before init throws.
     */
    lateinit var action: ProductActionType

    /**
     * One-shot flag set by showMoreInfoWebView and cleared by the next call to next from
     * PLAN_INFO.
     */
    private var shouldShowMoreInfo = false

    var shouldShowFeedback: Boolean = false
        private set

    /**
     * Set only by retry after an add-on retry error, and cleared when the flow reaches
     * COMPLETED_SUCCESS.
     */
    var wasFaulty: Boolean = false
        private set

    override val myAddon: MyAddon?
        get() = super<EditAddonServiceFragmentContainer>.myAddon

    /**
     * The getter ignores the backing field, so reads always reflect addonPurchaseInfo and an
     * assigned value is never returned.
     */
    override var transactionId: String? = null
        get() = addonPurchaseInfo?.transactionId

    /**
     * Always reads as null, whatever is assigned.
     */
    override var transactionStatus: TransactionStatus? = null
        get() = null

    override val serviceName: String?
        get() = addonService?.name

    /**
     * next advances only from PLAN_INFO, PLAN_CANCEL, FEEDBACK and PULSATING, and back only from
     * PLAN_INFO, MORE_INFO and PLAN_CANCEL.
     */
    enum class Screen {
        PLAN_INFO,
        MORE_INFO,
        FEEDBACK,
        PLAN_CANCEL,
        PULSATING,
        COMPLETED_SUCCESS,
        ERROR,
        CLOSE,
        BACK,
    }

    /**
     * Updates go through postValue, so value shows a new screen only once the main thread has
     * applied the post.
     */
    private val _currentScreen = MutableLiveData<Event<Screen>>()
    val currentScreen: LiveData<Event<Screen>> = _currentScreen

    companion object {
        private const val CURRENT_SCREEN = "currentScreen"
        private const val CURRENT_SCREEN_BEEN_HANDLED = "currentScreenBeenHandled"
        private const val ERROR_SCREEN = "errorScreen"
        private const val DEVICE = "device"
        private const val ADDON_PRICE_PLAN = "addonPricePlan"
        private const val ADDON_SERVICE = "addonService"
        private const val ADDON_SERVICE_DETAILS = "addonServiceDetails"
        private const val ADDON_SERVICE_USER_INFO = "addonServiceUserInfo"
        private const val ADDON_PURCHASE_INFO = "addonPurchaseInfo"
        private const val ACTION_PRODUCT_TYPE = "actionProductType"
    }

    /**
     * Returns true only when the Bundle holds the saved-screen key, and false for a null Bundle; a
     * field whose key is missing keeps its current value.
     */
    private fun readFrom(outState: Bundle?): Boolean {
        outState?.run {
            (getSerializable(CURRENT_SCREEN) as? Screen)?.let {
                // Restores the screen together with the handled flag that writeTo saved.
                _currentScreen.postValue(Event(it, getBoolean(CURRENT_SCREEN_BEEN_HANDLED, false)))
            }
            (getSerializable(ERROR_SCREEN) as? ErrorScreen)?.let { errorScreen = it }
            getParcelable<DeviceDetails>(DEVICE)?.let { device = it }
            getParcelable<AddonPricePlan>(ADDON_PRICE_PLAN)?.let { addonPricePlan = it }
            getParcelable<AddonService>(ADDON_SERVICE)?.let { addonService = it }
            getParcelable<AddonServiceDetails>(ADDON_SERVICE_DETAILS)?.let { addonServiceDetails = it }
            getParcelableArrayList<InformationChunk>(ADDON_SERVICE_USER_INFO)?.let { addonServiceUserInfo = it }
            getParcelable<PurchaseAddon>(ADDON_PURCHASE_INFO)?.let { addonPurchaseInfo = it }
            // action is assigned only when it was saved, so otherwise the lateinit stays unset.
            getSerializable(ACTION_PRODUCT_TYPE)?.let { _ -> action = getSerializable(ACTION_PRODUCT_TYPE) as ProductActionType   }
            return containsKey(CURRENT_SCREEN)
        }
        return false
    }

    /**
     * Moves one step forward; any other screen ignores the call. Example with action CANCEL and
     * shouldShowFeedback true: PLAN_INFO goes to FEEDBACK, then PLAN_CANCEL, then PULSATING, then
     * COMPLETED_SUCCESS.
     */
    override fun next() {
        Logger.d("onNext current screen ${_currentScreen.value} ${this}")
        when (currentScreen.value?.peekContent()) {
            PLAN_INFO -> {
                when {
                    // A more-info request wins over the action and is cleared here, so after back
                    // returns to PLAN_INFO the next call follows the action.
                    shouldShowMoreInfo -> {
                        shouldShowMoreInfo = false
                        _currentScreen.postValue(Event(MORE_INFO))
                    }

                    action == ProductActionType.CANCEL -> {
                        if(shouldShowFeedback){
                            _currentScreen.postValue(Event(FEEDBACK))
                        } else {
                            _currentScreen.postValue(Event(PLAN_CANCEL))
                        }
                    }

                    action == ProductActionType.REACTIVATE -> {
                        // Stores whether this device's hardware type asks for deactivation
                        // feedback, and init later copies that preference into shouldShowFeedback.
                        defaultSharedPreferences.deactivationFeedBack = shouldShowDeactivationFeedback(device)
                        _currentScreen.postValue(Event(PULSATING))
                    }

                    else -> {
                        _currentScreen.postValue(Event(PULSATING))
                    }
                }
            }

            PLAN_CANCEL -> {
                _currentScreen.postValue(Event(PULSATING))
            }

            FEEDBACK -> {
                _currentScreen.postValue(Event(PLAN_CANCEL))
            }

            PULSATING -> {
                // Reaching success clears the faulty mark left by an earlier retry.
                wasFaulty = false
                _currentScreen.postValue(Event(COMPLETED_SUCCESS))
            }

            else -> return
        }
    }

    /**
     * PLAN_INFO emits BACK, MORE_INFO and PLAN_CANCEL go back to PLAN_INFO, and any other screen,
     * FEEDBACK included, ignores the call.
     */
    override fun back(force: Boolean) {
        Logger.d("onBack current screen ${_currentScreen.value}")
        when (currentScreen.value?.peekContent()) {
            PLAN_INFO -> {
                _currentScreen.postValue(
                    Event(BACK)
                )
            }

            MORE_INFO, PLAN_CANCEL -> {
                _currentScreen.postValue(
                    Event(PLAN_INFO)
                )
            }

            else -> return
        }
    }

    override fun finish() {
        Logger.d("finish current screen ${_currentScreen.value}")
        _currentScreen.postValue(Event(CLOSE))
    }

    /**
     * Only ADDONS_ERROR_RETRY clears the cached plan, service and purchase data, marks the flow
     * faulty and closes it; any other error screen is only logged, and errorScreen is cleared in
     * both cases.
     */
    override fun retry() {
        Logger.d("retry $errorScreen")
        if (errorScreen == ErrorScreen.ADDONS_ERROR_RETRY) {
            addonPricePlan = null

            addonService = null

            addonServiceDetails = null

            addonPurchaseInfo = null

            wasFaulty = true

            _currentScreen.postValue(Event(CLOSE))
        } else Logger.d("Retry with unexpected error screen $errorScreen")
        errorScreen = null
    }

    /**
     * Keeps the error kind so that retry can decide what to reset.
     */
    override fun error(errorScreen: ErrorScreen) {
        Logger.d("Error received $errorScreen")
        this.errorScreen = errorScreen
        _currentScreen.postValue(Event(ERROR))
    }

    /**
     * The feedback preference is read on every init. Saved state takes priority, so the passed
     * device and actionType are used, and PLAN_INFO is posted, only when the Bundle holds no saved
     * screen.
     */
    fun init(device: DeviceDetails, actionType: ProductActionType, bundle: Bundle?) {
        shouldShowFeedback = defaultSharedPreferences.deactivationFeedBack
        if (!readFrom(bundle)) {
            this.device = device
            action = actionType
            _currentScreen.postValue(Event(PLAN_INFO))
        }
    }

    fun showMoreInfoWebView() {
        shouldShowMoreInfo = true
    }

    /**
     * Turns feedback off both for this flow and in the stored preferences, so later inits skip it
     * as well.
     */
    fun disableFeedbackForDevice(){
        shouldShowFeedback = false
        defaultSharedPreferences.deactivationFeedBack = false
    }

    /**
     * Writes every key that readFrom reads, and the user-info list is converted because Bundle
     * stores parcelable lists as ArrayList. action must be set before this runs.
     */
    fun writeTo(outState: Bundle) {
        outState.putSerializable(CURRENT_SCREEN, currentScreen.value?.peekContent())
        outState.putSerializable(CURRENT_SCREEN_BEEN_HANDLED, currentScreen.value?.hasBeenHandled)
        outState.putSerializable(ERROR_SCREEN, errorScreen)
        outState.putParcelable(DEVICE, device)
        outState.putParcelable(ADDON_PRICE_PLAN, addonPricePlan)
        outState.putParcelable(ADDON_SERVICE, addonService)
        outState.putParcelable(ADDON_SERVICE_DETAILS, addonServiceDetails)
        outState.putParcelableArrayList(ADDON_SERVICE_USER_INFO, addonServiceUserInfo.toArrayList())
        outState.putParcelable(ADDON_PURCHASE_INFO, addonPurchaseInfo)
        outState.putSerializable(ACTION_PRODUCT_TYPE, action)
    }
}
