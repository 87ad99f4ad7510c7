/*
 * Runs the plan selection screen. On creation it fetches price plans on an IO thread, turns them
 * into a Content view state through the factory, and falls back to ValidationError if the fetch
 * fails. The screen sends user actions to handleEvent, which mostly posts them straight back as
 * one-off events; a plan selection instead rebuilds the current Content with that plan chosen.
 * Confirming goes through preparePaymentPage, which records analytics and registers the plan in a
 * coroutine, then emits a success event carrying a URL or a failure event. Rx subscriptions are
 * added to the base class's compositeDisposable, while registration runs in viewModelScope.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.toPrimeContactV3
import com.ixvoza.smartlife.data.devicedetails.v3.device.PrimeContact
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.device.RegisterPricePlanUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class ChoosePlanViewModel(
    private val deviceUID: String,
    private val fetchPricePlans: FetchPricePlans,
    private val registerPricePlanUseCase: RegisterPricePlanUseCase,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val viewStateFactory: ChoosePlanViewStateFactory
) : BaseViewModel() {

    /**
     * Starts as Loading so observers get a state before the fetch completes. updateSelection later
     * reads this value back, so it must hold a Content for selections to work.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.Loading)
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Navigation, clicks and registration results go here, separate from the lasting view state.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventEmitter

    /**
     * The fetch starts at construction, so the view never has to trigger the first load.
     */
    init {
        loadData()
    }

    private fun loadData() {
        compositeDisposable.add(
            fetchPricePlans.invoke()
                .map(viewStateFactory::viewStateFromPricePlans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewStateEmitter::postValue) {
                    // The throwable is passed to the log alongside the message, and the view state
                    // is replaced in the next step.
                    Log.e(
                        ChoosePlanViewModel::class.simpleName,
                        "Unable to retrieve PricePlans from quotations service.", it
                    )
                    // Replacing Loading means the screen leaves its loading state even when the
                    // quotations call fails.
                    viewStateEmitter.postValue(ViewState.ValidationError(deviceUID))
                }
        )
    }

    /**
     * Analytics is recorded before the failure event is posted to the view.
     */
    private fun onRegisterPlanFail(hardwareUid: String?) {
        sendPricePlanAddedFail(hardwareUid)
        viewEventEmitter.postValue(ViewEvent.RegisterPricePlanFailure)
    }

    private fun preparePayment(pricePlanReference: String, primeContact: PrimeContact, device: LegacyDevice) {

        // A Success result posts its data as the payment URL. An Error result logs and goes
        // through the failure path. Any other result type emits nothing.
        viewModelScope.launch {
            val result = registerPricePlanUseCase.invoke(pricePlanReference, primeContact, device)
            when (result) {
                is Success -> viewEventEmitter.postValue(ViewEvent.RegisterPricePlanSuccess(url = result.data))
                else -> Unit
            }

            if (result is Error) {
                Logger.e(result.throwable, "Failed to register price plan")

                onRegisterPlanFail(device.hardwareType.hardwareUid)
            }
        }
    }

    /**
     * Sends the event name, the screen name, a hardwareUID key and its value, which may be null.
     */
    private fun sendPricePlanAddedFail(hardwareUid: String?) {
        smartAppAnalytics.sendEvent(
            "price_plan_added_fail",
            SCREEN_NAME,
            "hardwareUID",
            hardwareUid
        )
    }

    private fun sendPricePlanSelectedEvent(hardwareUid: String?) {
        smartAppAnalytics.sendEvent(
            PRICE_PLAN_SELECTED,
            SCREEN_NAME,
            "hardwareUID",
            hardwareUid
        )
    }

    /**
     * If the current state is Loading or ValidationError, the cast fails. A null value also errors
     * in fromCallable. In either case the error consumer only logs, so the state stays as it was
     * and no PricePlanSelected event is posted.
     */
    private fun updateSelection(pricePlan: PricePlan) {
        compositeDisposable.add(
            Single.fromCallable { viewStateEmitter.value }
                .cast(ViewState.Content::class.java)
                .doOnSuccess {
                    // This runs only after the cast succeeds, so the selection event is posted
                    // only when a Content state exists.
                    viewEventEmitter.postValue(ViewEvent.PricePlanSelected(pricePlan))
                }.map { currentViewState ->
                    viewStateFactory.updateSelection(currentViewState, pricePlan)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewStateEmitter::postValue, { Logger.e(it, "Failed to price-plan chosen plan") })
        )
    }

    /**
     * Because the when is the function's expression body, every ViewEvent subclass needs a branch.
     * Only PricePlanSelected is handled in the view model; every other event is re-posted
     * unchanged.
     */
    fun handleEvent(viewEvent: ViewEvent) = when (viewEvent) {
        is ViewEvent.DetailsLinkClicked -> viewEventEmitter.postValue(viewEvent)
        is ViewEvent.ItemExpanded -> viewEventEmitter.postValue(viewEvent)
        is ViewEvent.PricePlanConfirmed -> viewEventEmitter.postValue(viewEvent)
        // Object events are matched by equality, without is.
        ViewEvent.RegisterPricePlanFailure -> viewEventEmitter.postValue(viewEvent)
        ViewEvent.OnWhyIsPlanNeeded -> viewEventEmitter.postValue(viewEvent)
        is ViewEvent.PricePlanSelected -> updateSelection(viewEvent.pricePlan)
        is ViewEvent.PricePlanDetailsClicked -> viewEventEmitter.postValue(viewEvent)
        is ViewEvent.RegisterPricePlanSuccess -> viewEventEmitter.postValue(viewEvent)
    }.exhaustive

    /**
     * A null or empty reference, or a null device, takes the failure path. For example, with a
     * null device the analytics value is "NA"; with an empty reference and a device present, the
     * device's hardware UID is sent instead.
     */
    fun preparePaymentPage(pricePlanReference: String?, device: LegacyDevice?) {
        if (pricePlanReference.isNullOrEmpty() || device == null) {
            val hardwareUid = device?.hardwareType?.hardwareUid ?: "NA"
            onRegisterPlanFail(hardwareUid)
            viewEventEmitter.postValue(ViewEvent.RegisterPricePlanFailure)
        } else {
            sendPricePlanSelectedEvent(device.hardwareType.hardwareUid)

            // The device's prime contact is converted to the v3 type that the use case takes.
            preparePayment(pricePlanReference, device.primeContact.toPrimeContactV3(), device)
        }
    }

    data class PricePlanItems(val items: List<Item>)

    /**
     * By default the button is disabled and has no confirm action attached.
     */
    data class Button(
        val isEnabled: Boolean = false,
        val action: ViewEvent.PricePlanConfirmed? = null
    )

    /**
     * By default the links are hidden and their strings are empty.
     */
    data class TermsConditionsAndPrivacyPolicyLinks(
        val isVisible: Boolean = false,
        val termsAndConditions: String = "",
        val privacyPolicy: String = ""
    )

    sealed class ViewState {

        object Loading : ViewState()

        data class ValidationError(val deviceUID: String) : ViewState()

        data class Content(
            val pricePlanItems: PricePlanItems,
            val confirmPricePlanButton: Button,
            val termsAndConditionsPrivacyPolicyLinks: TermsConditionsAndPrivacyPolicyLinks = TermsConditionsAndPrivacyPolicyLinks()
        ) : ViewState()
    }

    /**
     * Each item's id is its pricePlanReference, and the Footer uses the fixed id "footer".
     */
    sealed class Item(val id: String) {

        data class PricePlanItem(
            val pricePlanReference: String,
            val commercialName: String,
            val offerDescription: String?,
            val durationLabel: String?,
            val pricing: String,
            val serviceInformation: String,
            val moreInfoUrl: String,
            val isSelected: Boolean,
            val selectedEvent: ViewEvent.PricePlanSelected
        ) : Item(pricePlanReference)

        object Footer : Item("footer")
    }

    sealed class ViewEvent {

        data class PricePlanDetailsClicked(val url: String) : ViewEvent()
        data class DetailsLinkClicked(val url: String) : ViewEvent()
        object OnWhyIsPlanNeeded : ViewEvent()
        data class ItemExpanded(val position: Int) : ViewEvent()
        data class PricePlanConfirmed(val pricePlanReference: String) : ViewEvent()
        data class PricePlanSelected(val pricePlan: PricePlan) : ViewEvent()
        object RegisterPricePlanFailure : ViewEvent()
        /**
         * This is a plain class rather than a data class, so two instances with the same url are
         * not equal.
         */
        class RegisterPricePlanSuccess(val url: String) : ViewEvent()
    }

    companion object {
        private const val PRICE_PLAN_SELECTED = "price_plan_selected"
        /**
         * Both analytics events report this screen name.
         */
        private const val SCREEN_NAME = "PlanTermsAndConditionsWebViewFragment"
    }
}
