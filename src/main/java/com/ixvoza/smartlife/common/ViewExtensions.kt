/*
 * Extension helpers for Android views. The visibility and enabled-state setters write only when
 * the value changes. The fades build on animateWithStartDelay and return the animator, or null
 * when the view already has the target visibility. Other helpers cover keyboard visibility from
 * inset animations, one-shot pre-draw hooks, RecyclerView end-of-list and auto-scroll observers,
 * and margin, tint and inflation setters.
 */
package com.ixvoza.smartlife.common

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 holds its pages in a RecyclerView at child 0, where it attaches a listener that
 * throws for pages that are not match_parent. Clearing all attach listeners drops that check,
 * along with any other listeners on that RecyclerView.
 */
fun ViewPager2.hackMatchParentCheckInViewPager() {
    val recycler = getChildAt(0) as RecyclerView
    recycler.clearOnChildAttachStateChangeListeners()
}

fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

/**
 * Alpha toggles only between exactly 1 and 0.3, so a view at 0.5 or mid-fade is left alone by this
 * and by setEnabledAlpha.
 */
fun View.setDisabledAlpha() {
    if (alpha == 1f) alpha = 0.3f
}

fun View.setEnabledAlpha() {
    if (alpha == 0.3f) alpha = 1f
}

fun View.disable() {
    if (isEnabled) {
        isEnabled = false
    }
}

fun View.enable() {
    if (!isEnabled) {
        isEnabled = true
    }
}

fun View.enableIf(validator: () -> Boolean) {
    if (validator()) {
        enable()
    } else {
        disable()
    }
}

fun View.hide() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun View.show() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

/**
 * Alpha is set to 0 before the view becomes visible, so the fade starts from transparent and the
 * view does not flash at its old alpha.
 */
fun View.showWithFadeIn(): ViewPropertyAnimator? {
    if (visibility == View.VISIBLE) {
        return null
    }

    alpha = 0f
    show()

    return animateWithStartDelay(0L)
        .alpha(1f)
}

/**
 * The view becomes GONE only in the end action, so it keeps its layout space while it fades.
 */
fun View.goneWithFadeOut(): ViewPropertyAnimator? {
    if (visibility == View.GONE) {
        return null
    }

    alpha = 1f

    return animateWithStartDelay(0L)
        .alpha(0f)
        .withEndAction { gone() }
}

fun View.hideWithFadeOut(): ViewPropertyAnimator? {
    if (visibility == View.INVISIBLE) {
        return null
    }

    alpha = 1f

    return animateWithStartDelay(0L)
        .alpha(0f)
        .withEndAction { hide() }
}

/**
 * Unlike hideWithFadeOut, there is no visibility check here: alpha is reset to 1 and the fade runs
 * again after the delay.
 */
fun View.hideWithFadeOutAfterDelay(delay: Long): ViewPropertyAnimator? {
    alpha = 1f

    return animateWithStartDelay(delay)
        .alpha(0f)
        .withEndAction { hide() }
}

/**
 * The callback is set on the root view and replaces any earlier one; null removes it.
 * CONTINUE_ON_SUBTREE lets child views still receive inset animation callbacks.
 */
fun View.setKeyboardInsetsAnimationListener(listener: ((Boolean) -> Unit)?) {
    if (listener == null) {
        ViewCompat.setWindowInsetsAnimationCallback(rootView, null)
    } else {
        val insetsAnimationCallback =
            object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>,
                ): WindowInsetsCompat = insets

                // onPrepare reads the insets from before the animation, so a keyboard that is
                // hidden now is about to open. The listener therefore gets the negation, true for
                // opening, and only for animations whose mask is exactly IME.
                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    if (rootView == null || rootWindowInsets == null) return

                    val insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, rootView)

                    val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

                    val typeMask = animation.typeMask

                    if (typeMask == WindowInsetsCompat.Type.ime()) {
                        listener(!isImeVisible)
                    }
                    super.onPrepare(animation)
                }
            }
        ViewCompat.setWindowInsetsAnimationCallback(rootView, insetsAnimationCallback)
    }
}

