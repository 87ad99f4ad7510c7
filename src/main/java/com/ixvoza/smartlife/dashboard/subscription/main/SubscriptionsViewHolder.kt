/*
 * Binds the three kinds of subscriptions list entries to RecyclerView rows: a plain divider, a
 * section header showing a translated key, and a device subscription row built on an avatar status
 * list item. The subscription holder fills the image, texts and arrow from one
 * SubscriptionListItem.Subscription and reports taps through the onClick callback it is given.
 */
package com.ixvoza.smartlife.dashboard.subscription.main

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.dashboard.databinding.ItemSubscriptionsDividerBinding
import com.ixvoza.smartlife.dashboard.databinding.ItemSubscriptionsHeaderBinding
import com.ixvoza.smartlife.dashboard.databinding.ItemSubscriptionsSubscriptionBinding
import com.ixvoza.smartlife.images.downloadImage

internal sealed class SubscriptionsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * This holder has no bind method because the divider layout takes no data.
     */
    class DividerViewHolder(
        binding: ItemSubscriptionsDividerBinding
    ) : SubscriptionsViewHolder(binding.root)

    class HeaderViewHolder(
        val binding: ItemSubscriptionsHeaderBinding
    ) : SubscriptionsViewHolder(binding.root) {

        fun bind(titleKey: String) {
            // headerTitle is a LocalizableTextView, whose setText shows the key's translation.
            binding.headerTitle.setText(titleKey, TextView.BufferType.NORMAL)
        }
    }

    class SubscriptionViewHolder(
        val binding: ItemSubscriptionsSubscriptionBinding,
        val onClick: (SubscriptionListItem.Subscription) -> Unit
    ) : SubscriptionsViewHolder(binding.root) {

        private fun setDeviceImage(image: SubscriptionListItem.Subscription.Image) {
            val avatarStatusListItem = binding.avatarStatusListItem
            // The image download is skipped when the url is null; the placeholder is shown instead.
            if (image.url == null) {
                avatarStatusListItem.setAvatarDrawable(ContextCompat.getDrawable(binding.root.context, image.placeholder))
            }
            // When there is a url, the placeholder is passed as the default resource, and both a
            // failed and a finished load set the avatar drawable from the callback.
            image.url?.run {
                binding.root.context.downloadImage(
                    url = this,
                    defaultResource = image.placeholder,
                    onLoadFailure = avatarStatusListItem::setAvatarDrawable,
                    onResourceReady = avatarStatusListItem::setAvatarDrawable,
                )
            }
            // Alpha is applied whether or not a url was given.
            avatarStatusListItem.setAvatarAlpha(image.alpha)
        }

        fun bind(subscription: SubscriptionListItem.Subscription) {
            setDeviceImage(subscription.image)

            binding.avatarStatusListItem.apply {
                setTitle(subscription.name)
                setStatus(subscription.status)
                setSubtitleTranslationKey(subscription.statusKey)
                // The subtitle key is resolved with the row's context, and a null
                // statusSubtitleKey passes null on.
                setDescriptionTranslationKey(subscription.statusSubtitleKey?.get(binding.root.context))
                setRightArrowVisible(subscription.canShowDetails)
                // The listener is replaced on every bind, so a recycled row drops the previous
                // subscription's handler. Taps on rows without details do nothing, matching the
                // hidden arrow.
                setOnClickListener { if (subscription.canShowDetails) onClick(subscription) }
            }
        }
    }
}
