package com.ixvoza.smartlife.commonui.customviews

import android.text.Editable

/**
 * A null receiver yields "null"; all chars at or below space are trimmed.
 */
fun Editable?.trim(): String {
    return this.toString().trim { it <= ' ' }
}
