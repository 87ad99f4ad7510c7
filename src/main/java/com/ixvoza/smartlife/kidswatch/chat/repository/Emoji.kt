package com.ixvoza.smartlife.kidswatch.chat.repository

import androidx.annotation.DrawableRes

data class Emoji(val code: String, val name: String, @DrawableRes val drawable: Int) {
    // Java-style getters, as the callers use them.
    @JvmName("getCodeCompat") fun getCode(): String = code
    @JvmName("getDrawableCompat") @DrawableRes fun getDrawable(): Int = drawable
}
