/*
 * Dagger module that binds ViewModelFactory as the app's ViewModelProvider.Factory and puts four
 * view models into the multibound map that the factory receives. Each entry is keyed by its own
 * class, so the factory's exact-key lookup finds it.
 */
package com.ixvoza.smartlife.dagger.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.DashboardActivityViewModel
import com.ixvoza.smartlife.invoices.InvoicePdfViewModel
import com.ixvoza.smartlife.loginoptions.LoginOptionsViewModel
import com.ixvoza.smartlife.welcome.WelcomeViewModel

import dagger.Binds
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@dagger.Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The ClassKey must name the class that callers pass to the factory, or the lookup only
     * succeeds through the subtype fallback.
     */
    @Binds
    @IntoMap
    @ClassKey(InvoicePdfViewModel::class)
    abstract fun bindInvoicePdfActivityViewModel(viewModel: InvoicePdfViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(WelcomeViewModel::class)
    abstract fun bindWelcomeViewModel(viewModel: WelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(LoginOptionsViewModel::class)
    abstract fun bindLoginOptionsViewModel(viewModel: LoginOptionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(DashboardActivityViewModel::class)
    abstract fun bindDashboardActivityViewModel(viewModel: DashboardActivityViewModel): ViewModel

}
