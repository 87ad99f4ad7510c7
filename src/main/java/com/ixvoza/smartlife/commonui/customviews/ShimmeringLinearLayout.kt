/*
 * Turns a layout into a shimmer placeholder. startAnimation walks the child tree: views in
 * animatedViewIdsToResourceMap get a placeholder background and the shared animation, views in
 * visibleViewsIds are shown, other groups are searched recursively, and other leaves are hidden.
 * stopAnimation clears the animation only on views collected during that walk. Set both maps
 * before calling startAnimation.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.designsystem.extension.getThemedColor

class ShimmeringLinearLayout(
    context: Context,
    attributes: AttributeSet? = null
) : LinearLayout(context, attributes) {

    companion object {
        /**
         * Held in the companion object, so one Animation is loaded and started once per process
         * and shared by every instance.
         */
        private var shimmerAnimation: Animation? = null
    }

    var animatedViewIdsToResourceMap: Map<Int, Resource> = emptyMap()
    var visibleViewsIds: Set<Int> = emptySet()
    private val animatedViews: MutableList<View> = mutableListOf()

    sealed class Resource {
        data class Color(@ColorInt val color: Int) : Resource()
        data class ColorAttr(@AttrRes val colorAttrRes: Int) : Resource()
        data class Drawable(@DrawableRes val drawableRes: Int) : Resource()
    }

    private fun animateShimmer(viewGroup: ViewGroup) {
        for (index in 0 until viewGroup.childCount) {
            var child = viewGroup.getChildAt(index)
            child?.let {
                // A mapped id takes precedence over visibleViewsIds, and a mapped ViewGroup is
                // styled as a whole without visiting its children.
                if (animatedViewIdsToResourceMap.containsKey(it.id)) {
                    it.visibility = View.VISIBLE
                    when(val resource = animatedViewIdsToResourceMap.getValue(it.id)) {
                        is Resource.Drawable -> it.setBackgroundResource(resource.drawableRes)
                        is Resource.Color -> it.setBackgroundColor(resource.color)
                        is Resource.ColorAttr -> it.setBackgroundColor(context.getThemedColor(resource.colorAttrRes))
                    }
                    // Removing image content and compound drawables leaves only the placeholder
                    // background visible.
                    if (it is ImageView) {
                        it.setImageDrawable(null)
                    }
                    if (it is TextView) {
                        it.setCompoundDrawables(null, null, null, null)
                    }
                    it.animation = shimmerAnimation
                    animatedViews.add(it)
                } else if (visibleViewsIds.contains(it.id)) {
                    it.visibility = VISIBLE
                }
                else if (it is ViewGroup) {
                    animateShimmer(it)
                } else {
                    // Hidden leaves stay GONE after stopAnimation, because it does not restore
                    // visibility.
                    it.visibility = GONE
                }
            }
        }
    }

    fun startAnimation() {
        if (shimmerAnimation == null) {
            shimmerAnimation = AnimationUtils.loadAnimation(context, R.anim.shimmer_effect)
            shimmerAnimation!!.start()
        }
        animateShimmer(this)
    }

    fun stopAnimation() {
        animatedViews.forEach { animatedView ->
            animatedView.clearAnimation()
        }
        animatedViews.clear()
    }
}
