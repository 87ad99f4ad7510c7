/*
 * Supplies the RecyclerView row for the LoadingMore item. It claims only that item type and
 * inflates the pagination loading layout with a medium top margin. Binding does nothing because
 * the row has no per-item data.
 */
package com.ixvoza.smartlife.kidswatch.images

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.commonui.R
import kotlinx.android.extensions.LayoutContainer

class LoadingAdapterDelegate : AdapterDelegate<ImagesListViewItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            parent.inflate(R.layout.item_pagination_loading_more).apply {
                (layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.topMargin = context.resources.getDimensionPixelSize(com.ixvoza.smartlife.designsystem.R.dimen.spacing_medium1)
                    layoutParams = it
                }
            }
        )

    /**
     * Left empty because the loading row shows the same content for every item.
     */
    override fun onBindViewHolder(item: ImagesListViewItem, holder: RecyclerView.ViewHolder) {
    }

    override fun isForViewType(item: ImagesListViewItem) = item is ImagesListViewItem.LoadingMore

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
