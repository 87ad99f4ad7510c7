/*
 * Runs the Play in-app review flow for one screen in response to AppReviewViewModel events. After
 * observeAppReviewViewEvents subscribes, a ShowReviewDialog event asks the view model for review
 * info, and the ReviewRequestInfo event carrying it launches the review, then reports completion
 * under screenName. onResume passes the ReviewManager to the view model.
 */
package com.ixvoza.smartlife.appreview

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixvoza.smartlife.appreview.AppReviewViewModel.ViewEvent

class GoogleInAppReviewDisplayDelegate(
    private val activity: Activity,
    private val context: Context,
    private val appReviewViewModel: AppReviewViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val screenName: String,
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context),
) {

    private fun handleRequestInfo(reviewRequestInfo: ViewEvent.ReviewRequestInfo) {
        // The block waits until the owner is resumed, and because launchReview suspends,
        // completion is reported only after the flow returns.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val reviewInfo = reviewRequestInfo.reviewInfo
            reviewManager.launchReview(activity, reviewInfo)
            appReviewViewModel.handleReviewDialogCompleted(screenName)
        }
    }

    fun observeAppReviewViewEvents() {
        appReviewViewModel.viewEvents.observe(viewLifecycleOwner) {
            when (it) {
                ViewEvent.ShowReviewDialog -> appReviewViewModel.requestReviewInfo()
                is ViewEvent.ReviewRequestInfo -> handleRequestInfo(it)
            }
        }
    }

    fun onResume() {
        appReviewViewModel.onResume(reviewManager)
    }
}
