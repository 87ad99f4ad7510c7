/*
 * Animates a view's layout height between defaultClosedValue and its content height. Each frame
 * sets layoutParams.height and requests layout. Each animation takes about one millisecond per dp
 * of the full height.
 */
package com.ixvoza.smartlife.commonui.utils.animations

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

object ToggleAnimationUtils {

    fun expand(view: View, defaultClosedValue: Int) {
        val parent = view.parent as View
        // Measures at the parent's exact width with an unspecified height, so measuredHeight is
        // the full content height. The parent must be a View, or the cast throws.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(defaultClosedValue, View.MeasureSpec.UNSPECIFIED))

        val targetHeight = view.measuredHeight

        view.layoutParams.height = defaultClosedValue

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Before the last frame, the height grows linearly from 0 toward targetHeight and
                // is clamped up to the closed height; e.g. target 400 and closed 100 stay at 100
                // until 0.25. The last frame uses WRAP_CONTENT.
                var newHeight = when (interpolatedTime) {
                    1f -> ViewGroup.LayoutParams.WRAP_CONTENT
                    else -> (targetHeight * interpolatedTime).toInt()
                }

                // The final wrap-content height is never clamped
                if (interpolatedTime != 1f && newHeight <= defaultClosedValue) {
                    newHeight = defaultClosedValue
                }

                view.layoutParams.height = newHeight
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 1dp/ms
        animation.duration = (targetHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }

    fun collapse(view: View, defaultClosedValue: Int) {
        // Starts from the last measured height, so the view must already have been measured. It
        // moves linearly down to defaultClosedValue; e.g. 300 to 100 gives 200 at 0.5.
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val newHeight = when (interpolatedTime) {
                    1f -> defaultClosedValue
                    else -> initialHeight - ((initialHeight - defaultClosedValue) * interpolatedTime).toInt()
                }
                view.layoutParams.height = newHeight
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 1dp/ms
        animation.duration = (initialHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }
}
