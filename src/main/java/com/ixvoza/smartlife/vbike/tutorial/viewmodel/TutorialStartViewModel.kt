/*
 * Backs the tutorial start screen: a fixed list of four topics, each tied to the navigation event
 * for its tutorial type. The list is emitted once when the view model is built, and taps come back
 * through navigateTo, which posts the chosen event on viewEvent. The nested ViewState and
 * ViewEvent types are also used by TutorialListTopicsViewModel, so changing them affects both
 * screens.
 */
package com.ixvoza.smartlife.vbike.tutorial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.vbike.tutorial.data.Tutorial
import javax.inject.Inject

class TutorialStartViewModel @Inject
constructor() : BaseViewModel() {
    private val viewStateEmitter = MutableLiveData<ViewState>()
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    init {
        populateTutorialList()
    }

    private fun populateTutorialList() {

        // Order here is the display order: understand, install, tracker LED colours, light LED
        // colours.
        viewStateEmitter.update {
            ViewState(
                listOf(
                    Tutorial.TutorialListTopic(
                        "vbike_understand_curve_bike",
                        destination = ViewEvent.NavigateToTutorial(
                            TutorialType.VBikeUnderstand
                        )
                    ),
                    Tutorial.TutorialListTopic(
                        "vbike_install_curve_bike",
                        destination = ViewEvent.NavigateToTutorial(
                            TutorialType.VBikeInstall
                        )
                    ),
                    Tutorial.TutorialListTopic(
                        "vbike_tracker_led_colours",
                        destination = ViewEvent.NavigateToTutorial(
                            TutorialType.VBikeTrackerLEDColours
                        )
                    ),
                    Tutorial.TutorialListTopic(
                        "vbike_light_led_colours", destination = ViewEvent.NavigateToTutorial(
                            TutorialType.VBikeLightLEDColours
                        )
                    )
                )
            )
        }
    }


    // The event is posted, not set, so observers get it on the main thread after this returns.
    fun navigateTo(destination: ViewEvent) {
        viewEventEmitter.postValue(destination)
    }

    // Sealed with a single case, so a when over ViewEvent only has NavigateToTutorial to handle;
    // adding a case requires updating those branches.
    sealed class ViewEvent {
        data class NavigateToTutorial(val type: TutorialType) : ViewEvent()
    }

    // The ViewState shared by both topic screens, holding only the ordered topic rows.
    data class ViewState(val tutorials: List<Tutorial.TutorialListTopic>)

}
