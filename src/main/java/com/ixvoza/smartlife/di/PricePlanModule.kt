/*
 * Contributes the price-plan and product-feedback screens to two class-keyed multibinding maps:
 * fragments go into a map of Fragment, and view models into a map of ViewModel. Each entry's key
 * is the concrete class, so a lookup by class yields that type's Dagger-built instance. The module
 * adds no scopes of its own.
 */
package com.ixvoza.smartlife.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.planservices.priceplan.DevicePlanNavigationViewModel
import com.ixvoza.smartlife.planservices.priceplan.PlanCancelFragment
import com.ixvoza.smartlife.planservices.priceplan.PlanDetailsFragment
import com.ixvoza.smartlife.planservices.priceplan.PlanErrorFragment
import com.ixvoza.smartlife.planservices.priceplan.PlanTransactionCompletedSuccessFragment
import com.ixvoza.smartlife.planservices.productfeedback.ProductFeedbackFragment
import com.ixvoza.smartlife.planservices.productfeedback.viewmodels.ProductFeedbackViewModel
import com.ixvoza.smartlife.planservices.transaction.PlanTransactionActivationFragment
import com.ixvoza.smartlife.planservices.transaction.PlanTransactionActivationViewModel
import com.ixvoza.smartlife.planservices.ui.PlanServiceListFragment

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * The interface is internal, so it is visible only within its Kotlin module, though a component
 * that includes it still exposes these bindings.
 */
@Module
internal interface PricePlanModule {

    @Binds
    @IntoMap
    @ClassKey(PlanDetailsFragment::class)
    fun bindPlanDetailsFragment(fragment: PlanDetailsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PlanCancelFragment::class)
    fun bindPlanCancelFragment(fragment: PlanCancelFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PlanErrorFragment::class)
    fun bindPlanErrorFragment(fragment: PlanErrorFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ProductFeedbackFragment::class)
    fun bindProductFeedbackFragment(fragment: ProductFeedbackFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PlanServiceListFragment::class)
    fun bindPlanServiceListFragment(fragment: PlanServiceListFragment): Fragment

    /**
     * ViewModel entries go into a separate map from the Fragment entries because the map's value
     * type differs. Binding a key class twice into the same map, here or in another module, fails
     * when Dagger compiles the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(DevicePlanNavigationViewModel::class)
    fun bindDevicePlanNavigationViewModel(viewModel: DevicePlanNavigationViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(PlanTransactionActivationViewModel::class)
    fun bindPlanTransactionActivationViewModel(viewModel: PlanTransactionActivationViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ProductFeedbackViewModel::class)
    fun bindProductFeedbackViewModel(viewModel: ProductFeedbackViewModel): ViewModel

    /**
     * Declaration order does not affect the map, because entries are keyed by class and not by
     * position.
     */
    @Binds
    @IntoMap
    @ClassKey(PlanTransactionCompletedSuccessFragment::class)
    fun bindPlanTransactionCompletedSuccessFragment(fragment: PlanTransactionCompletedSuccessFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PlanTransactionActivationFragment::class)
    fun bindPlanTransactionActivationFragment(fragment: PlanTransactionActivationFragment): Fragment
}
