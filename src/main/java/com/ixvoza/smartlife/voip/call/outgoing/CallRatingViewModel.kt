/*
 * Holds the rating screen's state. onStarRatingUpdate stores the chosen rating and emits Rated.
 * The done, skip and screen-view handlers send analytics events, and done and skip also emit
 * one-shot navigation events. Done posts DoneButtonPressed at once and NavigateBack three seconds
 * later, while skip posts NavigateBack immediately.
 */
package com.ixvoza.smartlife.voip.call.outgoing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.voip.analytics.Events
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.Instant

class CallRatingViewModel @Inject constructor(
    private val analytics: SmartAppAnalytics,
    private val callRatingRepository: CallRatingRepository,
) : BaseViewModel() {

    /**
     * Stays 0 until onStarRatingUpdate runs, so pressing done before any star is tapped submits a
     * rating of 0.
     */
    private var starRating = 0

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    fun onDoneButtonPressed() {
        analytics.send(Events.callRatingSubmit(starRating))
        viewEventsEmitter.postValue(ViewEvent.DoneButtonPressed)
        // The delayed NavigateBack runs in viewModelScope, so it is dropped if the ViewModel is
        // cleared within the three seconds.
        viewModelScope.launch {
            delay(TimeUnit.SECONDS.toMillis(3L))
            viewEventsEmitter.postValue(ViewEvent.NavigateBack)
        }
    }

    fun onScreenView() {
        analytics.send(Events.callRatingScreenView())
    }

    fun onSkipButtonPressed() {
        analytics.send(Events.callRatingSkip())
        viewEventsEmitter.postValue(ViewEvent.NavigateBack)
    }

    fun onStarRatingUpdate(starRating: Int) {
        this.starRating = starRating
        viewStateEmitter.postValue(ViewState.Rated)
    }

    fun updateLastCallRatingTimestamp() {
        // Stores the current time as whole seconds since the Unix epoch, dropping any fraction of
        // a second.
        callRatingRepository.updateLastCallRatingTimestamp(Instant.now().epochSecond)
    }

    sealed class ViewState {
        object Rated : ViewState()
    }

    sealed class ViewEvent {
        object DoneButtonPressed : ViewEvent()
        object NavigateBack : ViewEvent()
    }
}
