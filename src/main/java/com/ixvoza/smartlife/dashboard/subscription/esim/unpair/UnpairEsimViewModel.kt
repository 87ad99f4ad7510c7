/*
 * Runs the unpair (deregister) request for one device and exposes its progress as observable view
 * state. unpairDevice sends an analytics event and then starts a coroutine in viewModelScope. That
 * coroutine posts Loading, waits for deregisterSuspend and posts UnpairSuccessful or Error. Each
 * Content state carries its icon, style, text keys and buttons. Each button names the ViewEvent a
 * tap should raise, so a retry from Error comes back through unpairDevice.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.unpair

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase
import com.ixvoza.smartlife.dashboard.subscription.controllable.ControllableSubscriptionViewModel
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.content.ContentInfoView
import javax.inject.Inject
import kotlinx.coroutines.launch

class UnpairEsimViewModel @Inject constructor(
    private val deviceSubscriptionUseCase: DeviceSubscriptionUseCase,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    private val viewEventsEmitter: SingleLiveEvent<ViewEvent> = SingleLiveEvent()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * The event arguments are fixed literals, so every call sends the same event whatever device
     * is being unpaired.
     */
    private fun trackUnpairEvent() {
        smartAppAnalytics.sendEvent(
            "unpair_device_cta",
            ControllableSubscriptionViewModel.SCREEN_NAME,
            "hardwareUID",
            DeviceTypes.tcl_kids_watch_2_esim.name
        )
    }

    /**
     * Analytics is sent before the coroutine starts, so it is recorded even when the request
     * fails. Each call, including a retry, sends one event and one deregister request.
     */
    fun unpairDevice(deviceUID: String) {
        trackUnpairEvent()
        viewModelScope.launch {
            // postValue hands the value to the main thread, whichever thread the coroutine is
            // running on.
            viewStateEmitter.postValue(ViewState.Loading)

            val result = deviceSubscriptionUseCase.deregisterSuspend(deviceUID)
            // A result that is neither Success nor Error posts nothing, and the state stays at
            // Loading.
            if (result is Success) {
                viewStateEmitter.postValue(ViewState.UnpairSuccessful)
            }
            if (result is com.ixvoza.smartlife.data.Error) {
                viewStateEmitter.postValue(ViewState.Error)
            }
        }
    }

    sealed class ViewEvent {
        object Unpair : ViewEvent()
        object Cancel : ViewEvent()
        object Done : ViewEvent()
        object ContactSupport : ViewEvent()
    }

    sealed class ViewState {
        object Loading : ViewState()

        /**
         * title, subtitle and stringKey hold translation keys, not display text. A nullable
         * subtitle and secondary button let a state leave them out, as UnpairSuccessful does.
         */
        sealed class Content(
            @DrawableRes val icon: Int,
            val style: ContentInfoView.Style,
            val title: String,
            val subtitle: String?,
            val primaryButtonState: ButtonState,
            val secondaryButtonState: ButtonState?
        ) : ViewState()

        /**
         * Pairs a button's label key with the ViewEvent that a tap on it raises.
         */
        data class ButtonState(
            val stringKey: String,
            val event: ViewEvent
        )

        /**
         * The primary button raises Unpair to retry, and the secondary button raises
         * ContactSupport.
         */
        object Error : Content(
            icon = R.drawable.ic_warning_48dp,
            style = ContentInfoView.Style.Error,
            title = "generic_error_view_title",
            subtitle = null,
            primaryButtonState = ButtonState(
                stringKey = "common_translations_try_again",
                event = ViewEvent.Unpair
            ),
            secondaryButtonState = ButtonState(
                stringKey = "common_error_button_contact_support",
                event = ViewEvent.ContactSupport
            )
        )

        /**
         * Success offers only a Done button and has no secondary action.
         */
        object UnpairSuccessful : Content(
            icon = R.drawable.ic_tick_simple_48dp,
            style = ContentInfoView.Style.Success,
            title = "esim_device_unpair_success_title",
            subtitle = "esim_device_unpair_success_description",
            primaryButtonState = ButtonState(
                stringKey = "common_translations_done",
                event = ViewEvent.Done
            ),
            secondaryButtonState = null
        )
    }
}
