package com.ixvoza.smartlife.vbike.tutorial.data

import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialStartViewModel

/**
 * Sealed, so a when over list rows must cover both the header and topic cases to compile.
 */
sealed class Tutorial {
    /**
     * Class containing information about Title/Description of the list
     */
    data class TutorialList(
        val title: String,
        val description: String
    ) : Tutorial()

    /** Class containing information for data about individual item in the tutorial list */
    data class TutorialListTopic(
        val title: String,
        val destination: TutorialStartViewModel.ViewEvent
    ) : Tutorial()
}
