/*
 * Holds the state and navigation events for a list of MQTT actions. On creation it emits an empty
 * ViewState, and initializeWith then swaps in the option list for a recognised action. When the
 * user picks an option, navigateToOption posts the event that option carries. The UI observes
 * viewState to render the options and viewEvents to navigate.
 */
package com.ixvoza.smartlife.mqtt.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.livedata.emitOnMain
import com.ixvoza.smartlife.mqtt.ui.model.MqttActionsOption
import javax.inject.Inject

class MqttActionsViewModel @Inject constructor() : ViewModel() {

    /**
     * The mutable backing fields stay private, and only the read-only LiveData views below are
     * exposed.
     */
    private val _viewState = MutableLiveData<ViewState>()
    private val _viewEvents = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = _viewState
    val viewEvents: LiveData<ViewEvent> = _viewEvents

    /**
     * Each option pairs a translation key with the event navigateToOption posts for it. They are
     * listed in display order: connect, then subscribe.
     */
    private val profileOptions = listOf(
        MqttActionsOption("mqtt_actions_connect", ViewEvent.NavigateToMqttConnect),
        MqttActionsOption("mqtt_actions_subscribe", ViewEvent.NavigateToMqttSubscribe)
    )

    init {
        _viewState.emitOnMain { ViewState() }
    }

    /**
     * Initializes parameters, then updates the view with given args.
     * @param action the action selecting which options are shown
     */
    fun initializeWith(action: String) = when (action) {
        // MANAGE_PROFILE is the only recognised action. Any other string maps to null, so the let
        // is skipped and the current state stays as it was.
        MANAGE_PROFILE -> ViewState(
            options = profileOptions,
            action = ViewState.ProfileAction.ManageProfile
        )
        else -> null
    }?.let { updatedViewState -> _viewState.emitOnMain { updatedViewState } }

    /**
     * The defaults describe the empty state emitted from init.
     */
    data class ViewState(
        val options: List<MqttActionsOption> = emptyList(),
        val action: ProfileAction = ProfileAction.ManageProfile
    ) {
        sealed class ProfileAction {
            object ManageProfile : ProfileAction()
        }
    }

    /**
     * The event comes from the option itself, so adding an option to profileOptions needs no
     * change here.
     */
    fun navigateToOption(option: MqttActionsOption) {
        _viewEvents.postValue(option.destination)
    }

    sealed class ViewEvent {
        object NavigateToMqttConnect : ViewEvent()

        object NavigateToMqttSubscribe : ViewEvent()
    }

    companion object {
        const val MANAGE_PROFILE = "MANAGE_PROFILE"
    }
}
