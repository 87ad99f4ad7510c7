/*
 * Creates the Curve welcome ViewModel from the injected repository and analytics, a fixed avatar
 * path in the app cache directory, and a hardware UID supplied through bind. bind must run before
 * create, because reading the unset lateinit hardwareUid throws
 * UninitializedPropertyAccessException.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.commonui.utils.LocalPhotoRepository
import javax.inject.Inject

class CurveProgressiveOnboardingWelcomeViewModelFactory @Inject constructor(
    application: Application,
    private val localPhotoRepository: LocalPhotoRepository,
    private val smartAppAnalytics: SmartAppAnalytics
) : ViewModelProvider.Factory {

    private lateinit var hardwareUid: String
    /**
     * The path is computed once from cacheDir when the factory is built; a cache dir of /cache
     * gives /cache/avatars/selectedAvatar.jpg.
     */
    private val photoUri: String =
        application.cacheDir.path + "/avatars/selectedAvatar.jpg"

    /**
     * A later bind replaces the UID, and only ViewModels created after it receive the new value.
     */
    fun bind(hardwareUid: String) {
        this.hardwareUid = hardwareUid
    }

    /**
     * modelClass is not checked; whatever class is requested, a
     * CurveProgressiveOnboardingWelcomeViewModel is returned through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CurveProgressiveOnboardingWelcomeViewModel(
            photoUri = photoUri,
            localPhotoRepository = localPhotoRepository,
            hardwareUID = hardwareUid,
            smartAppAnalytics = smartAppAnalytics
        ) as T
}
