/*
 * Supplies the fades that a Material transient bottom bar runs on its content view: the whole
 * layout's alpha goes from 0 to 1 on entry and from 1 to 0 on exit, with the delay and duration
 * the bar passes in.
 */
package com.ixvoza.smartlife.designsystem.core

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.ContentViewCallback

/**
 * An implementation of the [ContentViewCallback] that fades the content view in and out.
 */
abstract class AnimatedBottomView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        // Alpha is forced to 0 first so the fade starts fully transparent, even if an earlier
        // animation left it part-way.
        alpha = 0F
        animate().alpha(1F).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        if (visibility == VISIBLE) {
            alpha = 0F
            animate().alpha(1F).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        alpha = 1F
        animate().alpha(0F).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        if (visibility == VISIBLE) {
            alpha = 1F
            animate().alpha(0F).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }
}
