/*
 * Bottom-anchored popup dialog whose title, subtitle and vertically stacked themed buttons are set
 * up by chained builder calls. Each add…Action call builds a SmartLifeButton from its style's
 * theme attribute and appends it to the binding's action container. It also records the button in
 * actions, which the loading methods later search. onCreate installs the inflated binding as
 * content, so buttons added before or after creation end up in the same view tree. Marking an
 * action as loading stops the dialog from being cancelled and disables every other button.
 */
package com.ixvoza.smartlife.commonui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.databinding.DialogStackedButtonPopupBinding
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton
import com.ixvoza.smartlife.translations.LocalisedStringV2

@SuppressLint("SetTextI18n")
class StackedButtonPopupDialog(context: Context) : Dialog(
    context,
    R.style.Theme_SmartLife_Dialog
) {

    /**
     * Given to click listeners so a handler can reach its own button and the owning dialog, for
     * example to call setActionLoading.
     */
    data class Action(val style: ActionStyle, val button: SmartLifeButton, val dialog: StackedButtonPopupDialog)

    enum class ActionStyle(@AttrRes internal val resId: Int) {
        Primary(R.attr.primaryButtonStyle),
        Secondary(R.attr.secondaryButtonStyle),
        Danger(R.attr.dangerButtonStyle),
    }

    /**
     * Top margin put above every action button, spacing the stacked buttons apart.
     */
    private val actionMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_small3)
    private val actions = mutableListOf<Action>()
    private val localisedStringV2 by lazy { LocalisedStringV2(context) }
    private val binding = DialogStackedButtonPopupBinding.inflate(LayoutInflater.from(context))

    fun addAction(
        style: ActionStyle,
        stringKey: String,
        updateButton: ((SmartLifeButton) -> Unit)? = null,
        listener: ((Action) -> Unit)? = null
    ): StackedButtonPopupDialog {
        // The third argument is the style's theme attribute, so the button takes its Primary,
        // Secondary or Danger look from the current theme.
        val button = SmartLifeButton(context, null, style.resId)
        val action = Action(style, button, this)
        // The height comes from the styled layout_height, so each style can fix its own button
        // height; without one the button wraps its content.
        val styleHeight = button.context.getStyleHeight()
        button.apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, styleHeight).apply {
                // Only the top margin is set to actionMargin; the other margins keep the fresh
                // params' values.
                setMargins(leftMargin, actionMargin, rightMargin, bottomMargin)
            }
            text = localisedStringV2(stringKey)
            // The handler closes over this action; with a null listener a click does nothing.
            setOnClickListener { listener?.invoke(action) }
            // Runs last, so caller tweaks override the text and layout set above.
            updateButton?.invoke(this)
        }
        actions.add(action)
        binding.actions.addView(button)
        return this
    }

    // Reads the layout height from the context's styled attributes, falling back to wrap_content
    private fun Context.getStyleHeight(): Int {
        val array = obtainStyledAttributes(androidx.constraintlayout.widget.R.styleable.Layout)
        val height = array.getLayoutDimension(
            androidx.constraintlayout.widget.R.styleable.Layout_android_layout_height,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        array.recycle()
        return height
    }

    fun addDangerAction(
        stringKey: String,
        listener: ((StackedButtonPopupDialog) -> Unit)? = null,
    ): StackedButtonPopupDialog {
        // Danger actions take no updateButton hook; the trailing lambda here is the listener,
        // which unwraps Action to its dialog.
        return addAction(ActionStyle.Danger, stringKey) { listener?.invoke(it.dialog) }
    }

    fun addPrimaryAction(
        stringKey: String,
        updateButton: ((SmartLifeButton) -> Unit)? = null,
        listener: ((StackedButtonPopupDialog) -> Unit)? = null,
    ): StackedButtonPopupDialog {
        return addAction(ActionStyle.Primary, stringKey, updateButton) { listener?.invoke(it.dialog) }
    }

    fun addSecondaryAction(
        stringKey: String,
        listener: ((StackedButtonPopupDialog) -> Unit)? = null,
    ): StackedButtonPopupDialog {
        return addAction(ActionStyle.Secondary, stringKey) { listener?.invoke(it.dialog) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since window features cannot be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.run {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
            }
        }
    }

    fun setActionLoading(action: Action) {
        // Blocks back-press and outside-tap cancel while the action runs; this class never turns
        // it back on.
        setCancelable(false)
        action.button.setLoading(true)
        // Compares by data-class equality over style, button and dialog; the buttons are distinct
        // views, so only the loading action stays enabled.
        actions.forEach {
            if (it != action) {
                it.button.isEnabled = false
            }
        }
    }

    fun setDangerActionLoading() {
        // first throws NoSuchElementException when no Danger action was added; with several, the
        // earliest one added is used.
        setActionLoading(actions.first { it.style == ActionStyle.Danger })
    }

    fun setPrimaryActionLoading() {
        setActionLoading(actions.first { it.style == ActionStyle.Primary })
    }

    fun setSubtitle(stringKey: String): StackedButtonPopupDialog {
        // The subtitle view is revealed only when a key is set, and its text comes from that
        // translation key.
        binding.subtitle.show()
        binding.subtitle.translationKey = stringKey
        return this
    }

    fun setTitle(stringKey: String): StackedButtonPopupDialog {
        binding.title.show()
        binding.title.translationKey = stringKey
        return this
    }
}
