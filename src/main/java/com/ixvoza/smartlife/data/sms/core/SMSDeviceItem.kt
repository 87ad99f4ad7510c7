/*
 * Pairs a device's SMS list with its unread count.
 */
package com.ixvoza.smartlife.data.sms.core

import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem

class SMSDeviceItem(
    val smsList: List<SMSListItem> = emptyList(),
    val unreadMessages: Int = 0,
) {
    /**
     * True only when the list is empty and the count is zero.
     */
    fun isEmpty(): Boolean {
        return smsList.isEmpty() && unreadMessages == 0
    }
}
