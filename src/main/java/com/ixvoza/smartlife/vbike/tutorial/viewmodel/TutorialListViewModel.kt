/*
 * Builds the rows for an LED colour tutorial page from one of two LED detail enums. The tutorial
 * type passed in picks the enum and the page's title and description keys, and the result is
 * emitted once, at construction, through getViewState.
 */
package com.ixvoza.smartlife.vbike.tutorial.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboarding.tutorial.model.VbikeLightLedDetails
import com.ixvoza.smartlife.onboarding.tutorial.model.VbikeTrackerLedDetails
import com.ixvoza.smartlife.vbike.tutorial.data.Tutorial

class TutorialListViewModel(
    private val tutorialType: TutorialType
) : BaseViewModel() {
    private val viewStateEmitter = MutableLiveData<ViewState>()
    /**
     * Private, so callers reach it only through getViewState().
     */
    private val viewState: LiveData<ViewState> = viewStateEmitter

    init {
        populateTutorialList()
    }

    private fun populateTutorialList() {
        viewStateEmitter.update {
            // Only VBikeTrackerLEDColours selects the tracker table; every other type, not just
            // VBikeLightLEDColours, falls through to the light table.
            if (tutorialType == TutorialType.VBikeTrackerLEDColours) {
                val list = mutableListOf<Tutorial.TutorialList>()

                // values() gives the enum constants in declaration order, so the rows keep that
                // order, one row per constant.
                VbikeTrackerLedDetails.values().forEach {
                    list += Tutorial.TutorialList(it.titleKey, it.descriptionKey)
                }

                ViewState(
                    "vbike_tracker_led_title",
                    "vbike_tracker_led_description",
                    list
                )
            } else {
                val list = mutableListOf<Tutorial.TutorialList>()

                VbikeLightLedDetails.values().forEach {
                    list += Tutorial.TutorialList(it.titleKey, it.descriptionKey)
                }

                ViewState(
                    "vbike_light_led_title",
                    "vbike_light_led_description",
                    list
                )
            }
        }
    }

    fun getViewState(): LiveData<ViewState> = viewState

    /**
     * Holds the page's title and description string keys plus one title/description row per LED
     * entry.
     */
    data class ViewState(
        val titleKey: String,
        val descriptionKey: String,
        val tutorials: List<Tutorial.TutorialList>
    )
}
