/*
 * A compound view whose toggle button fans three map-type buttons (2D, 3D, satellite) out over a
 * dimmed overlay, then folds them back. Clicks on the toggle or the overlay start either a show or
 * a hide animator set, chosen by whether the option group is visible at that moment. Picking an
 * option sends the type to the registered listener, collapses the menu and marks that button as
 * selected. Each animator is built lazily, so slide distances come from view positions at the
 * first click and are kept after that.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.dashboard.databinding.LayoutMapTypeButtonBinding

class MapViewTypeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding's two-argument inflate adds the layout's views straight into this
     * ConstraintLayout.
     */
    private val binding: LayoutMapTypeButtonBinding =
        LayoutMapTypeButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This stays null until a listener is set. Option clicks still animate and update the
     * selection without one.
     */
    private var onMapTypeSelectedListener: ((Enums.MAP_TYPE) -> Unit)? = null

    /**
     * Each show animator slides its button from the toggle's position back to its own layout
     * position. The matching hide animator plays the same path in reverse.
     */
    private val animSatShow by lazy {
        getTranslationAnimation(binding.btnSetSatellite, false)
    }
    private val animSatHide by lazy {
        getTranslationAnimation(binding.btnSetSatellite, true)
    }
    private val anim2DShow by lazy {
        getTranslationAnimation(binding.btnSet2D, false)
    }
    private val anim2DHide by lazy {
        getTranslationAnimation(binding.btnSet2D, true)
    }
    private val anim3DShow by lazy {
        getTranslationAnimation(binding.btnSet3D, false)
    }
    private val anim3DHide by lazy {
        getTranslationAnimation(binding.btnSet3D, true)
    }
    private val overlayAlpha by lazy {
        // The integer resource is scaled by 0.1, so a value of 5 gives an overlay alpha of 0.5.
        resources.getInteger(com.ixvoza.smartlife.dashboard.R.integer.view_overlay_alpha) * 0.1f
    }
    private val animAlphaIn by lazy {
        ObjectAnimator.ofFloat(binding.viewOverlay, "alpha", 0.0f, overlayAlpha)
    }
    private val animAlphaOut by lazy {
        ObjectAnimator.ofFloat(binding.viewOverlay, "alpha", overlayAlpha, 0.0f)
    }
    private val animDuration = 300L
    private val animInterpolator = AccelerateDecelerateInterpolator()
    private val showAnimatorSet by lazy {
        getRevealAnimation(false)
    }

    private val hideAnimatorSet by lazy {
        getRevealAnimation(true)
    }

    /**
     * The duration and interpolator set on each AnimatorSet apply to all four child animators, so
     * they move in step.
     */
    private fun getRevealAnimation(isReverse: Boolean) =
        if (!isReverse) {
            AnimatorSet().apply {
                interpolator = animInterpolator
                duration = animDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // The overlay and the option group are shown at the start, so the buttons
                        // can be seen while they slide out.
                        binding.viewOverlay.show()
                        binding.groupMapType.show()
                    }

                    override fun onAnimationEnd(animator: Animator) {}

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                playTogether(animSatShow, anim2DShow, anim3DShow, animAlphaIn)
            }
        } else {
            AnimatorSet().apply {
                interpolator = animInterpolator
                duration = animDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        // The views are hidden only at the end, so the slide-in stays visible.
                        // Setting the overlay to gone stops it from taking clicks while the menu
                        // is closed.
                        binding.groupMapType.hide()
                        binding.viewOverlay.gone()
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                playTogether(animSatHide, anim2DHide, anim3DHide, animAlphaOut)
            }
        }


    private fun getTranslationAnimation(view: View, isReverse: Boolean): ObjectAnimator {
        // This is the offset that stacks the view onto the toggle. For example, a view at y=300
        // with the toggle at y=100 gives -200, which moves the view up 200px.
        val yDirection = -(view.y - binding.btnSetMapType.y)
        return ObjectAnimator.ofFloat(
            view, "translationY",
            if (isReverse) 0f else yDirection,
            if (isReverse) yDirection else 0f,
        )
    }

    /**
     * The listener runs first. The menu then collapses, since option buttons can only be clicked
     * while the group is visible. The highlight is updated last.
     */
    private fun onButtonClicked(mapType: Enums.MAP_TYPE) {
        onMapTypeSelectedListener?.invoke(mapType)
        onMapStateButtonClicked()
        updateSelection(mapType)
    }

    private fun onMapStateButtonClicked() {
        // Group visibility is the only open/closed flag. It changes when the show set starts and
        // when the hide set ends.
        if (binding.groupMapType.isVisible) {
            hideAnimatorSet.start()
        } else {
            showAnimatorSet.start()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // getDimension returns pixels, so the elevation follows screen density.
        elevation = context.resources.getDimension(com.ixvoza.smartlife.designsystem.R.dimen.spacing_small2)

        with(binding) {
            btnSetMapType.setOnClickListener {
                onMapStateButtonClicked()
            }

            btnSet2D.setOnClickListener {
                onButtonClicked(Enums.MAP_TYPE.TWO_DIMENSIONAL)
            }

            btnSet3D.setOnClickListener {
                onButtonClicked(Enums.MAP_TYPE.THREE_DIMENSIONAL)
            }

            btnSetSatellite.setOnClickListener {
                onButtonClicked(Enums.MAP_TYPE.SATELLITE)
            }

            // Tapping the dimmed overlay closes the open menu without changing the selection.
            viewOverlay.setOnClickListener {
                onMapStateButtonClicked()
            }
        }
    }

    fun setOnMapTypeSelectedListener(onMapTypeSelectedListener: (Enums.MAP_TYPE) -> Unit) {
        // Setting a listener replaces any earlier one.
        this.onMapTypeSelectedListener = onMapTypeSelectedListener
    }

    private fun setButtonSelectedState(view: View, isSelected: Boolean) {
        view.background = ContextCompat.getDrawable(
            context,
            if (isSelected) com.ixvoza.smartlife.appfoundation.R.drawable.bg_selected_map_type
            else com.ixvoza.smartlife.appfoundation.R.drawable.bg_unselected_map_type
        )
    }

    /**
     * Every button is first reset to unselected, so only one stays highlighted. Callers can also
     * use this to sync the view with an outside map-type change without firing the listener.
     */
    fun updateSelection(mapType: Enums.MAP_TYPE) {
        setButtonSelectedState(binding.btnSet2D, false)
        setButtonSelectedState(binding.btnSet3D, false)
        setButtonSelectedState(binding.btnSetSatellite, false)

        setButtonSelectedState(
            when (mapType) {
                Enums.MAP_TYPE.TWO_DIMENSIONAL -> binding.btnSet2D
                Enums.MAP_TYPE.THREE_DIMENSIONAL -> binding.btnSet3D
                Enums.MAP_TYPE.SATELLITE -> binding.btnSetSatellite
            },
            true
        )
    }
}
