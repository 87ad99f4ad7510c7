/*
 * A horizontal bar that shows an icon on a tinted background with a message and an optional bold
 * title and chevron. Every public show method goes through setup, which sets icon, colours, text
 * and click handling. It then returns the view so the caller can show it with or without a fade.
 * The last message key is remembered so callers can ask whether a given error is already on
 * screen.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.ixvoza.smartlife.common.setBackgroundTintColor
import com.ixvoza.smartlife.common.setDrawable
import com.ixvoza.smartlife.common.setTintColor
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.showWithFadeIn
import com.ixvoza.smartlife.commonui.databinding.MessageBarViewBinding
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.common.hideWithFadeOut

@Deprecated(
    message = "This is part of old design system, should use the 2.0 design system SmartLifeSnackbar",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("SmartLifeSnackbar", "com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar"),
)
class MessageBarView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set by every show method, not only showError. It is cleared only by hideWhileFadingOut.
     */
    var errorMessageKey: String? = null
        private set
    private val binding: MessageBarViewBinding = MessageBarViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured at construction, before any setup changes it, so the untitled branch can restore
     * the original look after a titled bar made the text bold and body1-sized.
     */
    private val defaultTextTypeface: Typeface? = binding.messageBarViewText.typeface
    private val defaultTextSizePx: Float = binding.messageBarViewText.textSize

    /**
     * With a title, the main text view shows the title in bold and the message goes to the
     * truncated text view. Without one, the truncated view is gone and the main text view shows
     * the message with its default typeface and size.
     */
    private fun populateTextBasedOnIfHasTitleOrNot(
        hasTitle: Boolean = false, titleKey: String? = null, hasChevron: Boolean = false, messageKey: String?
    ) = with(binding) {
        if (hasTitle) {
            messageBarViewTruncatedText.apply {
                show()
                setTranslationKey(messageKey)
            }
            messageBarViewText.apply {
                setTranslationKey(titleKey)
                typeface = Typeface.DEFAULT_BOLD
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_body1))
            }
        } else {
            messageBarViewTruncatedText.visibility = GONE
            binding.messageBarViewText.apply {
                setTranslationKey(messageKey)
                typeface = defaultTextTypeface
                setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx)
            }
        }

        sideChevron.visibility = if (hasChevron) VISIBLE else GONE
    }

    /**
     * Defaults give a colorShade3 background and a colorShade1 icon tint. The container's click
     * listener is replaced on every call; with no callback, a tap does nothing. Returns this so
     * callers chain show() or showWithFadeIn().
     */
    private fun setup(
        @DrawableRes icon: Int,
        @ColorInt iconBgColor: Int,
        messageKey: String?,
        @ColorInt baseBgTintColor: Int = context.getThemedColor(R.attr.colorShade3),
        @ColorInt iconTintColor: Int = context.getThemedColor(R.attr.colorShade1),
        hasTitle: Boolean = false,
        titleKey: String? = null,
        hasChevron: Boolean = false,
        onClickChevron: (() -> Unit)? = null
    ): View = apply {
        binding.messageBarViewIcon.setDrawable(context, icon)
        binding.messageBarViewIcon.setTintColor(iconTintColor)
        populateTextBasedOnIfHasTitleOrNot(hasTitle, titleKey, hasChevron, messageKey)
        binding.messageBarViewContainer.apply {
            setBackgroundTintColor(baseBgTintColor)
            setOnClickListener {
                onClickChevron?.invoke()
            }
        }
        binding.messageBarViewIconBg.setTintColor(iconBgColor)
        errorMessageKey = messageKey
    }

    /**
     * Clearing the key first makes isShowingErrorMessage false at once, whenever the fade itself
     * finishes changing visibility.
     */
    fun hideWhileFadingOut() {
        errorMessageKey = null
        hideWithFadeOut()
    }

    /**
     * Both checks are needed: a bar hidden by any means other than hideWhileFadingOut keeps its
     * old key.
     */
    fun isShowingErrorMessage(errorMessageKey: String) = visibility == VISIBLE && this.errorMessageKey == errorMessageKey

    fun showError(key: String) {
        setup(icon = com.ixvoza.smartlife.commonui.R.drawable.ic_failed, iconBgColor = context.getThemedColor(R.attr.colorError), messageKey = key).showWithFadeIn()
    }

    /**
     * A blank titleKey turns hasTitle off, so the message shows in the default style. This is the
     * only variant that shows the chevron.
     */
    fun showInfoAccent(titleKey: String, messageKey: String, onClick: (() -> Unit)?) {
        setup(
            icon = com.ixvoza.smartlife.commonui.R.drawable.ic_small_circle,
            iconBgColor = ResourcesCompat.getColor(resources, R.color.info_10, context.theme),
            messageKey = messageKey,
            baseBgTintColor = context.getThemedColor(R.attr.colorShade1),
            iconTintColor = context.getThemedColor(R.attr.colorInfo),
            hasTitle = titleKey.isNotBlank(),
            titleKey = titleKey,
            hasChevron = true,
            onClickChevron = onClick
        ).showWithFadeIn()
    }

    /**
     * Shown with show() rather than a fade-in. It has no chevron or click callback.
     */
    fun showInfoSuccess(titleKey: String, messageKey: String) {
        setup(
            icon = com.ixvoza.smartlife.commonui.R.drawable.ic_small_circle,
            iconBgColor = ResourcesCompat.getColor(resources, R.color.success_10, context.theme),
            messageKey = messageKey,
            baseBgTintColor = context.getThemedColor(R.attr.colorShade1),
            iconTintColor = context.getThemedColor(R.attr.colorSuccess),
            hasTitle = titleKey.isNotBlank(),
            titleKey = titleKey
        ).show()
    }

    fun showSuccess(key: String) {
        setup(icon = com.ixvoza.smartlife.commonui.R.drawable.ic_success_snackbar, iconBgColor = context.getThemedColor(R.attr.colorSuccess), messageKey = key).showWithFadeIn()
    }

    /**
     * Uses the design system's warning icon with a colorMain tint instead of the default shade.
     */
    fun showWarning(key: String) {
        setup(icon = R.drawable.ic_warning_24dp, iconBgColor = context.getThemedColor(R.attr.colorWarning), messageKey = key, iconTintColor = context.getThemedColor(R.attr.colorMain)).showWithFadeIn()
    }
}
