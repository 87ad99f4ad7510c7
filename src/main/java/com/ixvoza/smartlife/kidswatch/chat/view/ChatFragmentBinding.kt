package com.ixvoza.smartlife.kidswatch.chat.view

import android.view.View
import com.ixvoza.smartlife.kidswatch.databinding.FragmentChatBinding

/**
 * Converter function to bind a [View] to [FragmentChatBinding]
 *
 */
internal object ChatFragmentBinding : (View) -> FragmentChatBinding by FragmentChatBinding::bind
