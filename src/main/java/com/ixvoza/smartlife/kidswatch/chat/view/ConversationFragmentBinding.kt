package com.ixvoza.smartlife.kidswatch.chat.view

import android.view.View
import com.ixvoza.smartlife.kidswatch.databinding.LayoutConversationBinding

/**
 * Binds layout views to [LayoutConversationBinding] using the fragment's root view.
 */
private object ConversationFragmentBinding : (View) -> LayoutConversationBinding {
    /**
     * Binds an already inflated hierarchy; bind throws if the root lacks required views.
     */
    override fun invoke(view: View): LayoutConversationBinding = LayoutConversationBinding.bind(view)
}
