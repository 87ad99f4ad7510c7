/*
 * Parcelable data for one chat feed row: chat id, recipient, description, optional day or time
 * sent, unread and group flags, and avatar images. It can be passed between Android components.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.model

import android.os.Parcelable
import com.ixvoza.smartlife.data.uimodels.misc.ProductImage
import com.ixvoza.smartlife.wrg.chat.ChatId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatFeedItem(
    val chatId: ChatId,
    val recipient: String,
    val description: String,
    val dayOrTimeSent: String?,
    val unread: Boolean,
    val isGroupChat: Boolean,
    val avatars: List<ProductImage>
) : Parcelable
