/*
 * Registers three classes into Dagger multibound maps keyed by their Class: one under ViewModel
 * and two under Fragment. Each binding exposes an injected-constructor instance under its
 * supertype, so code holding the map can build an instance by class without naming the concrete
 * type.
 */
package com.ixvoza.smartlife.scanfaq.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.scanfaq.FAQProductViewModel
import com.ixvoza.smartlife.scanfaq.dialog.FAQDialogCategoryFragment
import com.ixvoza.smartlife.scanfaq.webview.AddDeviceScanQRFAQContentFragment

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface ScanFaqModule {

    /**
     * The ClassKey matches the bound parameter type, so a lookup by FAQProductViewModel::class
     * yields this instance.
     */
    @Binds
    @IntoMap
    @ClassKey(FAQProductViewModel::class)
    fun bindScanFAQProductActivityViewModel(viewModel: FAQProductViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(FAQDialogCategoryFragment::class)
    fun bindFAQDialogCategoryFragment(fragment: FAQDialogCategoryFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(AddDeviceScanQRFAQContentFragment::class)
    fun bindAddDeviceScanQRFAQContentFragment(fragment: AddDeviceScanQRFAQContentFragment): Fragment
}
