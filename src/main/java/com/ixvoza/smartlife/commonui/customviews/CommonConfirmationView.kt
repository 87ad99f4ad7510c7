package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView.ButtonInfo
import com.ixvoza.smartlife.commonui.databinding.ViewCommonConfirmationDialogBinding

/**
 * Dialog widget showed:
 * - Content area: showing a title and optional subtitle
 * - Action: buttons cancel and confirm
 */
class CommonConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached to this view as its parent.
     */
    private val binding = ViewCommonConfirmationDialogBinding.inflate(LayoutInflater.from(context), this)

    /**
     * @param titleKey the localised string key for the title
     * @param subtitleKey the localised string key for the subtitle
     * @param cancelButton data to define the cancel button
     * @param acceptButton Data to define the confirm button
     */
    fun setup(
        titleKey: String,
        subtitleKey: String? = null,
        cancelButton: ButtonInfo,
        acceptButton: ButtonInfo
    ) = binding.apply {
        // The title and subtitle are set as the given text. Only the button labels go through
        // setLocalizedTextWithKey.
        confirmationDialogTitle.setText(titleKey, TextView.BufferType.NORMAL)
        // gone rather than hidden, so no space is kept for a missing subtitle.
        if (subtitleKey != null) {
            confirmationDialogSubtitle.show()
            confirmationDialogSubtitle.setText(subtitleKey, TextView.BufferType.NORMAL)
        } else
            confirmationDialogSubtitle.gone()

        // Listeners and labels are replaced on each setup call, so calling it again rebinds both
        // buttons to the new ButtonInfo.
        with(confirmationDialogCancelButton) {
            setOnClickListener { cancelButton.onClick() }
            setLocalizedTextWithKey(cancelButton.labelKey)
        }
        with(confirmationDialogAcceptButton) {
            setOnClickListener { acceptButton.onClick() }
            setLocalizedTextWithKey(acceptButton.labelKey)
        }
    }

    /**
     * Display loading state.
     * Disable cancel button and start accept button progress animation
     * To restore normal state call [showNormalState]
     */
    fun showLoadingState() = binding.apply {
        // Only the cancel button is disabled. The accept button keeps its click listener and just
        // shows progress.
        confirmationDialogCancelButton.disable()
        confirmationDialogAcceptButton.setProgressVisible(true)
    }

    /**
     * Remove loading state from the accept button and makes the cancel button clickable [showLoadingState]
     */
    fun showNormalState() = binding.apply {
        confirmationDialogAcceptButton.setProgressVisible(false)
        confirmationDialogCancelButton.enable()
    }
}
