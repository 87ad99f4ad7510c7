/*
 * A constraint layout that inflates a panel with a title, a message and an icon, and fills all
 * three in one setup call.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.common.setDrawable
import com.ixvoza.smartlife.commonui.databinding.InfoPanelViewBinding

class InfoPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the panel's views become children of this layout as
     * soon as it is constructed.
     */
    private val binding: InfoPanelViewBinding = InfoPanelViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passes keys, not resolved text, to the title and message views. Returns the view itself so a
     * caller can add it directly.
     */
    fun setup(titleKey: String, messageKey: String, @DrawableRes image: Int): View {
        binding.title.setTranslationKey(titleKey)
        binding.message.setTranslationKey(messageKey)
        binding.icon.setDrawable(context, image)
        return this
    }
}
