package com.ixvoza.smartlife.kidswatch.chat.repository

import androidx.annotation.DrawableRes

data class Emoji(val code: String, val name: String, @DrawableRes val drawable: Int)
