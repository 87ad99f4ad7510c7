/*
 * Dagger module that registers the payment screens' view models, fragments and router injector
 * into class-keyed multibound maps. Each @Binds entry adds one map entry keyed by the
 * implementation's own class, so the value can be looked up by Class at runtime. View models go
 * into the ViewModel map and fragments into the Fragment map.
 */
package com.ixvoza.smartlife.account.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.account.payment.PaymentRouter
import com.ixvoza.smartlife.account.payment.PaymentViewModel
import com.ixvoza.smartlife.account.payment.PaymentWebViewFragment
import com.ixvoza.smartlife.account.payment.VodafonePaymentFragment
import com.ixvoza.smartlife.account.payment.VodafonePaymentViewModel
import com.ixvoza.smartlife.account.payment.details.PaymentDetailsFragment
import com.ixvoza.smartlife.account.payment.details.PaymentDetailsViewModel
import com.ixvoza.smartlife.common.navigation.Router

import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface AccountModule {

    @Binds
    @IntoMap
    @ClassKey(PaymentViewModel::class)
    fun bindPaymentViewModel(viewModel: PaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PaymentWebViewFragment::class)
    fun bindPaymentWebViewFragment(fragment: PaymentWebViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PaymentRouter::class)
    fun bindPaymentRouter(injector: MembersInjector<PaymentRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(VodafonePaymentViewModel::class)
    fun bindVodafonePaymentViewModel(viewModel: VodafonePaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(VodafonePaymentFragment::class)
    fun bindVodafonePaymentFragment(fragment: VodafonePaymentFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PaymentDetailsFragment::class)
    fun bindPaymentDetailsFragment(fragment: PaymentDetailsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PaymentDetailsViewModel::class)
    fun bindPaymentDetailsViewModel(viewModel: PaymentDetailsViewModel): ViewModel
}
