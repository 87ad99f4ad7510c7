/*
 * Builds the topic list for the VBike "understand" tutorial and relays topic taps as navigation
 * events. On construction it asks TutorialRepository for the VBikeUnderstand tutorial for the
 * device's country code, and turns each step into a topic that opens that step's page. It reuses
 * ViewState and ViewEvent from TutorialStartViewModel, so both screens share one row type and one
 * event type.
 */
package com.ixvoza.smartlife.vbike.tutorial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialRepository
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.vbike.tutorial.data.Tutorial
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialStartViewModel.ViewEvent
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialStartViewModel.ViewState

class TutorialListTopicsViewModel(
    private val deviceCountryCode: String,
    private val tutorialRepository: TutorialRepository
) : BaseViewModel() {
    /**
     * Kept private so only this class writes state; observers read it through viewState.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>()
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    init {
        populateTutorialList()
    }

    private fun populateTutorialList() {
        // getTutorials can return null, and then no ViewState is ever emitted, so viewState stays
        // without a value.
        tutorialRepository.getTutorials(TutorialType.VBikeUnderstand, deviceCountryCode)?.let { tutorial ->

            val list = mutableListOf<Tutorial.TutorialListTopic>()
            // The step's index becomes the page number: with three steps the topics open
            // VBikeUnderstandPage(0), (1) and (2), in step order.
            tutorial.steps.forEachIndexed { index, step ->
                list.add(
                    Tutorial.TutorialListTopic(
                        title = step.titleKey,
                        destination = ViewEvent.NavigateToTutorial(
                            TutorialType.VBikeUnderstandPage(index)
                        )
                    )
                )
            }
            viewStateEmitter.update {
                ViewState(
                    list
                )
            }
        }
    }

    /**
     * postValue hands the event to the main thread asynchronously, so this may be called from any
     * thread.
     */
    fun navigateTo(destination: ViewEvent) {
        viewEventEmitter.postValue(destination)
    }
}
