/*
 * Declares Dagger bindings that put each help-section fragment and view model into a map keyed by
 * its own class, with one map of Fragment values and one of ViewModel values. Whatever injects
 * those maps can then create an instance by looking up its class, so adding a screen to the help
 * section means adding a binding here.
 */
package com.ixvoza.smartlife.help.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.help.CallUsFragment
import com.ixvoza.smartlife.help.ContactSupportFragment
import com.ixvoza.smartlife.help.ContactSupportViewModel
import com.ixvoza.smartlife.help.DeleteAccountFragment
import com.ixvoza.smartlife.help.DeleteAccountViewModel
import com.ixvoza.smartlife.help.HelpFragment
import com.ixvoza.smartlife.help.HelpViewModel
import com.ixvoza.smartlife.help.WebviewFragment
import com.ixvoza.smartlife.help.callback.CallbackRequestFailed2ErrorViewModel
import com.ixvoza.smartlife.help.callback.CallbackRequestFragment
import com.ixvoza.smartlife.help.callback.LocalMarketCallbackRequestFragment
import com.ixvoza.smartlife.help.chat.ChatLingualWebViewFragment
import com.ixvoza.smartlife.help.chat.ChatLingualWebViewViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface HelpModule {

    @Binds
    @IntoMap
    @ClassKey(DeleteAccountViewModel::class)
    fun bindDeleteAccountViewModel(viewModel: DeleteAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(DeleteAccountFragment::class)
    fun bindDeleteAccountFragment(fragment: DeleteAccountFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(HelpFragment::class)
    fun bindHelpFragment(fragment: HelpFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(HelpViewModel::class)
    fun bindHelpViewModel(viewModel: HelpViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(CallUsFragment::class)
    fun bindCallUsFragment(fragment: CallUsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(CallbackRequestFragment::class)
    fun bindCallbackRequestFragment(fragment: CallbackRequestFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(CallbackRequestFailed2ErrorViewModel::class)
    fun bindCallbackRequestFailed2ErrorViewModel(viewModel: CallbackRequestFailed2ErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(LocalMarketCallbackRequestFragment::class)
    fun bindLocalMarketCallbackRequestFragment(fragment: LocalMarketCallbackRequestFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ContactSupportFragment::class)
    fun bindContactSupportFragment(fragment: ContactSupportFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ContactSupportViewModel::class)
    fun bindContactSupportViewModel(viewModel: ContactSupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ChatLingualWebViewFragment::class)
    fun bindChatLingualWebViewFragment(fragment: ChatLingualWebViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ChatLingualWebViewViewModel::class)
    fun bindChatLingualWebViewViewModel(viewModel: ChatLingualWebViewViewModel): ViewModel

    /**
     * Two bindings with the same class key in one map make Dagger fail at build time, so each key
     * must stay unique.
     */
    @Binds
    @IntoMap
    @ClassKey(WebviewFragment::class)
    fun bindWebviewFragment(fragment: WebviewFragment): Fragment
}
