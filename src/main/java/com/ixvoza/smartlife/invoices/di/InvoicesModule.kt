/*
 * Dagger module that puts the invoices types into maps keyed by their concrete class: the
 * InvoicesFragment into the Fragment map, its view model into the ViewModel map, and a members
 * injector for InvoicesRouter into the map of Router injectors.
 */
package com.ixvoza.smartlife.invoices.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.invoices.InvoicesFragment
import com.ixvoza.smartlife.invoices.InvoicesFragmentViewModel
import com.ixvoza.smartlife.invoices.InvoicesRouter

import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface InvoicesModule {

    @Binds
    @IntoMap
    @ClassKey(InvoicesFragment::class)
    fun bindInvoicesFragment(fragment: InvoicesFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(InvoicesFragmentViewModel::class)
    fun bindInvoicesFragmentViewModel(viewModel: InvoicesFragmentViewModel): ViewModel

    /**
     * Binds an injector rather than a router instance, so the map entry injects fields into a
     * router object that already exists.
     */
    @Binds
    @IntoMap
    @ClassKey(InvoicesRouter::class)
    fun bindInvoicesRouter(injector: MembersInjector<InvoicesRouter>): MembersInjector<out Router>
}
