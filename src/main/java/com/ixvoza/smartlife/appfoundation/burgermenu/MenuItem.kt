/*
 * Models the closed set of burger menu rows: a version label, a row naming a Fragment class with
 * optional arguments, and a row carrying any navigation value.
 */
package com.ixvoza.smartlife.appfoundation.burgermenu

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

sealed class MenuItem {

    data class AppVersionMenuItem(
        val appVersion: String
    ): MenuItem()

    data class SubMenuItem (
        @DrawableRes val menuIconId: Int,
        val menuTitleId: String,
        val clazz: Class<out Fragment>,
        val bundle: Bundle? = null
    ): MenuItem()

    data class SubMenuNavigationItem<T> (
        @DrawableRes val menuIconId: Int,
        val menuTitleId: String,
        val navigationItem: T
    ): MenuItem()
}
