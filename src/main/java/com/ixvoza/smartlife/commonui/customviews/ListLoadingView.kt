/*
 * A scroll view that shows a loading skeleton: an optional header plus a number of copies of a
 * placeholder row layout, all configurable from XML. Rows are added once when inflation finishes.
 * start() makes the view visible and pulses each child in turn. fadeOut() animates it away and
 * only then sets it to GONE.
 */
package com.ixvoza.smartlife.commonui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import androidx.core.view.children
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.R
import com.ixvoza.smartlife.commonui.databinding.ViewListLoadingBinding

@Deprecated(
    message = "This is part of old design system, should use the 2.0 design system Loader",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("Loader", "com.ixvoza.smartlife.designsystem.components.loader.Loader"),
)
class ListLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this scroll view, so the inflated content becomes its single child,
     * which start() reads back with getChildAt(0).
     */
    private val binding: ViewListLoadingBinding = ViewListLoadingBinding.inflate(LayoutInflater.from(context), this)
    private val placeholderLayoutId: Int
    private val placeholderCount: Int
    private val showPlaceholderHeader: Boolean

    init {
        // Values missing from XML fall back to the defaults in ListLoadingViewKt. The typed array
        // must be recycled once the values are read.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ListLoadingView, 0, 0)
        placeholderLayoutId = styledAttributes.getResourceId(R.styleable.ListLoadingView_placeholderLayoutId,
            DEFAULT_PLACEHOLDER_LAYOUT_RES
        )
        placeholderCount = styledAttributes.getInt(R.styleable.ListLoadingView_placeholderCount, DEFAULT_PLACEHOLDER_COUNT)
        showPlaceholderHeader = styledAttributes.getBoolean(R.styleable.ListLoadingView_showPlaceholderHeader, DEFAULT_SHOW_PLACEHOLDER_TITLE)
        styledAttributes.recycle()
    }

    /**
     * Inflates with attachToRoot false and adds each row by hand, so each iteration yields one new
     * child. With the default count of 6 the container gets six rows; a count of zero or less adds
     * none.
     */
    private fun addPlaceholderItems() {
        if (showPlaceholderHeader) binding.loadingHeader.show() else binding.loadingHeader.gone()
        repeat(placeholderCount) {
            val placeholderItemView = LayoutInflater.from(context)
                .inflate(placeholderLayoutId, binding.loadingViewsContainer, false)
            binding.loadingViewsContainer.addView(placeholderItemView)
        }
    }

    /**
     * Returns early when not VISIBLE so a hidden or gone view is not animated back into sight. Any
     * running animation is cleared first.
     */
    fun fadeOut() {
        if (visibility != VISIBLE) return

        clearAnimation()
        val fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // GONE is set only when the fade ends; setting it earlier would cut the animation
                // off.
                visibility = GONE
            }
        })
        startAnimation(fadeOutAnimation)
    }

    /**
     * Android calls this only when the view is inflated from XML, so placeholders exist only for
     * XML-inflated instances.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addPlaceholderItems()
    }

    /**
     * Each child gets its own Animation instance because startOffset belongs to the instance. With
     * 500 ms steps, the child at index 2 starts pulsing after 1000 ms.
     */
    fun start() {
        visibility = VISIBLE
        val container = getChildAt(0) as ViewGroup
        container.children.forEachIndexed { index, view ->
            val animation = AnimationUtils.loadAnimation(context, com.ixvoza.smartlife.commonui.R.anim.loading_animation)
            animation.startOffset = index * 500L
            view.startAnimation(animation)
        }
    }
}
