/*
 * Shows an avatar image clipped to a circle. Its style attribute defaults to avatarStyle, and the
 * init block runs after the superclass applies the style, so circleShape replaces any shape that
 * was set there.
 */
package com.ixvoza.smartlife.designsystem.components.avatar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.imageview.ShapeableImageView
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.shape.circleShape

class AvatarView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.avatarStyle
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        shapeAppearanceModel = circleShape
    }
}
