/*
 * Provides an open base screen for activation steps, with a ripple background and three dots that
 * fade in one after another and then pulse. Animations run only between onResume and onPause,
 * which start and stop them as a pair, so each resume begins the stagger afresh. Subclasses reach
 * the continue button, title and subtitle through protected getters that read the view binding.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.ixvoza.smartlife.appfoundation.IActivationFragment
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.databinding.FragmentBaseActivationBinding
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarNew
import com.ixvoza.smartlife.commonui.customviews.PrimaryLocalizableButton
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView

open class BaseActivationFragment : BaseFragment(R.layout.fragment_base_activation), IActivationFragment {

    private val binding by viewBinding(FragmentBaseActivationBinding::bind)

    /**
     * Builds a new list from the binding on every read, so it reflects the current view rather
     * than a cached one.
     */
    private val animatedDots
        get() = listOf(
            binding.firstDot,
            binding.secondDot,
            binding.thirdDot
        )

    protected val continueButton: PrimaryLocalizableButton
        get() = binding.continueButton

    protected val subtitleTextView: SmartLifeTextView
        get() = binding.subtitleTextView

    protected val titleTextView: SmartLifeTextView
        get() = binding.titleTextView

    /**
     * Worked timing: the dots start at offsets 0, 250 and 500 ms. Each fades in over 1000 ms and
     * reverses once, so its first pass ends 2000 ms after its offset. The listener then restarts
     * it with no offset and endless repeats.
     */
    private fun startDotAnimations() {
        var startOffset = 0
        for (dot in animatedDots) {
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 1000
            anim.startOffset = startOffset.toLong()
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = 1

            dot.startAnimation(anim)

            // After the staggered first fade, keep each dot pulsing indefinitely
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    anim.startOffset = 0
                    anim.repeatCount = Animation.INFINITE
                    anim.repeatMode = Animation.REVERSE
                    dot.startAnimation(anim)
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationStart(animation: Animation) {
                }
            })

            startOffset += 250
        }
    }

    /**
     * Clears each dot's animation so the next onResume attaches fresh ones. It expects every dot
     * to have an animation attached, as startDotAnimations gives them.
     */
    private fun stopDotAnimations() {
        animatedDots.forEach {
            it.animation.cancel()
            it.animation = null
        }
    }

    override fun onPause() {
        super.onPause()
        binding.rippleBackground.stopRippleAnimation()
        stopDotAnimations()
    }

    override fun onResume() {
        super.onResume()
        binding.rippleBackground.startRippleAnimation()
        startDotAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarNew {

        }
    }
}
