/*
 * Renders a padded vertical card whose background, title, subtitle, optional underlined link and
 * up to two optional buttons all come from a ViewState passed to setup. Each link or button
 * carries an action event of type T that is handed to the matching caller callback on click. The
 * view keeps no state beyond its binding and the listeners it installs. The primary button can
 * show progress instead of its label, and then ignores clicks.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.databinding.ViewSubscriptionInfoOrErrorBinding
import com.ixvoza.smartlife.translations.TextWithDate
import kotlin.jvm.JvmOverloads

class SubscriptionInfoOrErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSubscriptionInfoOrErrorBinding

    init {
        // The two-argument inflate attaches the layout's views directly into this LinearLayout, so
        // the orientation and padding set below apply to them.
        binding = ViewSubscriptionInfoOrErrorBinding.inflate(LayoutInflater.from(context), this)
        orientation = LinearLayout.VERTICAL
        val padding = context.resources.getDimensionPixelSize(com.ixvoza.smartlife.designsystem.R.dimen.spacing_medium1)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * T ties each state's action events to the callbacks. The link and secondary callbacks default
     * to doing nothing, while the primary callback must be given.
     */
    fun <T> setup(
        state: ViewState<T>,
        textWithLinkOnClick: (T) -> Unit = {},
        primaryOnClick: (T) -> Unit,
        secondaryOnClick: (T) -> Unit = {},
    ) = binding.apply {

        val backgroundResId = when (state.type) {
            ViewState.Type.Error -> R.drawable.bg_subscription_error_view
            ViewState.Type.Info -> R.drawable.bg_subscription_info_view
            ViewState.Type.Deactivated -> R.drawable.bg_subscription_deactivated_view
        }
        setBackgroundResource(backgroundResId)

        title.setText(state.titleKey, TextView.BufferType.NORMAL)
        subtitle.setText(state.subtitleKey.get(getContext()), TextView.BufferType.NORMAL)

        // Visibility is set before the null check so that a state without a link hides a link an
        // earlier setup call had shown.
        link.isVisible = state.textWithLink != null
        state.textWithLink?.let { textWithLink ->
            link.setText(textWithLink.linkKey, TextView.BufferType.NORMAL)
            // OR adds the underline while keeping the existing paint flags, so repeated setup
            // calls leave the result unchanged.
            link.paintFlags = link.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            link.setOnClickListener { textWithLinkOnClick.invoke(textWithLink.actionEvent) }
        }

        primaryAction.isVisible = state.primaryButton != null
        state.primaryButton?.let {
            setupPrimaryButton(it, primaryOnClick)
        }
        secondaryAction.isVisible = state.secondaryButton != null
        state.secondaryButton?.let {
            setupSecondaryButton(it, secondaryOnClick)
        }
    }

    private fun <T> setupPrimaryButton(
        primaryButton: ViewState.ButtonState<out T>,
        primaryOnClick: (T) -> Unit
    ) = binding.apply {
        if (primaryButton.showProgress) {
            primaryAction.setProgressVisible(true)
            // Clicks are ignored while progress is shown
            primaryAction.setOnClickListener {}
        } else {
            primaryAction.setProgressVisible(false)
            primaryAction.setLocalizedTextWithKey(primaryButton.labelKey)
            primaryAction.setOnClickListener {
                // The first click swaps in the spinner and an empty listener before calling back,
                // so a rapid double tap invokes primaryOnClick once. The button stays inert until
                // setup is called again.
                if (primaryButton.showProgressOnClick) {
                    primaryAction.setProgressVisible(true)
                    primaryAction.setOnClickListener {}
                }
                primaryOnClick.invoke(primaryButton.actionEvent)
            }
        }
    }

    private fun <T> setupSecondaryButton(
        secondaryButton: ViewState.ButtonState<out T>,
        secondaryOnClick: (T) -> Unit
    ) = binding.apply {
        secondaryAction.setLocalizedTextWithKey(secondaryButton.labelKey)
        secondaryAction.setOnClickListener {
            secondaryOnClick.invoke(secondaryButton.actionEvent)
        }
        secondaryAction.elevation = 0f
    }

    /**
     * Because the buttons use out T, a ButtonState of a subtype of T can be passed.
     */
    data class ViewState<T>(
        val type: Type,
        val titleKey: String,
        val subtitleKey: TextWithDate,
        val textWithLink: TextWithLink<T>? = null,
        val primaryButton: ButtonState<out T>? = null,
        val secondaryButton: ButtonState<out T>? = null,
    ) {
        data class TextWithLink<T>(
            val linkKey: String,
            val actionEvent: T
        )

        data class ButtonState<T>(
            val labelKey: String,
            val actionEvent: T,
            val showProgress: Boolean = false,
            val showProgressOnClick: Boolean = false,
        )

        /**
         * Selects one of three background drawables in setup.
         */
        enum class Type {
            Error,
            Info,
            Deactivated,
        }
    }
}
