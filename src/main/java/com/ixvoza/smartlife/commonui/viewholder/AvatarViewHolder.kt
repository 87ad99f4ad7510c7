/*
 * Shows one avatar entry in a RecyclerView and reports taps on it. bind applies an
 * AvatarItemViewState to the inflated layout: background and padding, overlay, then the image. It
 * then sets a click listener that sends the item id with a function that draws the avatar
 * ImageView into a bitmap. The holder keeps no state beyond its views, so each bind overwrites
 * everything the previous item set.
 */
package com.ixvoza.smartlife.commonui.viewholder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.smartlife.commonui.databinding.LayoutAvatarItemBinding
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder.AvatarItemViewState.Background
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder.AvatarItemViewState.Image
import com.ixvoza.smartlife.commonui.viewholder.AvatarViewHolder.AvatarItemViewState.Overlay
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.images.load

class AvatarViewHolder(
    private val binding: LayoutAvatarItemBinding,
    private val listener: (event: ViewEvent.SelectedAvatar) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, listener: (event: ViewEvent.SelectedAvatar) -> Unit): AvatarViewHolder {
            // attachToParent is false because RecyclerView adds item views to itself; the parent
            // is passed only so the root's layout params are resolved.
            val binding = LayoutAvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AvatarViewHolder(binding, listener)
        }
    }

    data class AvatarItemViewState(
        val id: String,
        val image: Image,
        val overlay: Overlay,
        val background: Background
    ) {

        sealed class Image {
            data class LocalResource(@DrawableRes val localResource: Int) : Image()
            data class RemoteResource(val image: String, @DrawableRes val defaultImage: Int) : Image()
        }

        sealed class Overlay {
            data class Enabled(@ColorRes val color: Int) : Overlay()
            data class Disabled(@DrawableRes val image: Int) : Overlay()
        }

        sealed class Background {
            data class Selected(@DrawableRes val image: Int) : Background()
            data class NotSelected(@DrawableRes val image: Int) : Background()
        }
    }

    sealed class ViewEvent {
        /**
         * bitmap is a function, so rendering costs nothing unless the receiver calls it, and it
         * captures whatever drawable the view holds at that moment.
         */
        data class SelectedAvatar(
            val id: String,
            val bitmap: () -> Bitmap
        )
    }

    private fun ImageView.asBitmap(): Bitmap {
        // The bitmap takes the drawable's intrinsic size, not the view's size. The view must hold
        // a drawable with positive intrinsic width and height, because createBitmap rejects sizes
        // of zero or less.
        val bitmap = Bitmap.createBitmap(
            this.drawable.intrinsicWidth,
            this.drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds are set to the whole bitmap so the draw fills it; for example, a 96x96 drawable
        // fills a 96x96 bitmap.
        this.drawable.setBounds(0, 0, canvas.width, canvas.height)
        this.drawable.draw(canvas)
        return bitmap
    }

    private fun LayoutAvatarItemBinding.setImage(image: Image) = apply {
        when (image) {
            is Image.RemoteResource -> {
                avatarItem.load(image.image, image.defaultImage)
            }
            is Image.LocalResource -> {
                avatarItem.setImageDrawable(ContextCompat.getDrawable(root.context, image.localResource))
            }
        }
    }

    private fun LayoutAvatarItemBinding.setOverlay(overlay: Overlay) = apply {
        // The overlay view sits over the avatar. Disabled shows its drawable there, while Enabled
        // sets a transparent background so the image shows through.
        disableOverlay.background = when(overlay) {
            is Overlay.Disabled -> root.context.getDrawable(overlay.image)
            is Overlay.Enabled -> ColorDrawable(ContextCompat.getColor(root.context, android.R.color.transparent))
        }
    }

    private fun LayoutAvatarItemBinding.setBackground(background: Background) = apply {
        avatarItem.apply {
            // The padding insets the image inside its own background, so the drawable shows as a
            // border of that width. Selected uses spacing_small1 and NotSelected uses divider,
            // both read as pixel sizes.
            when (background) {
                is Background.Selected -> {
                    val selectedPadding = binding.root.resources.getDimensionPixelSize(R.dimen.spacing_small1)
                    setPadding(selectedPadding,selectedPadding,selectedPadding,selectedPadding)
                    this.background = root.context.getDrawable(background.image)
                }
                is Background.NotSelected -> {
                    val notSelectedPadding = binding.root.resources.getDimensionPixelSize(R.dimen.divider)
                    setPadding(notSelectedPadding,notSelectedPadding,notSelectedPadding,notSelectedPadding)
                    this.background = root.context.getDrawable(background.image)
                }
            }
        }
    }

    fun bind(avatar: AvatarItemViewState) = binding.apply {
        setBackground(avatar.background)
        setOverlay(avatar.overlay)
        setImage(avatar.image)
        // The listener is replaced on every bind, so a recycled holder reports only the id of the
        // item it currently shows.
        root.setOnClickListener {
            listener.invoke(ViewEvent.SelectedAvatar(avatar.id) { avatarItem.asBitmap() })
        }
    }
}
