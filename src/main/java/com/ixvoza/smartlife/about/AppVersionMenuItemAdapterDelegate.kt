/*
 * Renders the version row inside a delegated RecyclerView adapter. isForViewType accepts only
 * AppVersionMenuItem, onCreateViewHolder inflates the version layout, and onBindViewHolder writes
 * the already-localised version string. Both casts depend on the adapter binding only items and
 * holders that this delegate accepted; anything else throws ClassCastException.
 */
package com.ixvoza.smartlife.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.about.databinding.ItemMenuVersionBinding
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.appfoundation.burgermenu.MenuItem

class AppVersionMenuItemAdapterDelegate : AdapterDelegate<MenuItem> {

    private class ViewHolder(val binding: ItemMenuVersionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MenuItem) {
            val menuItem = (item as MenuItem.AppVersionMenuItem)
            binding.menuItemAppVersion.text = menuItem.appVersion
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(ItemMenuVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun isForViewType(item: MenuItem): Boolean = item is MenuItem.AppVersionMenuItem

    override fun onBindViewHolder(item: MenuItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).onBind(item)
    }
}
