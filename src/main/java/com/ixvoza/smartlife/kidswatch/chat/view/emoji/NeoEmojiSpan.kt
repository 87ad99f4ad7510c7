/*
 * Start and end offsets plus drawable of one custom emoji code found in text.
 */
package com.ixvoza.smartlife.kidswatch.chat.view.emoji

import androidx.annotation.DrawableRes

data class NeoEmojiSpan(val start: Int, val end: Int, @DrawableRes val drawableId: Int)
