/*
 * Shows each emoji as a tappable image. bind sets the image from the emoji's drawable and hands
 * taps to the listener passed to the constructor, so the caller decides what choosing an emoji
 * does.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.common.setDrawable
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.repository.Emoji
import kotlinx.android.extensions.LayoutContainer

class EmojiAdapterDelegate(
    private val listener: (Emoji) -> Unit
) : AdapterDelegate<Emoji> {
    /**
     * Accepts every Emoji without looking at it, so all items in a list of this type bind through
     * this delegate.
     */
    override fun isForViewType(item: Emoji) = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_emoji))

    override fun onBindViewHolder(item: Emoji, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item)
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val emojiItem: AppCompatImageView = itemView.findViewById(R.id.emojiItem)!!

        fun bind(emoji: Emoji) {
            // The click listener is replaced on every bind, so a recycled view reports the emoji
            // it now shows and not the one from an earlier bind.
            emojiItem.setOnClickListener {
                listener.invoke(emoji)
            }
            emojiItem.setDrawable(
                containerView.context,
                emoji.drawable
            )
        }
    }
}
