/*
 * Connects AppReviewManager to the UI. It turns manager events into ShowReviewDialog view events
 * and prefetches Play Core ReviewInfo while the dialog has not yet been shown. The UI calls
 * onResume to start the fetch and check the conditions, and requestReviewInfo to receive the
 * fetched info. After a completed dialog, it calls handleReviewDialogCompleted to record the show
 * and send analytics.
 */
package com.ixvoza.smartlife.appreview

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AppReviewViewModel @Inject constructor(
    private val appReviewManager: AppReviewManager,
    private val dispatcherProvider: DispatcherProvider,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    /**
     * Pending or finished ReviewInfo request. It is null when no fetch is running or after its
     * result has been delivered.
     */
    @VisibleForTesting
    internal var reviewInfo: Deferred<ReviewInfo>? = null

    @VisibleForTesting
    internal val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    val viewEvents: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Collects for the whole ViewModel lifetime. postValue lets the emission come from the IO
     * dispatcher set by flowOn.
     */
    init {
        appReviewManager.observe()
            .map { ViewEvent.ShowReviewDialog }
            .flowOn(dispatcherProvider.io())
            .onEach { viewEventEmitter.postValue(it) }
            .launchIn(viewModelScope)
    }

    fun handleReviewDialogCompleted(screenName: String) {
        appReviewManager.markReviewDialogAsShown()
        // The analytics event is sent after the dialog is marked as shown, tagged with the calling
        // screen.
        smartAppAnalytics.send(
            AnalyticsEvent(
                eventName = "review_requested",
                screenName = screenName
            )
        )
    }

    fun increaseScreenCount() {
        appReviewManager.increaseScreenLaunchCount()
    }

    override fun onCleared() {
        // Cancels a fetch still in progress when the ViewModel is cleared.
        reviewInfo?.cancel()
        super.onCleared()
    }

    /**
     * Starts at most one fetch at a time, and only before the first shown dialog. The condition
     * check then runs on every resume.
     */
    fun onResume(reviewManager: ReviewManager) {
        if (appReviewManager.hasReviewDialogBeenShownBefore.not()) {
            if (reviewInfo == null) {
                reviewInfo = viewModelScope.async { reviewManager.requestReview() }
            }
        }
        appReviewManager.emitShowDialogEventIfConditionMet()
    }

    fun requestReviewInfo() {
        // Captured before launching, so the check uses the request that existed at call time.
        val localReviewInfo = reviewInfo
        viewModelScope.launch(dispatcherProvider.main()) {
            // For a Deferred, isCancelled is also true when requestReview failed, so getCompleted
            // only runs on a successful result. A fetch still in progress delivers nothing.
            if (localReviewInfo != null &&
                localReviewInfo.isCompleted &&
                localReviewInfo.isCancelled.not()
            ) {
                viewEventEmitter.value = ViewEvent.ReviewRequestInfo(
                    reviewInfo = localReviewInfo.getCompleted()
                )
                // Clearing lets the next onResume start a new fetch, so each ReviewInfo is
                // delivered once.
                reviewInfo = null
            }
        }
    }

    sealed class ViewEvent {
        object ShowReviewDialog : ViewEvent()
        data class ReviewRequestInfo(val reviewInfo: ReviewInfo) : ViewEvent()
    }
}
