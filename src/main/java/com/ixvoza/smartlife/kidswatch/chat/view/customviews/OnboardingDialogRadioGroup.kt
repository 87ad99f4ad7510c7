package com.ixvoza.smartlife.kidswatch.chat.view.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvoza.smartlife.kidswatch.R

/**
 * Radio button group built on [ConstraintLayout], used in the onboarding dialog.
 * Only one child [RadioButton] can be checked at a time.
 */
class OnboardingDialogRadioGroup : ConstraintLayout {
    /**
     * setCheckedId notifies this only once it is set; earlier selection changes, including ones
     * from XML or from adding a checked child, are stored without a callback.
     */
    private lateinit var onCheckedChangeListener: OnCheckedChangeListener
    /**
     * Set while this group unchecks a button itself, so CheckedStateListener ignores the resulting
     * callback instead of re-entering.
     */
    private var protectFromCheckedChange = false
    /**
     * -1 means no selection, the same value as INVALID.
     */
    private var checkedRadioButtonId = -1

    /**
     * Listener set on every child radio button to keep a single selection.
     */
    private var childOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener =
        CheckedStateListener()

    /**
     * Hierarchy listener that wires up child radio buttons and forwards
     * events to an external listener, if one is set.
     */
    private var passThroughListener = PassThroughHierarchyChangeListener()

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        // In layout preview the checkedButton attribute is not read and child buttons get no
        // listener.
        if (!isInEditMode) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.onboarding_dialog_radio_group,
                0,
                android.R.style.Widget_CompoundButton_RadioButton
            )
            val checkedButtonId = attributes.getResourceId(
                R.styleable.onboarding_dialog_radio_group_android_checkedButton, -1
            )
            if (checkedButtonId != -1) {
                checkedRadioButtonId = checkedButtonId
            }
            attributes.recycle()
            // Calls super because this class's override only stores an external listener inside
            // passThroughListener, which would then forward to itself.
            super.setOnHierarchyChangeListener(passThroughListener)
        }
    }

    /**
     * <p>Stores the checked id and notifies the checked change listener.</p>
     *
     * @param id The radio button id
     */
    private fun setCheckedId(id: Int) {
        checkedRadioButtonId = id
        if (::onCheckedChangeListener.isInitialized) {
            onCheckedChangeListener.onCheckedChanged(this, checkedRadioButtonId)
        }
    }

    /**
     * <p>Sets the checked state of the radio button with the given id, if it exists.</p>
     *
     * @param id The radio button id
     * @param checked The checked state
     */
    private fun setCheckedStateForView(id: Int, checked: Boolean) {
        val checkedView = findViewById<View>(id)
        if (checkedView != null && checkedView is RadioButton) {
            checkedView.setChecked(checked)
        }
    }

    /**
     * A checked child takes over the selection and the previous button is unchecked; the group
     * listener is attached later, inside super.addView.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is RadioButton) {
            val button = child
            if (button.isChecked) {
                protectFromCheckedChange = true
                if (checkedRadioButtonId != -1) {
                    setCheckedStateForView(checkedRadioButtonId, false)
                }
                protectFromCheckedChange = false
                setCheckedId(button.id)
            }
        }
        super.addView(child, index, params)
    }

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the
     * selection; such an operation is equivalent to invoking {@link #clearCheck()}.</p>
     *
     * @param id the unique id of the radio button to select in this group
     *
     * @see .clearCheck
     */
    fun check(id: Int) {
        // don't even bother
        if (id != -1 && id == checkedRadioButtonId) {
            // Clearing (-1) is never skipped, so clearCheck always notifies the listener.
            return
        }
        if (checkedRadioButtonId != -1) {
            setCheckedStateForView(checkedRadioButtonId, false)
        }
        if (id != -1) {
            setCheckedStateForView(id, true)
        }
        // The listener is notified even when no child has this id.
        setCheckedId(id)
    }

    /**
     * Only this class's own LayoutParams pass the check.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    /**
     * <p>Clears the selection. When the selection is cleared, no radio button
     * in this group is selected.</p>
     *
     * @see .check
     */
    fun clearCheck() {
        check(-1)
    }

    /**
     * Children from XML are attached by now, so the checkedButton id can be found.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // checks the appropriate radio button as requested in the XML file
        if (checkedRadioButtonId != -1) {
            protectFromCheckedChange = true
            setCheckedStateForView(checkedRadioButtonId, true)
            protectFromCheckedChange = false
            setCheckedId(checkedRadioButtonId)
        }
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    /**
     * <p>Sets the {@link android.view.ViewGroup.OnHierarchyChangeListener}
     * which will receive callbacks when the hierarchy of the layout changes.</p>
     * <p>The internal listener is still triggered.</p>
     *
     * @see ViewGroup.setOnHierarchyChangeListener
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // The internal listener stays installed; this only sets the one it forwards to.
        passThroughListener.onHierarchyChangeListener = listener
    }

    override fun generateDefaultLayoutParams(): ConstraintLayout.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * <p>Listener for child radio buttons that unchecks the previously checked
     * button and stores the newly checked one.</p>
     */
    private inner class CheckedStateListener : CompoundButton.OnCheckedChangeListener {
        /**
         * Runs for both checking and unchecking, since isChecked is not read; the flag stops the
         * uncheck of the previous button from re-entering.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (protectFromCheckedChange) {
                return
            }
            protectFromCheckedChange = true
            if (checkedRadioButtonId != -1) {
                setCheckedStateForView(checkedRadioButtonId, false)
            }
            protectFromCheckedChange = false
            setCheckedId(buttonView.id)
        }
    }

    companion object {
        const val INVALID = -1
    }

    /**
     * <p>Layout params that fall back to wrap_content when the width or height
     * attribute is missing.</p>
     */
    class LayoutParams : ConstraintLayout.LayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        /**
         * TypedArray.getLayoutDimension with a name throws when the attribute is missing, so
         * absent width or height fall back to wrap_content.
         */
        override fun setBaseAttributes(
            a: TypedArray,
            widthAttr: Int,
            heightAttr: Int
        ) {
            width = if (a.hasValue(widthAttr)) {
                a.getLayoutDimension(widthAttr, "layout_width")
            }
            else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            height = if (a.hasValue(heightAttr)) {
                a.getLayoutDimension(heightAttr, "layout_height")
            }
            else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        constructor(width: Int, height: Int) : super(width, height)
    }

    /**
     * <p>Callback invoked when the checked radio button in the group changes.</p>
     */
    fun interface OnCheckedChangeListener {
        /**
         * <p>
         * This method is called when the checked button is changed in this group.
         * </p>
         *
         * @param group the group in which the checked button changed.
         * @param checkedId the unique identifier of the newly checked button, or -1 when cleared.
         */
        fun onCheckedChanged(
            group: OnboardingDialogRadioGroup?,
            checkedId: Int
        )
    }

    /**
     * <p>Hierarchy listener that attaches the checked state listener to added radio
     * buttons, detaches it from removed ones, and forwards the events to an
     * external listener.</p>
     */
    private inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {
        lateinit var onHierarchyChangeListener: OnHierarchyChangeListener

        override fun onChildViewAdded(parent: View, child: View) {
            if (parent === this@OnboardingDialogRadioGroup && child is RadioButton) {
                var id = child.id
                // generates an ID for the RadioButton
                if (id == View.NO_ID) {
                    // Gives the button an id so check and findViewById can address it.
                    id = child.hashCode()
                    child.setId(id)
                }
                child.setOnCheckedChangeListener(childOnCheckedChangeListener)
            }
            // The external listener is optional; events are forwarded only once one is set.
            if (::onHierarchyChangeListener.isInitialized) {
                onHierarchyChangeListener.onChildViewAdded(parent, child)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@OnboardingDialogRadioGroup && child is RadioButton) {
                // A removed button no longer changes this group's selection.
                child.setOnCheckedChangeListener(null)
            }
            if (::onHierarchyChangeListener.isInitialized) {
                onHierarchyChangeListener.onChildViewRemoved(parent, child)
            }
        }
    }
}