/**
 * The listener removes itself first, so closure runs once, just before the next draw, after
 * layout. Returning true lets that draw go ahead.
 */
fun View.afterFirstMeasure(closure: () -> Unit) {
    viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                closure()
                return true
            }
        },
    )
}

/**
 * animate() returns the same animator each time and it keeps its last start delay, so callers
 * always set one, using 0 for an immediate start.
 */
fun View.animateWithStartDelay(delay: Long): ViewPropertyAnimator {
    clearAnimation()

    return animate().apply {
        setStartDelay(delay)
    }
}

@Deprecated(message = "Use paging SDK instead (demo available in paging-demo module)")
fun RecyclerView.onReachedEndOfList(
    shouldCheckScrollState: Boolean = true,
    callback: () -> Unit,
) {
    this.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only LinearLayoutManager and its subclasses are handled; with any other layout
                // manager this does nothing.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

                layoutManager?.let {
                    val isScrollState = if (shouldCheckScrollState) newState == RecyclerView.SCROLL_STATE_IDLE else true
                    val childCount = it.childCount
                    val itemCount = it.itemCount
                    val first = it.findFirstVisibleItemPosition()
                    val canScrollDown = recyclerView.canScrollVertically(1)

                    // Example: 5 children from position 15 in 20 items gives 20 >= 20. The check
                    // first >= 0 rules out an empty list, and canScrollVertically(1) being false
                    // confirms the bottom edge.
                    if ((childCount + first) >= itemCount && (first >= 0) && !canScrollDown && isScrollState) {
                        callback()
                    }
                }
            }
        },
    )
}

fun RecyclerView.scrollToEndIf(
    condition: () -> Boolean,
    smoothScroll: () -> Boolean = { true },
) {
    // The observer binds to the adapter set at call time, and nothing is registered when there is
    // none. Only insertions trigger a scroll.
    adapter?.registerAdapterDataObserver(
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(
                positionStart: Int,
                itemCount: Int,
            ) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (condition()) {
                    // Example: 10 items after an insertion gives target position 9, and an empty
                    // adapter skips the scroll.
                    val itemCount = adapter?.itemCount ?: 0
                    if (itemCount > 0) {
                        val lastItem = itemCount - 1

                        if (smoothScroll()) smoothScrollToPosition(lastItem) else scrollToPosition(lastItem)
                    }
                }
            }
        },
    )
}

/**
 * Arguments are dimension resource IDs, converted to whole pixels. A null argument leaves that
 * margin unchanged, and views without margin params are left alone.
 */
fun View.setMargins(
    @DimenRes startMarginDp: Int? = null,
    @DimenRes topMarginDp: Int? = null,
    @DimenRes endMarginDp: Int? = null,
    @DimenRes bottomMarginDp: Int? = null,
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams

        startMarginDp?.let {
            params.marginStart = resources.getDimensionPixelSize(startMarginDp)
        }

        topMarginDp?.let {
            params.topMargin = resources.getDimensionPixelSize(topMarginDp)
        }

        endMarginDp?.let {
            params.marginEnd = resources.getDimensionPixelSize(endMarginDp)
        }

        bottomMarginDp?.let {
            params.bottomMargin = resources.getDimensionPixelSize(bottomMarginDp)
        }

        // The params are edited in place, which does not start a layout pass by itself.
        requestLayout()
    }
}

fun View.setBackgroundTintColorRes(
    context: Context,
    @ColorRes colorRes: Int,
) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

fun View.setBackgroundTintColor(@ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.setTintColorRes(
    context: Context,
    @ColorRes colorRes: Int,
) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

fun ImageView.setTintColor(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.setDrawable(
    context: Context,
    @DrawableRes drawableRes: Int,
) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    setImageDrawable(drawable)
}

/**
 * With attachToRoot false, the parent only supplies layout params and the inflated view is
 * returned. With true, the view is added and the parent is returned.
 */
fun ViewGroup.inflate(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean = false,
): View = LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

fun WebView.setupUserAgent() {
    settings.userAgentString = StringUtils.generateUserAgentString()
}
