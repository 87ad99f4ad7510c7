/*
 * Lets a caller ask its implementer to show that an upgrade is required.
 */
package com.ixvoza.smartlife.dashboard

interface UpgradeRequiredNavigationDelegate {
    fun showUpgradeRequired()
}
