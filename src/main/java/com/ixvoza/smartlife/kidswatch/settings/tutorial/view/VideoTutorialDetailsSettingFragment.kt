/*
 * Shows one tutorial step by reading a step index from the fragment arguments, looking that step
 * up in the shared step list, playing its video resource on a loop and setting its localized title
 * and description. Callers should build the arguments with arguments(stepId) so the index key is
 * present. The lazy properties resolve on first use inside onViewCreated, once arguments and
 * context are attached.
 */
package com.ixvoza.smartlife.kidswatch.settings.tutorial.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.databinding.FragmentTutorialDetailsSettingVideoBinding
import com.ixvoza.smartlife.onboarding.tutorial.model.KidsWatchTutorialSettingsDetails
import com.ixvoza.smartlife.onboarding.tutorial.model.KidsWatchTutorialSettingsDetailsModel
import javax.inject.Inject

class VideoTutorialDetailsSettingFragment @Inject constructor() : BaseFragment(R.layout.fragment_tutorial_details_setting_video) {

    private val binding by viewBinding(FragmentTutorialDetailsSettingVideoBinding::bind)
    /**
     * requireArguments throws if no bundle was set, and a missing key reads as 0, which is the
     * first step.
     */
    private val tutorialDetailsModelId: Int by lazy { requireArguments().getInt(TUTORIAL_DETAILS_STEP_ID) }

    private fun getVideoUri(demonstration: Int): Uri =
        Uri.parse("android.resource://${requireContext().packageName}/$demonstration")

    private fun setupVideo(id: Int) = binding.player.apply {
        setVideoURI(getVideoUri(id))
        setZOrderOnTop(true)
        // Playback waits for preparation; looping is set on the prepared player, then the view
        // fades to full alpha over 5 ms before starting.
        setOnPreparedListener {
            it?.isLooping = true
            animate().setDuration(5).alpha(1f)
            start()
        }
    }

    private val tutorialDetailsModel: KidsWatchTutorialSettingsDetailsModel by lazy {
        // The argument id is used as a position in getSteps(), so it must fall within that list.
        KidsWatchTutorialSettingsDetails.getSteps()[tutorialDetailsModelId]
    }

    private fun setupView() {
        setupVideo(id = tutorialDetailsModel.contentResource.id)

        binding.tutorialTitle.setTranslationKey(tutorialDetailsModel.titleKey)
        binding.tutorialDescription.setTranslationKey(tutorialDetailsModel.descriptionKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBarLocalized()

        setupView()
    }

    companion object {
        const val TUTORIAL_DETAILS_STEP_ID = "TUTORIAL_DETAILS_STEP_ID"

        fun arguments(stepId: Int) = Bundle().apply { putInt(TUTORIAL_DETAILS_STEP_ID, stepId) }
    }
}
