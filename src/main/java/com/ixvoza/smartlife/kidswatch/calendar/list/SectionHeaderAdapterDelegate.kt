/*
 * Renders section header rows for a delegating RecyclerView adapter, with the layout supplied by
 * the caller through headerLayout. isForViewType routes SectionHeader items here. Each holder
 * writes the header's string key into the view found under R.id.header.
 */
package com.ixvoza.smartlife.kidswatch.calendar.list

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.common.inflate
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView
import com.ixvoza.smartlife.kidswatch.R
import kotlinx.android.extensions.LayoutContainer

class SectionHeaderAdapterDelegate(@LayoutRes val headerLayout: Int) :
    AdapterDelegate<CalendarListViewItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(headerLayout))

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(
        containerView
    ), LayoutContainer {

        /**
         * The view is looked up once per holder. It is null when headerLayout lacks a view with
         * this id, and the !! in onBind then throws a NullPointerException.
         */
        private val header = containerView.findViewById<LocalizableTextView>(R.id.header)

        fun onBind(item: CalendarListViewItem.SectionHeader) {
            header!!.text = item.titleStringKey
        }
    }

    override fun isForViewType(item: CalendarListViewItem): Boolean {
        return item is CalendarListViewItem.SectionHeader
    }

    /**
     * The casts depend on isForViewType accepting only SectionHeader items; any other item would
     * throw ClassCastException.
     */
    override fun onBindViewHolder(item: CalendarListViewItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).onBind(item as CalendarListViewItem.SectionHeader)
    }
}
