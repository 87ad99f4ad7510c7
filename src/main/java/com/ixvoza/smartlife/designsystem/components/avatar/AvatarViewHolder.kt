/*
 * Binds one avatar cell. bind applies a whole item, while onPayload applies only the changed
 * fields carried by AvatarGridItemPayload. Both attach a click listener that passes onSelected the
 * item they were given.
 */
package com.ixvoza.smartlife.designsystem.components.avatar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.designsystem.R

class AvatarViewHolder(
    private val view: View,
    private val onSelected: ((item: AvatarGridItem) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    private fun setImage(imageView: AvatarView, image: AvatarGridItem.Image) {
        // None clears the drawable, so a recycled view does not keep showing an earlier avatar.
        when (image) {
            is AvatarGridItem.Image.WithDrawable -> imageView.setImageDrawable(image.drawable)
            is AvatarGridItem.Image.WithResourceId -> imageView.setImageResource(image.resourceId)
            is AvatarGridItem.Image.None -> imageView.setImageDrawable(null)
        }
    }

    fun bind(item: AvatarGridItem) {
        view.findViewById<AvatarView>(R.id.avatar_group_item).also { imageView ->
            setImage(imageView, item.image)
            imageView.isSelected = item.isSelected
            // Captures this item; taps report it until a later bind or payload replaces the
            // listener.
            imageView.setOnClickListener {
                onSelected?.invoke(item)
            }
        }
    }

    fun onPayload(
        item: AvatarGridItem,
        payloads: List<Any>
    ) {
        // Every payload is applied in order, and each must be an AvatarGridItemPayload or the cast
        // throws.
        view.findViewById<AvatarView>(R.id.avatar_group_item).also { imageView ->
            payloads.forEach { entry ->
                val payload = entry as AvatarGridItemPayload
                payload.image?.also { image ->
                    setImage(imageView, image)
                }
                // Null fields are skipped as unchanged; when several payloads set the same field,
                // the last one wins.
                payload.isSelected?.also { isSelected ->
                    imageView.isSelected = isSelected
                }
            }
            // Set again so taps report the new item rather than the one captured by an earlier
            // bind.
            imageView.setOnClickListener {
                onSelected?.invoke(item)
            }
        }
    }
}
