/*
 * Supplies the fixed entries of the help submenu, each pairing an icon, a title key and the enum
 * value that the fragment hands to the router on click.
 */
package com.ixvoza.smartlife.dashboard.burgermenu

import com.ixvoza.smartlife.appfoundation.burgermenu.MenuItem
import com.ixvoza.smartlife.dashboard.R

class HelpSubmenuItemFactory() {

    companion object {

        fun createHelpSubMenuItems(): List<MenuItem> {
            // List order is display order: FAQ first, then contact support, then the account
            // deletion request. Titles are string keys, not resource ids.
            return listOf(
                MenuItem.SubMenuNavigationItem(
                    menuIconId = R.drawable.ic_faq,
                    menuTitleId = "settings_faq",
                    navigationItem = HelpSubmenuNavigationItem.HELP
                ),
                MenuItem.SubMenuNavigationItem(
                    menuIconId = com.ixvoza.smartlife.designsystem.R.drawable.ic_chat_24dp,
                    menuTitleId = "settings_contact_support",
                    navigationItem = HelpSubmenuNavigationItem.CONTACT
                ),
                MenuItem.SubMenuNavigationItem(
                    menuIconId = com.ixvoza.smartlife.designsystem.R.drawable.ic_chat_24dp,
                    menuTitleId = "request_account_deletion",
                    navigationItem = HelpSubmenuNavigationItem.DELETEACCOUNT
                )

            )
        }
    }
}
