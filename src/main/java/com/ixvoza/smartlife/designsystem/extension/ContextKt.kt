/*
 * Resolves a color attribute against the context's theme, falling back to magenta when the
 * attribute holds no color.
 */
@file:JvmName("ContextKt")

package com.ixvoza.smartlife.designsystem.extension

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.getThemedColor(@AttrRes themeAttrId: Int): Int {
    return obtainStyledAttributes(
        intArrayOf(themeAttrId)
    ).run {
        val color = getColor(0, Color.MAGENTA)
        // The value is read before recycling, because the array can't be used after it is
        // recycled.
        recycle()
        color
    }
}
