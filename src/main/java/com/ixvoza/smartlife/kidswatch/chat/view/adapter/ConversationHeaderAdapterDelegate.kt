/*
 * Renders the day header rows of the conversation feed. isForViewType accepts only Header items,
 * onCreateViewHolder inflates the header layout, and bind copies the header's day text into the
 * date view.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView
import com.ixvoza.smartlife.kidswatch.R
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import kotlinx.android.extensions.LayoutContainer

class ConversationHeaderAdapterDelegate : AdapterDelegate<ConversationFeedItem> {
    override fun isForViewType(item: ConversationFeedItem) =
        item is ConversationFeedItem.Header

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.layout_conversation_header_item))

    /**
     * Both casts throw ClassCastException if this is handed a holder from another delegate or a
     * non-Header item, so it must only receive items that isForViewType accepted.
     */
    override fun onBindViewHolder(item: ConversationFeedItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as ConversationFeedItem.Header)
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The !! makes holder creation fail at once if the inflated layout has no date view.
         */
        private val date: LocalizableTextView = itemView.findViewById(R.id.date)!!

        fun bind(header: ConversationFeedItem.Header) {
            date.text = header.day
        }
    }
}
