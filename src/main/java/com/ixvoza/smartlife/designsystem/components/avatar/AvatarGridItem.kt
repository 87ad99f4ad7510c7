/*
 * Describes one avatar cell and computes the partial-update payload between two versions of it.
 */
package com.ixvoza.smartlife.designsystem.components.avatar

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import kotlin.reflect.KProperty1

data class AvatarGridItem(
    val id: String,
    val image: Image,
    val isSelected: Boolean = false,
) {
    /**
     * Compares this old item with the new item; each field holds the new value only if it changed,
     * else null. For example, the same image with isSelected going from false to true gives
     * image=null, isSelected=true.
     */
    fun calculatePayload(item: AvatarGridItem): Any = AvatarGridItemPayload(
        image = payload(item, AvatarGridItem::image),
        isSelected = payload(item, AvatarGridItem::isSelected)
    )

    sealed class Image {
        object None : Image()

        data class WithResourceId(@DrawableRes val resourceId: Int) : Image()
        data class WithDrawable(val drawable: Drawable) : Image()
    }
}

/** Returns the property's value on [other] if it differs from this one's, otherwise null. */
fun <TYPE, RETURN> TYPE.payload(other: TYPE, property: KProperty1<TYPE, RETURN>): RETURN? =
    property.get(this).let { thisValue ->
        val otherValue = property.get(other)
        // Uses ==, so data class Images compare by content and None always equals itself.
        if (thisValue == otherValue) {
            null
        } else {
            otherValue
        }
    }
