/*
 * Names every tutorial the onboarding flow can show as a closed set of Parcelable values, so a
 * when over TutorialType can be exhaustive. Most cases are singleton objects; only
 * VBikeUnderstandPage and TrackimoOnboarding carry data, and @Parcelize writes and restores those
 * fields.
 */
package com.ixvoza.smartlife.onboarding.tutorial.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TutorialType : Parcelable {

    /**
     * Data class equality compares pageNumber, so two instances for the same page are equal.
     */
    @Parcelize
    data class VBikeUnderstandPage(val pageNumber: Int) : TutorialType()

    @Parcelize
    object VBikeUnderstandPagePowerOffReset : TutorialType()

    @Parcelize
    object VBikeUnderstand : TutorialType()

    @Parcelize
    object VBikeInstall : TutorialType()

    @Parcelize
    object VBikeTrackerLEDColours : TutorialType()

    @Parcelize
    object VBikeLightLEDColours : TutorialType()

    @Parcelize
    object VBikeFeature : TutorialType()

    @Parcelize
    data class TrackimoOnboarding(
        val deviceName: String,
    ) : TutorialType()

    @Parcelize
    object CurveOverviewOnboarding : TutorialType()

    @Parcelize
    object KidsWatchOnboarding : TutorialType()

    @Parcelize
    object CurveOverviewSettings : TutorialType()

    @Parcelize
    object CurveRestart : TutorialType()
}
