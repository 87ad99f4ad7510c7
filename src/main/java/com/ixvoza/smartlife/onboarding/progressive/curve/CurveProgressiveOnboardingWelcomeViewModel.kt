/*
 * Builds the state for the Curve progressive onboarding welcome screen and reports that screen's
 * analytics. load reads the photo at photoUri through LocalPhotoRepository with subscription on
 * the IO scheduler. It maps the photo to a TutorialWelcomeViewState and writes that into
 * viewStateEmitter, which views observe through the read-only viewState. Both send methods share
 * one builder, so every event carries the same screen name and hardwareUID.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.fragments.TutorialWelcomeViewState
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.utils.LocalPhotoRepository
import com.ixvoza.smartlife.commonui.utils.Photo
import io.reactivex.schedulers.Schedulers

class CurveProgressiveOnboardingWelcomeViewModel(
    private val photoUri: String,
    private val localPhotoRepository: LocalPhotoRepository,
    private val hardwareUID: String,
    private val smartAppAnalytics: SmartAppAnalytics
) : BaseViewModel() {

    /**
     * Only this class writes the state; viewState exposes the same object typed as LiveData.
     */
    private val viewStateEmitter = MutableLiveData<TutorialWelcomeViewState>()
    val viewState: LiveData<TutorialWelcomeViewState> = viewStateEmitter

    companion object {
        const val TUTORIAL_VIEWED_EVENT = "tutorial_viewed_onboarding"
        const val TUTORIAL_SKIP_EVENT = "tutorial_skip"
        const val SCREEN_NAME = "CurveProgressiveOnboardingFragment"
    }

    /**
     * Each event from this screen passes through here: TUTORIAL_SKIP_EVENT becomes tutorial_skip
     * with screen CurveProgressiveOnboardingFragment and a hardwareUID parameter.
     */
    private fun createAnalyticsEvent(eventName: String): AnalyticsEvent {
        return AnalyticsEvent(
            eventName = eventName,
            screenName = SCREEN_NAME
        ).addParameter("hardwareUID", hardwareUID)
    }

    fun load() {
        // The subscription is added to compositeDisposable from BaseViewModel. Each call to load
        // adds another one and reads the photo again. On error, nothing is emitted and the message
        // is only logged, so viewState keeps whatever it held before.
        compositeDisposable.add(
            localPhotoRepository
                .getPhotoFromDisk(rawPhotoUri = photoUri)
                .map { photo: Photo ->
                    TutorialWelcomeViewState(
                        avatarUri = if (photo is Photo.Remote) {
                            // Only a Photo.Remote supplies an avatar URI; any other Photo subtype
                            // leaves avatarUri null, while defaultImage is always the Curve
                            // placeholder.
                            photo.uri
                        } else {
                            null
                        },
                        defaultImage = R.drawable.tracker_curve_default_placeholder,
                        titleKey = "curve_progressive_onboarding_welcome_title",
                        descriptionKey = "curve_progressive_onboarding_welcome_description",
                    )
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { viewState: TutorialWelcomeViewState? ->
                        viewStateEmitter.update { viewState }
                    },
                    { error: Throwable ->
                        Logger.e("Failed to load photo from repository")
                    }
                )
        )
    }

    /**
     * Reports that the user skipped the tutorial, as tutorial_skip.
     */
    fun sendTutorialSkippedEvent() {
        smartAppAnalytics.send(
            createAnalyticsEvent(
                eventName = TUTORIAL_SKIP_EVENT
            )
        )
    }

    /**
     * Reports that the tutorial was shown, as tutorial_viewed_onboarding.
     */
    fun sendTutorialViewedEvent() {
        smartAppAnalytics.send(
            createAnalyticsEvent(
                eventName = TUTORIAL_VIEWED_EVENT
            )
        )
    }
}
