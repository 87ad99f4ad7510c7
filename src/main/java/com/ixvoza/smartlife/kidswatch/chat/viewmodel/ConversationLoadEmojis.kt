/*
 * Suspends to fetch the emoji list from the view model's emoji repository.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.kidswatch.chat.repository.Emoji

private suspend fun ConversationViewModel.loadEmojis(): List<Emoji> = emojiRepository.getEmojis()
