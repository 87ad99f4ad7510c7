/*
 * Tab-selection listener base with empty reselect and unselect handlers, so subclasses implement
 * only onTabSelected.
 */
package com.ixvoza.smartlife.help.chat

import com.google.android.material.tabs.TabLayout

abstract class ChatTabLayout : TabLayout.OnTabSelectedListener  {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Not needed.
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Not needed.
    }
}
