/*
 * Identifies which help submenu entry was tapped, for routing.
 */
package com.ixvoza.smartlife.dashboard.burgermenu

enum class HelpSubmenuNavigationItem {
    HELP,
    CONTACT,
    DELETEACCOUNT
}
