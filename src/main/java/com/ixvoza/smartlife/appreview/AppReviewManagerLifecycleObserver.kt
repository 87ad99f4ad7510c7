package com.ixvoza.smartlife.appreview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Counts app launches for the in-app review prompt. It observes the whole process, so every time
 * the app comes to the foreground counts as one launch, not every activity start.
 */
@Singleton
class AppReviewManagerLifecycleObserver @Inject constructor(
    private val appReviewManager: AppReviewManager
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        appReviewManager.increaseAppLaunchCount()
    }
}
