/*
 * Shows a deprecated info or error panel: an icon on a background, a title, up to two subtitles,
 * up to two buttons and an optional top shadow. Callers fill it through setup, which sets the
 * visibility of every element on each call, so a second call fully replaces the first.
 * setupWithButtonType puts a single button into either the primary or the secondary slot. The two
 * listener setters attach directly and should be called after setup, because setup replaces the
 * secondary button's listener or hides that button.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.databinding.ViewCommonInfoOrErrorBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.designsystem.R as DesignSystemR

/**
 * Compound view that inflates its layout into itself and is driven entirely from code.
 */
@Deprecated(message = "This uses old design system, should use the 2.0 design system view", replaceWith = ReplaceWith(expression = "InfoView", imports = ["com.ixvoza.smartlife.designsystem.components.info.InfoView"]))
class CommonInfoOrErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view at construction, so the child views exist as soon as the constructor
     * returns.
     */
    private val binding: ViewCommonInfoOrErrorBinding =
        ViewCommonInfoOrErrorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A later setup call that receives a secondaryButtonInfo replaces this listener, and a null
     * listener clears click handling.
     */
    fun setSecondaryOnClickListener(listener: View.OnClickListener?) = binding.apply {
        infoOrErrorSecondaryCTA.setOnClickListener(listener)
    }

    /**
     * Recolors the second subtitle with the theme's info color so it reads as tappable; setup
     * never resets this color.
     */
    fun setSecondarySubTitleClickable(listener: View.OnClickListener?) = binding.apply {
        infoOrErrorSubtitleSecondary.apply {
            setTextColor(this@CommonInfoOrErrorView.context.getThemedColor(DesignSystemR.attr.colorInfo))
            setOnClickListener(listener)
        }
    }

    fun setup(
        showTopShadow: Boolean = true,
        @DrawableRes iconBackground: Int = R.drawable.bg_dirty_white_circle,
        @DrawableRes icon: Int,
        titleKey: String,
        subtitleKey: String? = null,
        secondarySubtitleKey: String? = null,
        primaryButtonInfo: ButtonInfo? = null,
        secondaryButtonInfo: ButtonInfo? = null,
    ) = binding.apply {
        // Each block below pairs show with gone, so a null argument hides its element instead of
        // leaving earlier content visible.
        if (showTopShadow) topShadow.show() else topShadow.gone()
        infoOrErrorIcon.background = ContextCompat.getDrawable(context, iconBackground)
        infoOrErrorIcon.setImageResource(icon)

        infoOrErrorTitle.setText(titleKey, TextView.BufferType.NORMAL)
        subtitleKey?.let {
            infoOrErrorSubtitle.show()
            infoOrErrorSubtitle.setText(it, TextView.BufferType.NORMAL)
        } ?: infoOrErrorSubtitle.gone()

        secondarySubtitleKey?.let {
            infoOrErrorSubtitleSecondary.show()
            infoOrErrorSubtitleSecondary.setText(it, TextView.BufferType.NORMAL)
        } ?: infoOrErrorSubtitleSecondary.gone()

        primaryButtonInfo?.let { primaryButtonInfo ->
            infoOrErrorPrimaryCTA.show()
            // Button labels go through the button's localized-text setter, unlike the title and
            // subtitles, which use setText.
            infoOrErrorPrimaryCTA.setLocalizedTextWithKey(primaryButtonInfo.labelKey)
            infoOrErrorPrimaryCTA.setOnClickListener {
                primaryButtonInfo.onClick.invoke()
            }
        } ?: infoOrErrorPrimaryCTA.gone()

        secondaryButtonInfo?.let { secondaryButtonInfo ->
            infoOrErrorSecondaryCTA.show()
            infoOrErrorSecondaryCTA.setLocalizedTextWithKey(secondaryButtonInfo.labelKey)
            infoOrErrorSecondaryCTA.setOnClickListener {
                secondaryButtonInfo.onClick.invoke()
            }
        } ?: infoOrErrorSecondaryCTA.gone()
    }

    fun setupWithButtonType(
        showTopShadow: Boolean = true,
        @DrawableRes iconBackground: Int = R.drawable.bg_dirty_white_circle,
        @DrawableRes icon: Int,
        titleKey: String,
        subtitleKey: String? = null,
        secondarySubtitleKey: String? = null,
        buttonType: PrimaryLocalizableButton.Type,
        buttonInfo: ButtonInfo,
    ) {
        // BLACK fills the primary slot and OUTLINE fills the secondary one, and the other slot is
        // hidden. Any other type returns without calling setup, so the view keeps whatever it
        // showed before.
        when (buttonType) {
            PrimaryLocalizableButton.Type.BLACK -> setup(
                showTopShadow = showTopShadow,
                iconBackground = iconBackground,
                icon = icon,
                titleKey = titleKey,
                subtitleKey = subtitleKey,
                secondarySubtitleKey = secondarySubtitleKey,
                primaryButtonInfo = buttonInfo,
                secondaryButtonInfo = null
            )

            PrimaryLocalizableButton.Type.OUTLINE -> setup(
                showTopShadow = showTopShadow,
                iconBackground = iconBackground,
                icon = icon,
                titleKey = titleKey,
                subtitleKey = subtitleKey,
                secondarySubtitleKey = secondarySubtitleKey,
                primaryButtonInfo = null,
                secondaryButtonInfo = buttonInfo,
            )

            else -> Unit
        }
    }

    /**
     * labelKey is handed to setLocalizedTextWithKey, and onClick runs once per tap.
     */
    data class ButtonInfo(
        val labelKey: String,
        val onClick: () -> Unit,
    )
}
