/*
 * Shows one tutorial step as an image with a title and a description. The step id comes from the
 * bundle built by arguments. On view creation the action bar is set up first, then the lazily
 * resolved step fills the image and both text views.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial.view

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentTutorialDetailsSettingImageBinding
import com.ixvoza.smartlife.onboarding.tutorial.model.KidsWatchTutorialSettingsDetails
import com.ixvoza.smartlife.onboarding.tutorial.model.KidsWatchTutorialSettingsDetailsModel

import javax.inject.Inject

class ImageTutorialDetailsSettingFragment @Inject constructor() :
    BaseFragment(R.layout.fragment_tutorial_details_setting_image) {
    /**
     * Read once, on first use; requireArguments throws if the fragment has no arguments, and a
     * missing key yields 0.
     */
    private val tutorialDetailsModelId: Int by lazy {
        requireArguments().getInt(TUTORIAL_DETAILS_STEP_ID)
    }

    /**
     * For example, arguments(2) makes this the step at index 2 of getSteps(); an id outside the
     * steps throws when setupView first touches it.
     */
    private val tutorialDetailsModel: KidsWatchTutorialSettingsDetailsModel by lazy {
        (KidsWatchTutorialSettingsDetails.getSteps())[this.tutorialDetailsModelId]
    }

    private val binding by viewBinding(
        FragmentTutorialDetailsSettingImageBinding::bind
    )

    private fun setupView() {
        binding.image.setImageResource(tutorialDetailsModel.contentResource.id)
        binding.tutorialTitle.setTranslationKey(tutorialDetailsModel.titleKey)
        binding.tutorialDescription.setTranslationKey(tutorialDetailsModel.descriptionKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this)
        setupView()
    }

    companion object {
        const val TUTORIAL_DETAILS_STEP_ID = "TUTORIAL_DETAILS_STEP_ID"

        fun arguments(stepId: Int): Bundle =
            bundleOf(
                TUTORIAL_DETAILS_STEP_ID to stepId
            )
    }
}
