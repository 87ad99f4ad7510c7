/*
 * Shows notification items of two kinds in a RecyclerView: preference rows with a switch, an
 * optional icon and an optional link, and clickable router rows. getItemViewType maps each item's
 * subtype to its layout id. onCreateViewHolder uses that id to inflate the matching binding and
 * holder. onBindViewHolder hands the current item to the holder's onBindView, which casts it to
 * its own subtype. User actions leave through the constructor callbacks: a switch click reports
 * the adapter position and checked state, and a link or router click reports the item itself. List
 * diffing is delegated to NotificationListItemDiffer through ListAdapter.
 */
package com.ixvoza.smartlife.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.notifications.databinding.ItemNotificationBinding
import com.ixvoza.smartlife.notifications.databinding.RouterItemNotificationBinding
import kotlinx.android.extensions.LayoutContainer

/**
 * The switch callback is required, but the link and router callbacks default to null, and their
 * clicks then do nothing.
 */
class NotificationListAdapter(
    private val onSwitchCheckedChangeListener: (position: Int, value: Boolean) -> Unit,
    private val onLinkClickedListener: ((item: NotificationListItem.PreferenceNotificationListItem) -> Unit)? = null,
    private val onRouterItemClickedListener: ((item: NotificationListItem.RouterNotificationListItem) -> Unit)? = null
) :
    ListAdapter<NotificationListItem, NotificationListAdapter.NotificationListViewHolder>(
        NotificationListItemDiffer()
    ) {


    // The layout resource id doubles as the view type
    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so a new NotificationListItem subtype must be mapped here
        // and also in onCreateViewHolder.
        return when (getItem(position)) {
            is NotificationListItem.PreferenceNotificationListItem -> R.layout.item_notification
            is NotificationListItem.RouterNotificationListItem -> R.layout.router_item_notification
        }
    }

    override fun onBindViewHolder(holder: NotificationListViewHolder, position: Int) {
        holder.onBindView(currentList[position])
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationListViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than the router layout gets a CheckedViewHolder, so an unmapped
        // layout id would fail the cast in that holder's onBindView.
        return when (viewType) {
            R.layout.router_item_notification -> {
                val binding = RouterItemNotificationBinding.inflate(inflater, parent, false)
                RouterBasedViewHolder(binding)
            }
            else -> {
                val binding = ItemNotificationBinding.inflate(inflater, parent, false)
                CheckedViewHolder(binding)
            }
        }
    }

    abstract class NotificationListViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * T gives no type safety here. Each holder casts the item, so a mismatch between view type
         * and item throws ClassCastException.
         */
        abstract fun <T : NotificationListItem> onBindView(item: T)
    }

    inner class RouterBasedViewHolder(
        private val binding: RouterItemNotificationBinding
    ) : NotificationListViewHolder(binding.root) {

        private fun bindView(item: NotificationListItem.RouterNotificationListItem) {
            with(binding.notificationItemSmartLifePushListItemView) {
                titleTranslationKey = item.textKey
                subtitleTranslationKey = item.descriptionKey
                // The listener is replaced on every bind and captures the bound item, so a
                // recycled view reports its current item.
                setOnClickListener {
                    onRouterItemClickedListener?.invoke(item)
                }
            }
        }

        override fun <T : NotificationListItem> onBindView(item: T) {
            bindView(item as NotificationListItem.RouterNotificationListItem)
        }
    }

    /**
     * NotificationListViewHolder for simple item notification
     * @param binding ItemNotificationBinding binding view holder
     */
    inner class CheckedViewHolder(private val binding: ItemNotificationBinding) :
        NotificationListViewHolder(binding.root) {

        private fun bindIcon(itemPreference: NotificationListItem.PreferenceNotificationListItem) =
            with(binding.notificationIconImageView) {
                itemPreference.icon?.let {
                    visibility = View.VISIBLE
                    setImageResource(it)
                } ?: run {
                    // Hidden so a recycled view does not show the previous item's icon.
                    visibility = View.GONE
                }
            }

        private fun bindLink(itemPreference: NotificationListItem.PreferenceNotificationListItem) =
            with(binding.notificationItemSelectorSwitchListItemView) {
                itemPreference.link?.let { linkTranslationKey ->
                    this.linkTranslationKey = linkTranslationKey
                    setOnLinkClickListener {
                        onLinkClickedListener?.invoke(itemPreference)
                    }
                } ?: run {
                    // Both the link and its listener are cleared so a recycled row does not keep
                    // the previous item's link.
                    linkTranslationKey = null
                    setOnLinkClickListener(null)
                }
            }

        private fun bindText(itemPreference: NotificationListItem.PreferenceNotificationListItem) =
            with(binding.notificationItemSelectorSwitchListItemView) {
                titleTranslationKey = itemPreference.textKey
                // The same isEnabled flag also drives isSwitchEnabled in bindToggle.
                isEnabled = itemPreference.isEnabled
            }

        private fun bindToggle(itemPreference: NotificationListItem.PreferenceNotificationListItem) =
            with(binding.notificationItemSelectorSwitchListItemView) {
                isSwitchEnabled = itemPreference.isEnabled
                isChecked = itemPreference.isChecked
                // bindingAdapterPosition and isChecked are read when the click happens, not at
                // bind time, so the position follows later list changes. The position can be
                // RecyclerView.NO_POSITION (-1) while the holder is being removed.
                setOnClickListener { onSwitchCheckedChangeListener(bindingAdapterPosition, isChecked) }
            }

        override fun <T : NotificationListItem> onBindView(item: T) {
            (item as NotificationListItem.PreferenceNotificationListItem).run {
                bindText(this)
                bindIcon(this)
                bindLink(this)
                bindToggle(this)
            }
        }
    }
}
