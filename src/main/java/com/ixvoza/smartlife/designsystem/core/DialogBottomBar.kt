package com.ixvoza.smartlife.designsystem.core

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.ixvoza.smartlife.designsystem.R

/**
 * The base class for a bottom bar or sheet that is used as a modal dialog, showing a dimmed layer
 * behind it while it is shown.
 */
abstract class DialogBottomBar<B : DialogBottomBar<B>> internal constructor(
    context: Context,
    open val parent: ViewGroup,
    open val content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<B>(context, parent, content, contentViewCallback) {

    /**
     * Durations are in milliseconds. The dimmed layer fades over 150 ms with no delay, both in and
     * out.
     */
    companion object {
        private const val DIMMED_LAYER_ANIMATION_DURATION = 150L
        private const val DIMMED_LAYER_ANIMATION_START = 0L
        private const val DIMMED_LAYER_INVISIBLE_ALPHA = 0F
        private const val DIMMED_LAYER_VISIBLE_ALPHA = 1F
    }

    /**
     * Allows listening to clicks on the dimmed layer of the sheet. When not set, a click dismisses the bar.
     */
    var onBackgroundClicked: ((View) -> Unit)? = null

    /**
     * The layer is created on first use and reused, so the same view is added to and removed from
     * parent on each show and dismiss.
     */
    private val dimmedLayer: View by lazy {
        View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.shade5_80))
            setOnClickListener {
                // A set listener replaces dismissal entirely. The bar stays shown unless the
                // listener dismisses it.
                onBackgroundClicked?.invoke(it) ?: dismiss()
            }
            alpha = DIMMED_LAYER_INVISIBLE_ALPHA
        }
    }

    private fun dismissDimmedLayer() {
        dimmedLayer
            .animate()
            .alpha(DIMMED_LAYER_INVISIBLE_ALPHA)
            .setDuration(DIMMED_LAYER_ANIMATION_DURATION)
            .setStartDelay(DIMMED_LAYER_ANIMATION_START)
            .withEndAction {
                // The layer is removed only after the fade ends, so it stays visible while fading
                // out.
                parent.removeView(dimmedLayer)
            }
            .start()
    }

    private fun showDimmedLayer() {
        dimmedLayer
            .animate()
            .alpha(DIMMED_LAYER_VISIBLE_ALPHA)
            .withStartAction {
                // The layer is added when the animation starts, so it is already in parent before
                // its alpha rises. It is still there when a fade-out was cut short by this show.
                if (dimmedLayer.parent == null) parent.addView(dimmedLayer)
            }
            .setDuration(DIMMED_LAYER_ANIMATION_DURATION)
            .setStartDelay(DIMMED_LAYER_ANIMATION_START)
            .start()
    }

    init {
        // A bar hidden by a swipe, a timeout or another bar does not go through dismiss().
        addCallback(object : BaseTransientBottomBar.BaseCallback<B>() {
            override fun onDismissed(transientBottomBar: B, event: Int) {
                if (event != DISMISS_EVENT_MANUAL) dismissDimmedLayer()
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        dismissDimmedLayer()
    }

    override fun show() {
        super.show()
        showDimmedLayer()
    }

    // Java-style accessors, as the callers use them.
    @JvmName("setOnBackgroundClickedCompat") fun setOnBackgroundClicked(value: ((View) -> Unit)?) { onBackgroundClicked = value }
}
