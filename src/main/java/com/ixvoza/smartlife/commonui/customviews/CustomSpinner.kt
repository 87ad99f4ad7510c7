package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that reports when its drop-down opens and closes, e.g. to rotate an arrow next to it.
 *
 * The platform has no close callback: the drop-down takes window focus while it is shown, so the
 * spinner counts as closed when its window gets focus back.
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    /**
     * Receives the open and close events of a [CustomSpinner].
     */
    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spinner: Spinner)
        fun onSpinnerClosed(spinner: Spinner)
    }

    private var listener: OnSpinnerEventsListener? = null

    private var isOpen = false

    /**
     * Replaces any earlier listener; null stops the events.
     */
    fun setSpinnerEventsListener(listener: OnSpinnerEventsListener?) {
        this.listener = listener
    }

    /**
     * Opening the drop-down goes through here, both for taps and for programmatic clicks.
     */
    override fun performClick(): Boolean {
        val handled = super.performClick()
        if (!isOpen) {
            isOpen = true
            listener?.onSpinnerOpened(this)
        }
        return handled
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (isOpen && hasWindowFocus) {
            isOpen = false
            listener?.onSpinnerClosed(this)
        }
    }
}
