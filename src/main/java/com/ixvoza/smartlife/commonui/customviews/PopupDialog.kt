/*
 * Builds a chainable bottom dialog: the view inflates its own layout into itself and is wrapped in
 * a PopupWindow, or wraps a layout inflated by create instead. Setters fill the title, message,
 * buttons, custom content and choice lists, and most return the dialog so calls can be chained.
 * show() then places the popup at the bottom of the window and dims what lies behind it. Choice
 * lists keep their selection in the class's fields and enable or disable the positive button from
 * it. create rebuilds popupWindow, so a dismiss listener set on the dialog before create is not
 * kept.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.common.setMargins
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.databinding.PopupDialogBinding
import com.ixvoza.smartlife.designsystem.R as DesignSystemR
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

/**
 * Old dialog component.
 * New components should use the SmartLifeDialog design system component instead.
 */
@Deprecated(
    message = "Old component. Use SmartLifeDialog design system component instead.",
    replaceWith = ReplaceWith("SmartLifeDialog", "com.ixvoza.smartlife.designsystem.components.dialog.SmartLifeDialog")
)
class PopupDialog @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrSet, defStyleAttr) {

    // Lateinit vars
    private lateinit var popupWindow: PopupWindow

    // Optional vars
    private var customPopupView: View? = null
    /**
     * Index of the checked radio button; null until one is checked. It is used to uncheck the
     * previous radio when another is chosen.
     */
    private var singleChoiceSelectedItem: Int? = null

    // Data
    private val singleChoiceItems = HashMap<Int?, AppCompatRadioButton>()
    /**
     * Indices of checked checkboxes. They are seeded from the preselected choices and then updated
     * by the checkbox listeners; nothing in the class clears them.
     */
    private val multiChoiceSelectedItems = mutableSetOf<Int>()

