package com.ixvoza.smartlife.common

import android.content.Context
import kotlin.math.roundToInt

/**
 * Unit conversions for layout code.
 */
object MathUtils {

    /**
     * Converts [dp] density-independent pixels to whole pixels on this device's screen, e.g. 166dp
     * is 498px at density 3.0.
     */
    @JvmStatic
    fun convertDpToPixels(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}
