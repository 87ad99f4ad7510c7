/*
 * Renders SubMenuItem rows for a delegate-based menu adapter and reports taps through the
 * constructor callback. isForViewType picks the rows, onCreateViewHolder inflates the submenu
 * layout, and onBindViewHolder fills icon and title and wires the click to the bound item.
 */
package com.ixvoza.smartlife.appfoundation.burgermenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.appfoundation.databinding.ItemMenuSubmenuBinding

class SubMenuItemAdapterDelegate(
    private val onSubMenuItemClicked: (item: MenuItem.SubMenuItem) -> Unit
): AdapterDelegate<MenuItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemMenuSubmenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, onSubMenuItemClicked)
    }

    override fun isForViewType(item: MenuItem) = item is MenuItem.SubMenuItem

    override fun onBindViewHolder(item: MenuItem, holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder came from this delegate's onCreateViewHolder; a holder of
        // another class throws ClassCastException.
        val viewHolder = holder as ViewHolder
        viewHolder.onBind(item)
    }

    private class ViewHolder(
        private val binding: ItemMenuSubmenuBinding,
        private val onSubMenuItemClicked: (item: MenuItem.SubMenuItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root
    ) {

        fun onBind(item: MenuItem) {
            val subMenuItem = item as MenuItem.SubMenuItem

            binding.menuItemIcon.setImageResource(subMenuItem.menuIconId)
            binding.menuItemTitle.setText(subMenuItem.menuTitleId)
            // Set again on every bind so a recycled view reports the item it now shows, not an
            // earlier one.
            binding.root.setOnClickListener {
                onSubMenuItemClicked(subMenuItem)
            }
        }
    }
}
