/*
 * Implements all three Animation.AnimationListener callbacks as no-ops, so subclasses override
 * only the ones they need.
 */
package com.ixvoza.smartlife.commonui.utils.animations

import android.view.animation.Animation

open class AnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit
}
