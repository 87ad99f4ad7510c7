package com.ixvoza.smartlife.kidswatch.chat.view

import androidx.fragment.app.Fragment

/**
 * Hands back the fragment given at construction, the same one on every call.
 */
public class ChatFragmentViewModelsDefault16(private val fragment: Fragment) : Function0<Fragment> {
    public override fun invoke(): Fragment {
        return this.fragment
    }
}
