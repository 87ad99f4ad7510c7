/*
 * True only for Expired audio; the incoming audio delegate rejects such items.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.adapter

import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem.MediaContentUiModel

internal fun MediaContentUiModel.isAudioExpired() = this is MediaContentUiModel.Attachment.Audio.Expired
