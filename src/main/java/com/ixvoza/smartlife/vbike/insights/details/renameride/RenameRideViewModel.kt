/*
 * Renames a ride: updateName sends a ride-name payload to the repository inside viewModelScope and
 * wraps the call in loading states on viewState. The outcome goes out on viewEvent as Success or
 * Failure.
 */
package com.ixvoza.smartlife.vbike.insights.details.renameride

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository
import com.ixvoza.smartlife.network.insights.dtos.InsightCustomInfoPayload
import javax.inject.Inject
import kotlinx.coroutines.launch

class RenameRideViewModel @Inject constructor(
    private val insightsDetailsRepository: InsightDetailsRepository
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Each call launches its own coroutine, so overlapping calls can interleave their loading
     * states and events.
     */
    fun updateName(insightId: String, name: String) {
        viewModelScope.launch {
            viewStateEmitter.postValue(ViewState(
                isLoading = true
            ))
            val payload = InsightCustomInfoPayload.createRideName(name)
            val result = insightsDetailsRepository.updateInsightCustomInfo(insightId, payload)
            // The returned name is read back from the response's customInfo and is null when
            // customInfo or rideName is absent. A result that is neither Success nor Error posts
            // no event.
            if(result is Success) {
                viewEventEmitter.postValue(
                    ViewEvent.Success(result.data.customInfo?.rideName)
                )
            }
            if(result is Error) {
                viewEventEmitter.postValue(ViewEvent.Failure)
            }
            // Runs after either branch, so loading always ends.
            viewStateEmitter.postValue(ViewState(isLoading = false))
        }
    }

    data class ViewState(
        val isLoading: Boolean = false
    )

    sealed class ViewEvent {
        data class Success(val updatedName: String?): ViewEvent()
        data object Failure: ViewEvent()
    }
}
