/*
 * Builds CancelSubscriptionFeedbackViewModel instances for ViewModelProvider from injected
 * services plus a device uid given at runtime. The injected services arrive through the
 * constructor, but the uid does not, so callers must pass it to bind before the provider asks for
 * a view model. create ignores modelClass, returns this view model type on every call, and passes
 * in whatever uid is held at that moment.
 */
package com.ixvoza.smartlife.dashboard.subscription.cancellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.analytics.SMAPIManager
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences

import javax.inject.Inject

class CancelSubscriptionFeedbackViewModelFactory @Inject constructor(
    private val deviceSubscriptionUseCase: DeviceSubscriptionUseCase,
    private val defaultPreferences: DefaultPreferences,
    private val securePreferences: SecurePreferences,
    private val smapiManager: SMAPIManager,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val settingsRepository: SettingsRepositoryV2
) : ViewModelProvider.Factory {

    // Must be set through bind() before create() is called
    private lateinit var deviceUid: String

    /**
     * If create runs before this, reading deviceUid throws UninitializedPropertyAccessException.
     * Calling bind again changes the uid only for view models created after that call.
     */
    fun bind(deviceUid: String) {
        this.deviceUid = deviceUid
    }

    /**
     * These arguments must follow the view model constructor's order: settingsRepository is second
     * and deviceUid third, which is not the factory's own parameter order.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>) = CancelSubscriptionFeedbackViewModel(
        deviceSubscriptionUseCase,
        settingsRepository,
        deviceUid,
        defaultPreferences,
        securePreferences,
        smapiManager,
        smartAppAnalytics
    ) as T
}
