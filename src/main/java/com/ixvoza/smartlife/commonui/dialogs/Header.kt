/*
 * Immutable holder for an optional dialog header: background, image, title and subtitle.
 */
package com.ixvoza.smartlife.commonui.dialogs

import android.graphics.drawable.Drawable

data class Header(
    val background: Drawable? = null,
    val image: Drawable? = null,
    val title: String? = null,
    val subtitle: String? = null,
)
