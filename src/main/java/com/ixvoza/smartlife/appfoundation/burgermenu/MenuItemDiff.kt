/*
 * Tells RecyclerView's list differ which menu rows match and whether their shown content changed,
 * comparing only icon and title once rows match.
 */
package com.ixvoza.smartlife.appfoundation.burgermenu

import androidx.recyclerview.widget.DiffUtil

class MenuItemDiff: DiffUtil.ItemCallback<MenuItem>() {

    override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        // Data class equality covers every property, so a row whose bundle or navigation value
        // changes counts as a different item, removed and reinserted rather than rebound.
        return oldItem == newItem
    }

    /**
     * Called only for pairs areItemsTheSame accepted; version rows and mixed pairs report
     * unchanged.
     */
    override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) =
        if (oldItem is MenuItem.SubMenuItem && newItem is MenuItem.SubMenuItem) {
            compareSubMenuItem(oldItem, newItem)
        } else if (oldItem is MenuItem.SubMenuNavigationItem<*> && newItem is MenuItem.SubMenuNavigationItem<*>) {
            compareSubMenuNavigationItem(oldItem, newItem)
        } else {
            true
        }

    private fun compareSubMenuItem(oldItem: MenuItem.SubMenuItem, newItem: MenuItem.SubMenuItem) =
        oldItem.menuIconId == newItem.menuIconId &&
                oldItem.menuTitleId == newItem.menuTitleId

    private fun compareSubMenuNavigationItem(oldItem: MenuItem.SubMenuNavigationItem<*>, newItem: MenuItem.SubMenuNavigationItem<*>) =
        oldItem.menuIconId == newItem.menuIconId &&
                oldItem.menuTitleId == newItem.menuTitleId
}
