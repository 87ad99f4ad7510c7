/*
 * Maps a text style to one of three asset font files (bold, style value 2, any other style) and
 * returns whatever nullable Typeface FontUtils loads for it.
 */
package com.ixvoza.smartlife.commonui.utils

import android.content.Context
import android.graphics.Typeface

object FontUtilsKt {
    fun selectTypeface(context: Context, textStyle: Int): Typeface? =
        FontUtils.getTypeface(
            context,
            when (textStyle) {
                Typeface.BOLD -> "fonts/VodafoneRgBd.ttf"
                2 -> "fonts/VodafoneLt.ttf"
                else -> "fonts/VodafoneRg.ttf"
            }
        )
}
