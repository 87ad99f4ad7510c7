/*
 * Builds `CallingViewModel` instances from injected services plus three per-screen values supplied
 * through `bind`. `bind` must run before `create`, because `create` reads the `lateinit` fields
 * and would throw `UninitializedPropertyAccessException` if they were unset. `bind` returns the
 * factory itself, so it can be chained straight into a provider call.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.feature.KidsWatchPowerWarningFeature
import com.ixvoza.smartlife.kidswatch.call.repository.ShowWarningStatusRepository
import com.ixvoza.smartlife.kidswatch.chat.usecase.KidsWatchPowerStatusUseCase

import javax.inject.Inject

class CallingViewModelFactory @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val showWarningStatusRepository: ShowWarningStatusRepository,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val powerStatus: KidsWatchPowerStatusUseCase,
    private val powerWarningFeature: KidsWatchPowerWarningFeature
) : ViewModelProvider.Factory {
    /**
     * These hold whatever the latest `bind` stored, and a later `bind` overwrites them, so each
     * `create` uses the values from the most recent `bind`.
     */
    private lateinit var deviceType: DeviceTypes
    private lateinit var screenName: String
    private lateinit var deviceUid: String

    /**
     * `modelClass` is never inspected, so the result is a `CallingViewModel` cast unchecked to the
     * requested `T`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CallingViewModel(
            dispatcher,
            showWarningStatusRepository,
            smartAppAnalytics,
            deviceType,
            screenName,
            deviceUid,
            powerStatus,
            powerWarningFeature
        ) as T
    }

    /**
     * Returning `this` lets the caller bind and hand over the factory in one expression.
     */
    fun bind(deviceType: DeviceTypes, screenName: String, deviceUid: String): CallingViewModelFactory {
        this.deviceType = deviceType
        this.screenName = screenName
        this.deviceUid = deviceUid
        return this
    }
}
