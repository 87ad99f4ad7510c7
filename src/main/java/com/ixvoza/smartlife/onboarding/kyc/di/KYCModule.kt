/*
 * Registers the KYC onboarding screens with Dagger. Each fragment and view model is bound into a
 * map keyed by its own class and typed by its base class, Fragment or ViewModel, and KYCRouter's
 * members injector goes into a map of Router injectors. Code that receives these maps can then get
 * an instance by class without knowing its constructor dependencies.
 */
package com.ixvoza.smartlife.onboarding.kyc.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.onboarding.kyc.KYCErrorFragment
import com.ixvoza.smartlife.onboarding.kyc.KYCErrorViewModel
import com.ixvoza.smartlife.onboarding.kyc.KYCRouter
import com.ixvoza.smartlife.onboarding.kyc.KYCVerifyingAccountFragment
import com.ixvoza.smartlife.onboarding.kyc.KYCVerifyingAccountViewModel
import com.ixvoza.smartlife.onboarding.kyc.base.KYCWithFaqViewModel
import com.ixvoza.smartlife.onboarding.kyc.ixrerex.KYCStartVerificationFragment
import com.ixvoza.smartlife.onboarding.kyc.payment.KYCAddCardWebViewFragment
import com.ixvoza.smartlife.onboarding.kyc.payment.KYCAddCardWebViewViewModel
import com.ixvoza.smartlife.onboarding.kyc.payment.KYCStartAddCardFragment
import com.ixvoza.smartlife.onboarding.kyc.payment.KYCVerifyingCardFragment
import com.ixvoza.smartlife.onboarding.kyc.payment.KYCVerifyingCardViewModel
import com.ixvoza.smartlife.onboarding.kyc.personaldetails.KYCAddPersonalDetailsWebViewFragment
import com.ixvoza.smartlife.onboarding.kyc.personaldetails.KYCStartPersonalDetailsFragment
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartFragment

import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface KYCModule {

    /**
     * A class key may appear only once per map, so binding the same class twice into the Fragment
     * map fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(KYCStartFragment::class)
    fun bindKycStartFragment(fragment: KYCStartFragment): Fragment

    /**
     * This entry holds a MembersInjector, not an instance: it fills the injected fields of a
     * KYCRouter created elsewhere. The out projection lets injectors for any Router subtype share
     * one map.
     */
    @Binds
    @IntoMap
    @ClassKey(KYCRouter::class)
    fun bindKycRouter(injector: MembersInjector<KYCRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(KYCErrorFragment::class)
    fun bindKYCErrorFragment(fragment: KYCErrorFragment): Fragment

    /**
     * View models go into a separate map from fragments, so a class key only needs to be unique
     * within its own map.
     */
    @Binds
    @IntoMap
    @ClassKey(KYCErrorViewModel::class)
    fun bindKYCErrorViewModel(viewModel: KYCErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(KYCStartPersonalDetailsFragment::class)
    fun bindKYCStartPersonalDetailsFragment(fragment: KYCStartPersonalDetailsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(KYCAddPersonalDetailsWebViewFragment::class)
    fun bindKYCAddPersonalDetailsWebViewFragment(fragment: KYCAddPersonalDetailsWebViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(KYCStartVerificationFragment::class)
    fun bindKYCStartVerificationFragment(fragment: KYCStartVerificationFragment): Fragment

    /**
     * KYCWithFaqViewModel's injected GetFaqUrlUseCase must be bindable in whichever component
     * installs this module.
     */
    @Binds
    @IntoMap
    @ClassKey(KYCWithFaqViewModel::class)
    fun bindKYCWithFaqViewModel(viewModel: KYCWithFaqViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(KYCVerifyingAccountFragment::class)
    fun bindKYCVerifyingAccountFragment(fragment: KYCVerifyingAccountFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(KYCVerifyingAccountViewModel::class)
    fun bindKYCVerifyingAccountViewModel(viewModel: KYCVerifyingAccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(KYCStartAddCardFragment::class)
    fun bindKYCStartAddCardFragment(fragment: KYCStartAddCardFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(KYCAddCardWebViewViewModel::class)
    fun bindKYCAddCardWebViewViewModel(viewModel: KYCAddCardWebViewViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(KYCAddCardWebViewFragment::class)
    fun bindKYCAddCardWebViewFragment(fragment: KYCAddCardWebViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(KYCVerifyingCardViewModel::class)
    fun bindKYCVerifyingCardViewModel(viewModel: KYCVerifyingCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(KYCVerifyingCardFragment::class)
    fun bindKYCVerifyingCardFragment(fragment: KYCVerifyingCardFragment): Fragment
}
