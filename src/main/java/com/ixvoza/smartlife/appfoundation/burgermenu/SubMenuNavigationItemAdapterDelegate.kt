/*
 * Follows the same create, match and bind flow as the Fragment-row delegate, but for
 * SubMenuNavigationItem rows, handing the tapped row with its navigation value of type T to the
 * callback. It inflates the same submenu layout, so both row kinds look alike.
 */
package com.ixvoza.smartlife.appfoundation.burgermenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.appfoundation.adapterdelegate.AdapterDelegate
import com.ixvoza.smartlife.appfoundation.databinding.ItemMenuSubmenuBinding

class SubMenuNavigationItemAdapterDelegate<T>(
    private val onSubMenuItemClicked: (item: MenuItem.SubMenuNavigationItem<T>) -> Unit
): AdapterDelegate<MenuItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemMenuSubmenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, onSubMenuItemClicked)
    }

    /**
     * The star projection matches navigation rows of any T, since type arguments are erased at
     * runtime.
     */
    override fun isForViewType(item: MenuItem) = item is MenuItem.SubMenuNavigationItem<*>

    override fun onBindViewHolder(item: MenuItem, holder: RecyclerView.ViewHolder) {
        // Erasure means neither this cast nor the item cast below checks T, so a row holding
        // another navigation type fails only where the callback uses the value.
        val viewHolder = holder as ViewHolder<T>
        viewHolder.onBind(item)
    }

    private class ViewHolder<T>(
        private val binding: ItemMenuSubmenuBinding,
        private val onSubMenuNavigationItemClicked: (item: MenuItem.SubMenuNavigationItem<T>) -> Unit
    ) : RecyclerView.ViewHolder(binding.root
    ) {

        fun onBind(item: MenuItem) {
            val subMenuNavigationItem = item as MenuItem.SubMenuNavigationItem<T>

            binding.menuItemIcon.setImageResource(subMenuNavigationItem.menuIconId)
            binding.menuItemTitle.setText(subMenuNavigationItem.menuTitleId)
            // Replaced on each bind so a recycled view reports the row it now shows.
            binding.root.setOnClickListener {
                onSubMenuNavigationItemClicked(subMenuNavigationItem)
            }
        }
    }
}
