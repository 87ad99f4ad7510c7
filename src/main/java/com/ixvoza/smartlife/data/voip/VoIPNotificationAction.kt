/*
 * Lists the actions a call notification can carry: default, accept or decline.
 */
package com.ixvoza.smartlife.data.voip

enum class VoIPNotificationAction {
    DEFAULT, ACCEPT, DECLINE
}
