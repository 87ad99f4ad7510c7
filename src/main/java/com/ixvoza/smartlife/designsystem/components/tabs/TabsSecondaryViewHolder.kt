/*
 * Binds one tab's text and selected look to a TabSecondaryView, and on click marks the view
 * selected at once and reports the tab with its current adapter position.
 */
package com.ixvoza.smartlife.designsystem.components.tabs

import androidx.recyclerview.widget.RecyclerView

class TabsSecondaryViewHolder(private val tabView: TabSecondaryView,
                              private val onSelected: (SmartLifeTabsSecondary.Tab, Int) -> Unit
) : RecyclerView.ViewHolder(tabView) {

    fun bind(tab: SmartLifeTabsSecondary.Tab) {
        tabView.setText(tab.text)
        if (tab.isSelected)
            tabView.select()
        else
            tabView.unselect()
        // The listener is replaced on every bind so it captures the tab currently shown.
        tabView.setOnClickListener {
            tabView.select()
            onSelected(tab, adapterPosition)
        }
    }
}
