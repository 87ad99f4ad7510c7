/*
 * Sends a new walk name for an insight through the repository and reports the result to the
 * screen. updateName runs in viewModelScope, posting a loading state before the request and a
 * cleared one after it. In between it posts a one-off event carrying either the returned name or a
 * failure.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository
import com.ixvoza.smartlife.network.insights.dtos.InsightCustomInfoPayload
import javax.inject.Inject
import kotlinx.coroutines.launch

class PetWalkNameViewModel @Inject constructor(
    private val insightsDetailsRepository: InsightDetailsRepository
) : BaseViewModel() {

    /**
     * Holds only the loading flag. Outcomes go through viewEventEmitter, so they are not mixed
     * into the state.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateEmitter

    private val viewEventEmitter = MutableLiveData<ViewEvent>()
    val viewEvent: LiveData<ViewEvent>
        get() = viewEventEmitter

    data class ViewState(
        val isLoading: Boolean = false
    )

    sealed class ViewEvent {
        /**
         * The name comes from the server's response, not the caller's input, so it is null when
         * the response has no custom info.
         */
        data class Success(val updatedName: String?) : ViewEvent()
        object Failure : ViewEvent()
    }

    fun updateName(insightId: String, name: String) {
        viewModelScope.launch {

            viewStateEmitter.postValue(ViewState(isLoading = true))

            // The name is passed on unchanged, because nothing here trims it or rejects an empty
            // value.
            val customInfo = InsightCustomInfoPayload.create(name)
            val updateInfoResult =
                insightsDetailsRepository.updateInsightCustomInfo(insightId, customInfo)

            when (updateInfoResult) {
                is Success -> {
                    viewEventEmitter.postValue(
                        ViewEvent.Success(updateInfoResult.data.customInfo?.walkName)
                    )
                }
                is Error -> {
                    updateInfoResult.throwable
                    viewEventEmitter.postValue(ViewEvent.Failure)
                }
            }

            // This line is reached after either branch, so the loading flag clears on success and
            // on failure alike.
            viewStateEmitter.postValue(ViewState(isLoading = false))
        }
    }
}
