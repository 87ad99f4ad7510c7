/*
 * Chooses the action bar's color scheme, or hides the bar entirely.
 */
package com.ixvoza.smartlife.appfoundation.utils

enum class ActionBarStyle {
    White,
    Black,
    Hidden
}
