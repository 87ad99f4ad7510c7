/*
 * Registers the two partner-account fragments and the request-link view model in Dagger multibound
 * maps keyed by their class. A factory that injects a Map<Class<*>, Provider<Fragment>> or
 * Provider<ViewModel> can then create them by class.
 */
package com.ixvoza.smartlife.partneraccounts.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.partneraccounts.PartnerAccountsLinkErrorFragment
import com.ixvoza.smartlife.partneraccounts.PartnerAccountsRequestLinkFragment
import com.ixvoza.smartlife.partneraccounts.PartnerAccountsRequestLinkViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface PartnerAccountsModule {

    @Binds
    @IntoMap
    @ClassKey(PartnerAccountsRequestLinkFragment::class)
    fun bindPartnerAccountsRequestLinkFragment(fragment: PartnerAccountsRequestLinkFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PartnerAccountsLinkErrorFragment::class)
    fun bindPartnerAccountsLinkErrorFragment(fragment: PartnerAccountsLinkErrorFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PartnerAccountsRequestLinkViewModel::class)
    fun bindPartnerAccountsRequestLinkViewModel(viewModel: PartnerAccountsRequestLinkViewModel): ViewModel
}
