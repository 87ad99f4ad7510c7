/*
 * Drawable tint helpers that delegate to DrawableCompat and return the receiver, so calls can be
 * chained, such as wrapToCompat().tint(color).
 */
package com.ixvoza.smartlife.designsystem.extension

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.tint(@ColorInt tint: Int): Drawable {
    DrawableCompat.setTint(this, tint)
    return this
}

/**
 * Passing null clears any tint list set earlier.
 */
fun Drawable.tintList(tint: ColorStateList?): Drawable {
    DrawableCompat.setTintList(this, tint)
    return this
}

fun Drawable.wrapToCompat(): Drawable = DrawableCompat.wrap(this)
