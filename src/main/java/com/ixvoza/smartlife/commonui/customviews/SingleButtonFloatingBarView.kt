/*
 * Builds a bar holding a message and a single action button. setup applies translation keys to
 * both and routes button clicks to an optional callback. It returns the view itself, so the caller
 * can add it straight to a parent.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixvoza.smartlife.commonui.databinding.SingleButtonFloatingbarViewBinding

class SingleButtonFloatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing attachToRoot as true makes the inflated views children of this LinearLayout.
     */
    private val binding: SingleButtonFloatingbarViewBinding = SingleButtonFloatingbarViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(
            buttonKey: String = "curve_view_text",
            messageKey: String,
            onClickButton: (() -> Unit)? = null
    ): View {

        binding.apply {
            messageTextView.setTranslationKey(messageKey)
            actionButton.setTranslationKey(buttonKey)
            // The listener is set even when onClickButton is null, and a click then does nothing.
            actionButton.setOnClickListener {
                onClickButton?.invoke()
            }
        }

        return this
    }
}
