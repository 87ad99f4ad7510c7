/*
 * Pairs one device with a list of chats as one value.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device

data class ChatData(
    val device: Device,
    val chatList: List<Chat>
)