    // Binding
    private val binding = PopupDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // binding is declared above this block, and Kotlin runs initializers in declaration order,
        // so it already exists here. customPopupView is still null, so the first popup wraps this
        // view itself.
        setupDialogPopUpWindow()
    }

    // region    ---------------------------- Private helper functions ----------------------------------------

    private fun addViews(item: ConstraintLayout, compoundButton: CompoundButton, textView: TextView, isComponentButtonLeftAligned: Boolean = false) {
        // Add to item
        item.addView(compoundButton)
        item.addView(textView)

        // Add to container
        binding.container.addView(item)

        // Generate ABS
        val set = ConstraintSet()
        // The clone is taken after both children are added so that the set knows their ids; the
        // connections only take effect at applyTo.
        set.clone(item)

        // Left aligned gives [button][label], with the label stretching from the button's end to
        // the item's end; otherwise [label][button].
        if (isComponentButtonLeftAligned) {
            // Start padding only, giving a gap between the left-hand button and its text.
            textView.setPadding(resources.getDimensionPixelSize(DesignSystemR.dimen.spacing_small4), 0, 0, 0)

            // Apply ABS on new children
            set.connect(compoundButton.id, ConstraintSet.START, item.id, ConstraintSet.START)
            set.connect(compoundButton.id, ConstraintSet.TOP, item.id, ConstraintSet.TOP)

            set.connect(textView.id, ConstraintSet.TOP, item.id, ConstraintSet.TOP)
            set.connect(textView.id, ConstraintSet.START, compoundButton.id, ConstraintSet.END)
            set.connect(textView.id, ConstraintSet.END, item.id, ConstraintSet.END)
        } else {
            // Apply ABS on new children
            set.connect(textView.id, ConstraintSet.START, item.id, ConstraintSet.START)
            set.connect(textView.id, ConstraintSet.TOP, item.id, ConstraintSet.TOP)
            // The label has width 0 from createLabel, so it fills the space between the item's
            // start and the button.
            set.connect(textView.id, ConstraintSet.END, compoundButton.id, ConstraintSet.START)

            set.connect(compoundButton.id, ConstraintSet.TOP, item.id, ConstraintSet.TOP)
            set.connect(compoundButton.id, ConstraintSet.END, item.id, ConstraintSet.END)
        }
        set.applyTo(item)
    }

    private fun createItem(): ConstraintLayout {
        return ConstraintLayout(context).apply {
            // A generated id is needed because ConstraintSet connects views by id.
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

            val verticalPadding = resources.getDimensionPixelSize(DesignSystemR.dimen.spacing_small2)
            setPadding(0, verticalPadding, 0, verticalPadding)
        }
    }

    private fun createLabel(label: String, compoundButton: CompoundButton): TextView {
        return SmartLifeTextView(context).apply {
            id = View.generateViewId()
            // A width of 0 is match-constraint in ConstraintLayout, so the connections made in
            // addViews decide the label's width.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            setTextColor(context.getThemedColor(DesignSystemR.attr.textColorMain))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DesignSystemR.dimen.text_size_body1))
            text = label

            // Clicking the label toggles the compound button
            setOnClickListener {
                // Setting isChecked fires the button's own OnCheckedChangeListener, so a tap on
                // the label runs the same selection logic as a tap on the button.
                compoundButton.isChecked = !compoundButton.isChecked
            }
        }
    }

    private fun dimBehind() {
        // Uses the root of the custom popup view once create has run, otherwise the root of this
        // view.
        val dialog = (customPopupView)?.rootView ?: rootView

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The cast expects the root to be attached as a window, which holds only after the popup
        // is shown, so this runs from show().
        val layoutParams = dialog.layoutParams as WindowManager.LayoutParams
        layoutParams.run {
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // dimAmount ranges from 0 (no dim) to 1 (fully dark).
            dimAmount = 0.4f
        }
        // Pushes the changed flags to the window that is already showing.
        windowManager.updateViewLayout(dialog, layoutParams)
    }

    private fun disablePositiveButton() =
        binding.apply {
            positiveButton.disable()
        }

    private fun enablePositiveButton() =
        binding.apply {
            positiveButton.enable()
        }

    private fun getLayoutParamsFromButton(): ConstraintLayout.LayoutParams {
        // Every button added through setButton gets this fixed height and the full width.
        val height = resources.getDimensionPixelSize(DesignSystemR.dimen.height_small_primary_localized_button)

        return ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, height)
    }

    /**
     * Returns display width and height in pixels; only the width is read.
     */
    private fun getScreenWidthHeight(): Pair<Int, Int> =
        context.resources.displayMetrics.run {
            widthPixels to heightPixels
        }

    /**
     * Returns a checkbox listener that captures its index. For example, with {0, 2} checked,
     * unchecking 2 leaves {0} and the button stays enabled. Unchecking 0 leaves {}, which disables
     * it when the flag is true. action always receives a copy of the set.
     */
    private fun onMultipleChoiceItemChanged(index: Int, disableButtonsWhenNoSelection: Boolean = true, action: PopupDialog.(Set<Int>) -> Unit) =
        { _: CompoundButton, isChecked: Boolean ->

            if (isChecked) {
                multiChoiceSelectedItems.add(index)
            } else if (!isChecked) {
                multiChoiceSelectedItems.remove(index)
            }

            if (multiChoiceSelectedItems.isEmpty() && disableButtonsWhenNoSelection) {
                disablePositiveButton()
            } else {
                enablePositiveButton()
            }
            action(multiChoiceSelectedItems.toSet())
        }

    /**
     * Used with updateConstraints when the buttons are stacked one above the other.
     */
    private fun removeHorizontalMarginsBetweenButtons() =
        binding.apply {
            val margin = DesignSystemR.dimen.spacing_none
            negativeButton.setMargins(margin, null, margin, null)
            positiveButton.setMargins(margin, null, margin, null)
        }

    private fun setupDialogPopUpWindow() {
        // The spacing is doubled to leave a gap on both sides: on a 1080 px screen with 48 px
        // spacing, the popup is 984 px wide.
        val margin = resources.getDimensionPixelSize(DesignSystemR.dimen.spacing_medium1) * 2

        popupWindow =
            PopupWindow(customPopupView ?: this).also {
                it.width = getScreenWidthHeight().first - margin
                it.height = LayoutParams.WRAP_CONTENT

                it.isTouchable = true
                // With outside touch and focus enabled, the window takes key input, and a touch
                // outside it can dismiss it.
                it.isOutsideTouchable = true
                it.isFocusable = true

                // Inside also there is no receiver, so this sets the background of the dialog
                // view, not of the PopupWindow.
                background = ResourcesCompat.getDrawable(resources, R.drawable.background_popup_dialog, this@PopupDialog.context.theme)
            }
    }

    private fun updateConstraints() =
        binding.apply {
            // Throws IllegalArgumentException if the two buttons do not share a parent.
            require(negativeButton.parent == positiveButton.parent)

            // If the parent is not a ConstraintLayout, nothing is changed.
            val constraintLayout = negativeButton.parent as? ConstraintLayout ?: return@apply
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)

            constraintSet.apply {
                connect(R.id.negativeButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(R.id.negativeButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                // Together with the positive button's connections, this forms a vertical chain:
                // container, then positive, then negative, then the parent's bottom.
                connect(R.id.negativeButton, ConstraintSet.TOP, R.id.positiveButton, ConstraintSet.BOTTOM)
                connect(R.id.negativeButton, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                // With match-constraint width and both sides tied to the parent, each button spans
                // the full width.
                constrainWidth(R.id.negativeButton, ConstraintSet.MATCH_CONSTRAINT)

                connect(R.id.positiveButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(R.id.positiveButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.positiveButton, ConstraintSet.TOP, R.id.container, ConstraintSet.BOTTOM)
                connect(R.id.positiveButton, ConstraintSet.BOTTOM, R.id.negativeButton, ConstraintSet.TOP)
                constrainWidth(R.id.positiveButton, ConstraintSet.MATCH_CONSTRAINT)

                applyTo(constraintLayout)
            }
        }

    // endregion

    // region   ---------------------------- Public functions  ---------------------------------------------

    fun create(@LayoutRes layoutRes: Int, action: PopupDialog.(View) -> Unit): PopupDialog {
        // Inflated with no parent, so the layout's root layout params are not applied.
        this@PopupDialog.customPopupView = LayoutInflater.from(context).inflate(layoutRes, null)
        // Replaces popupWindow with one that wraps the inflated view.
        this@PopupDialog.setupDialogPopUpWindow()
        // action gets the inflated view, with the dialog as its receiver.
        action(customPopupView!!)
        return this@PopupDialog
    }

    fun hide() {
        // Dismissing runs any listener set through onDismiss on the current popupWindow.
        popupWindow.dismiss()
    }

    fun onDismiss(onDismissListener: PopupWindow.OnDismissListener): PopupDialog {
        popupWindow.setOnDismissListener(onDismissListener)
        return this
    }

    fun setButton(text: String, @StyleRes style: Int = 0, action: PopupDialog.() -> Unit): PopupDialog {
        // Show the container
        binding.container.show()

        val materialButton =
            if (style == 0) {
                PrimaryLocalizableButton(
                    ContextThemeWrapper(context, DesignSystemR.style.PrimaryLocalizedButton_Regular_Black)
                )
            } else {
                PrimaryLocalizableButton(ContextThemeWrapper(context, style))
            }

        materialButton.apply {
            layoutParams = getLayoutParamsFromButton()
            setLocalizedTextWithKey(text)
            setOnClickListener {
                // Unlike the positive and negative buttons, this click does not hide the dialog.
                action()
            }
        }
        binding.container.addView(materialButton)

        // Add the margin_top
        val params = materialButton.layoutParams as LinearLayout.LayoutParams
        // The cast assumes container is a LinearLayout, which converts the params given above when
        // the button is added.
        params.topMargin = resources.getDimensionPixelSize(DesignSystemR.dimen.margin_top_popupdialog_button)
        materialButton.layoutParams = params

        return this
    }

    fun setCustomView(@LayoutRes layoutRes: Int, action: (View) -> Unit): PopupDialog {
        val view = LayoutInflater.from(context).inflate(layoutRes, null)

        binding.apply {
            // Clears anything the container held, such as choice items or buttons from setButton.
            container.removeAllViews()
            container.visibility = View.VISIBLE
            container.addView(view)
        }

        action(view)

        return this@PopupDialog
    }

    fun setMessage(textKey: String): PopupDialog {
        binding.messageText.apply {
            show()
            // Assigned as given, whereas buttons go through setLocalizedTextWithKey.
            text = textKey
        }
        return this
    }

    fun setMultipleChoiceItems(
        choices: List<String>,
        selectedChoices: List<String>,
        isCheckBoxOnLeft: Boolean = false,
        disableButtonsWhenNoSelection: Boolean = true,
        action: PopupDialog.(Set<Int>) -> Unit
    ): PopupDialog {
        // Multiple choice always stacks the buttons vertically.
        switchToVerticalButtonLayout()

        // The button starts disabled only when nothing is preselected; otherwise it keeps its
        // current state.
        if (selectedChoices.isEmpty() && disableButtonsWhenNoSelection) {
            disablePositiveButton()
        }

        binding.container.visibility = View.VISIBLE

        choices.forEachIndexed { index, s ->
            // Item container
            val item = createItem()

            // Checkbox
            val checkbox =
                AppCompatCheckBox(
                    ContextThemeWrapper(context, DesignSystemR.style.DesignSystem_Checkbox),
                    null,
                    0
                ).also {
                    it.id = View.generateViewId()
                    // Preselection matches by string, so duplicate labels are all checked.
                    it.isChecked = selectedChoices.contains(s)
                    // Seeding happens before the listener is attached, so the initial state fires
                    // no callback.
                    if (it.isChecked) multiChoiceSelectedItems.add(index)
                    it.setOnCheckedChangeListener(onMultipleChoiceItemChanged(index, disableButtonsWhenNoSelection, action))
                }

            // Label
            val label = createLabel(s, checkbox)

            // Data
            addViews(item, checkbox, label, isCheckBoxOnLeft)
        }

        return this
    }

    fun setNegativeButton(text: String, action: ((PopupDialog) -> Unit)? = null): PopupDialog =
        binding.negativeButton.apply {
            show()
            setLocalizedTextWithKey(text)
            setOnClickListener {
                // action runs first, and the dialog hides even when action is null.
                action?.invoke(this@PopupDialog)
                hide()
            }
        }.run { this@PopupDialog }

    fun setPositiveButton(text: String, action: ((PopupDialog) -> Unit)? = null): PopupDialog =
        binding.positiveButton.apply {
            show()
            setLocalizedTextWithKey(text)
            setOnClickListener {
                // Same order as the negative button: the callback runs, then the dialog is
                // dismissed.
                action?.invoke(this@PopupDialog)
                hide()
            }
        }.run { this@PopupDialog }

    /**
     * The positive button stays disabled until some radio becomes checked.
     */
    fun setSingleChoiceItems(list: List<String>, selectedOption: String? = null, action: (PopupDialog, Int) -> Unit): PopupDialog {
        // Disable ok button
        disablePositiveButton()

        binding.container.visibility = View.VISIBLE

        list.forEachIndexed { index, item ->
            // Item container
            val textView = createItem()

            // Radio button
            val radio =
                AppCompatRadioButton(
                    ContextThemeWrapper(context, DesignSystemR.style.DesignSystem_RadioButton)
                ).also { radioButton ->
                    radioButton.id = View.generateViewId()
                    // The listener is attached before isChecked is set below, so a preselected
                    // option fires it during setup, enabling the button and calling action with
                    // its index.
                    radioButton.setOnCheckedChangeListener { _, checked ->

                        // Enable ok button
                        enablePositiveButton()

                        if (checked) {
                            // Uncheck the previously selected item unless it is -1
                            if (singleChoiceSelectedItem != index && (singleChoiceSelectedItem == null || singleChoiceSelectedItem != -1)) {
                                singleChoiceItems[singleChoiceSelectedItem]?.isChecked = false
                            }
                            singleChoiceSelectedItem = index
                            action(this@PopupDialog, index)
                        }
                    }
                    // item is never null, so a null selectedOption checks nothing.
                    radioButton.isChecked = item == selectedOption
                }
            // Keyed by index so that a later selection can find and uncheck this radio.
            singleChoiceItems[index] = radio
            // Label
            val label = createLabel(item, radio)

            // Data
            addViews(textView, radio, label)
        }
        return this
    }

    fun setTitle(textKey: String): PopupDialog {
        binding.titleText.apply {
            show()
            text = textKey
        }

        return this
    }

    fun show() {
        val margin = resources.getDimensionPixelSize(DesignSystemR.dimen.popup_dialog_margin_bottom)
        // Anchored to the bottom of the window that holds rootView and raised by the margin.
        // dimBehind has to follow, because the popup window must exist first.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, margin)
        dimBehind()
    }

    /**
     * Also called by setMultipleChoiceItems.
     */
    fun switchToVerticalButtonLayout(): PopupDialog {
        // Update constraints
        updateConstraints()

        // Remove horizontal margins between buttons
        removeHorizontalMarginsBetweenButtons()

        return this
    }

    //  endregion
}
