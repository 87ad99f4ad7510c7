package com.ixvoza.lib.seclibng.analytics.components

import com.ixvoza.lib.seclibng.analytics.interfaces.AppendSessionHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.CustomEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.GroupEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LogComponentsUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkMonitoredStatus
import com.ixvoza.lib.seclibng.analytics.interfaces.TimerUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.UIHangsUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.UiHangsMonitoredStatus
import com.ixvoza.lib.seclibng.common.components.Component

/**
 * What SecLib.getComponent(AnalyticsComponent::class.java) hands to the analytics extensions.
 */
interface AnalyticsComponent :
    Component,
    AppendSessionHandler,
    CustomEventUseCase,
    GroupEventUseCase,
    LogComponentsUseCase,
    NetworkEventUseCase,
    NetworkMonitoredStatus,
    TimerUseCase,
    UIHangsUseCase,
    UiHangsMonitoredStatus {

    fun enableAnalytics()

    /**
     * Also deletes the events stored so far.
     */
    fun disableAnalytics()

    fun getAnalyticsStatus(): Boolean

    /**
     * Name of the request header whose value is sent as a network event's trace id.
     */
    fun getTraceIdKey(): String

    fun setTraceIdKey(traceIdKey: String)
}
