/*
 * Chooses a light or dark status bar with matching icons.
 */
package com.ixvoza.smartlife.appfoundation.utils

enum class StatusBarStyle {
    White,
    Black
}
