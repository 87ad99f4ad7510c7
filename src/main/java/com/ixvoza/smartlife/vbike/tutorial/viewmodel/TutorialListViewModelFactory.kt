/*
 * Creates TutorialListViewModel with a TutorialType read from a Bundle.
 */
package com.ixvoza.smartlife.vbike.tutorial.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import javax.inject.Inject

class TutorialListViewModelFactory @Inject
constructor() : ViewModelProvider.Factory {

    // Must be set by bindBundle before create, or reading it throws
    // UninitializedPropertyAccessException.
    private lateinit var tutorialType: TutorialType

    fun bindBundle(bundle: Bundle) {
        // An absent entry, or a Parcelable that is not a TutorialType, becomes null after the safe
        // cast and fails with IllegalStateException.
        this.tutorialType = bundle.getParcelable<Parcelable>("TUTORIAL_LIST_FRAGMENT_TYPE") as? TutorialType
            ?: error("tutorialType must not be null")
    }

    // Ignores modelClass and always returns a TutorialListViewModel.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TutorialListViewModel(
            tutorialType = this.tutorialType
        ) as T
    }
}
