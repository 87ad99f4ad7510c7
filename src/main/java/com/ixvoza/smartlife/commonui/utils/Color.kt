/*
 * Represents a colour as either one solid colour int or a gradient Int.
 */
package com.ixvoza.smartlife.commonui.utils

import androidx.annotation.ColorInt

sealed class Color {
    class Solid(@ColorInt val color: Int) : Color()
    class Gradient(val gradient: Int) : Color()
}
