/*
 * Builds SubscriptionsViewModel from injected use cases and a mapper chain that needs an image
 * size. bind must set that size before create is called; otherwise the mapper receives 0.
 */
package com.ixvoza.smartlife.dashboard.subscription.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase
import com.ixvoza.smartlife.dataaccess.SubscriptionPermissionsUseCase
import javax.inject.Inject

class SubscriptionsViewModelFactory @Inject constructor(
    private val deviceSubscriptionUseCase: DeviceSubscriptionUseCase,
    private val subscriptionPermissionsUseCase: SubscriptionPermissionsUseCase
) : ViewModelProvider.Factory {

    /**
     * Stays 0 until bind is called.
     */
    private var subscriptionImageSize = 0

    fun bind(subscriptionImageSize: Int) {
        this.subscriptionImageSize = subscriptionImageSize
    }

    /**
     * Ignores modelClass and casts without a check. Each call builds a new mapper chain that
     * captures the current subscriptionImageSize.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SubscriptionsViewModel(
            deviceSubscriptionUseCase = deviceSubscriptionUseCase,
            subscriptionPermissionsUseCase = subscriptionPermissionsUseCase,
            viewStateMapper = SubscriptionsToViewStateMapper(
                SubscriptionDataToSubscriptionItemMapper(
                    subscriptionImageSize
                )
            )
        ) as T
    }
}
