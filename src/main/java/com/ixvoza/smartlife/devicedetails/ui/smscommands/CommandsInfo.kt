package com.ixvoza.smartlife.devicedetails.ui.smscommands

import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem

/**
 * Object containing:
 *
 * @deviceId device id
 * @smsHistoryList parsed commands history
 * @unreadItems number of unread device commands
 */
public data class CommandsInfo(val deviceId: String, val smsHistoryList: List<SMSListItem>, val unreadItems: Int)
