/*
 * ConstraintLayout that inflates the tutorial welcome layout into itself and fills it from a
 * TutorialWelcomeViewState through update.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.appfoundation.databinding.ViewTutorialWelcomeBinding
import com.ixvoza.smartlife.images.load

class TutorialWelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTutorialWelcomeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call rebinds the image, both texts and both click listeners, replacing earlier
     * listeners, so it can be called again with a new state.
     */
    fun update(
        viewState: TutorialWelcomeViewState,
        onOkButtonPressed: () -> Unit,
        onSkipButtonPressed: () -> Unit
    ) {
        binding.image.load(
            url = viewState.avatarUri,
            defaultResource = viewState.defaultImage,
        )
        // titleKey and descriptionKey are shown as given; no translation lookup happens here.
        binding.walkthroughTitle.setText(viewState.titleKey, TextView.BufferType.NORMAL)
        binding.walkthroughDescription.setText(viewState.descriptionKey, TextView.BufferType.NORMAL)
        binding.okButton.setOnClickListener { onOkButtonPressed() }
        binding.laterButton.setOnClickListener { onSkipButtonPressed() }
    }
}
