/*
 * Exposes the full tutorial step list as LiveData for an options screen. The state is built once
 * at construction and nothing here updates it, so observers always receive OnOptionsAvailable
 * holding that list.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.onboarding.tutorial.model.KidsWatchTutorialSettingsDetails
import com.ixvoza.smartlife.onboarding.tutorial.model.KidsWatchTutorialSettingsDetailsModel
import javax.inject.Inject

class TutorialOptionsSettingViewModel @Inject constructor() : ViewModel() {

    private fun getTutorialSteps() = KidsWatchTutorialSettingsDetails.getSteps()

    /**
     * The initial value is passed in, so observers receive it as soon as they subscribe.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.OnOptionsAvailable(getTutorialSteps()))
    val viewState: LiveData<ViewState> = viewStateEmitter

    sealed class ViewState {
        data class OnOptionsAvailable(val options: List<KidsWatchTutorialSettingsDetailsModel>) : ViewState()
    }
}
