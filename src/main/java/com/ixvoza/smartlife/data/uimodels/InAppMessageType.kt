/*
 * Lists the three display kinds an in-app message can carry.
 */
package com.ixvoza.smartlife.data.uimodels

enum class InAppMessageType {
    DISMISSIBLE_POPUP, FIXED_POPUP, FIXED_BANNER
}
