package com.ixvoza.smartlife.dashboard.burgermenu

import com.ixvoza.smartlife.appfoundation.burgermenu.MenuItem
import com.ixvoza.smartlife.dashboard.R

class HelpSubmenuItemFactory() {

    companion object {

        /**
         * Rows appear on screen in this order. The navigationItem of each row is what the router
         * receives on tap. The contact and account-deletion rows share the same chat icon.
         */
        fun createHelpSubMenuItems(): List<MenuItem> {
            return listOf(
                MenuItem.SubMenuNavigationItem(
                    icon = R.drawable.ic_faq,
                    titleKey = "settings_faq",
                    navigationItem = HelpSubmenuNavigationItem.HELP
                ),
                MenuItem.SubMenuNavigationItem(
                    icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_chat_24dp,
                    titleKey = "settings_contact_support",
                    navigationItem = HelpSubmenuNavigationItem.CONTACT
                ),
                MenuItem.SubMenuNavigationItem(
                    icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_chat_24dp,
                    titleKey = "request_account_deletion",
                    navigationItem = HelpSubmenuNavigationItem.DELETEACCOUNT
                )

            )
        }
    }
}
