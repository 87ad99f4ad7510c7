/*
 * Chooses the action bar's up indicator: none, back arrow, or close.
 */
package com.ixvoza.smartlife.appfoundation.utils

enum class UpNavigationStyle {
    Hidden,
    Back,
    Close
}
