/*
 * Kotlin extension functions on SecLib that forward analytics calls to an AnalyticsComponent,
 * covering session URLs, UI traces, custom and network events, timers, UI-hang monitoring and
 * status flags. Each wrapper goes through the private component() lookup, which yields the
 * component only when getSMAPIStatus() is true. Otherwise the call does nothing and getters return
 * a fallback value. Callers need no null checks, but a false status reads the same as a disabled
 * setting.
 */
package com.ixvoza.lib.seclibng.analytics

import com.ixvoza.lib.seclibng.SecLib
import com.ixvoza.lib.seclibng.getSMAPIStatus
import com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors.OkHTTP3Interceptor
import com.ixvoza.lib.seclibng.analytics.components.AnalyticsComponent
import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.analytics.interfaces.AppendSessionHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.CustomEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.GroupEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.LogComponentsUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkEventUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.NetworkMonitoredStatus
import com.ixvoza.lib.seclibng.analytics.interfaces.TimerUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.TraceId
import com.ixvoza.lib.seclibng.analytics.interfaces.UIHangsUseCase
import com.ixvoza.lib.seclibng.analytics.interfaces.UiHangsMonitoredStatus
import java.net.URL

/**
 * Java callers must handle InterruptedException. With no component, the given URL comes back
 * unchanged.
 */
@Throws(InterruptedException::class)
fun SecLib.appendSession(url: URL): URL {
    return component()?.appendSession(url) ?: url
}

/**
 * The component is looked up on every call rather than cached, so a change in getSMAPIStatus()
 * takes effect at the next wrapper call.
 */
private fun SecLib.component(): AnalyticsComponent? =
        if (this.getSMAPIStatus()) this.getComponent(AnalyticsComponent::class.java) else null

fun SecLib.endUITrace() {
    component()?.endUITrace()
}

/**
 * Returns false both when analytics is disabled and when no component is available.
 */
fun SecLib.getAnalyticsStatus(): Boolean {
    return component()?.getAnalyticsStatus() ?: false
}

/**
 * Ignores the receiver, so it works on a null SecLib. It builds a new interceptor on each call
 * without checking getSMAPIStatus().
 */
fun SecLib?.getNetworkInterceptor(): OkHTTP3Interceptor {
    return OkHTTP3Interceptor()
}

fun SecLib.getNetworkMonitoredStatus(): Boolean {
    return component()?.getNetworkMonitoredStatus() ?: false
}

/**
 * Returns an empty string when no component is available.
 */
fun SecLib.getTraceIdKey(): String =
        component()?.getTraceIdKey() ?: ""

fun SecLib.getUiHangsMonitoredStatus(): Boolean {
    return component()?.getUIHangsMonitoredStatus() ?: false
}

fun SecLib.logComponents(components: Map<String, String>): Boolean {
    return component()?.logComponents(components) ?: false
}

/**
 * Both logCustomEvent overloads fix the type to EventType.UI_CUSTOM. This one forwards page and
 * subpage names, while the next passes null for both.
 */
fun SecLib.logCustomEvent(eventElement: String, eventDescription: String, pageName: String? = null, subPageName: String? = null, customFields: Map<String, String>?) {
    component()?.logCustomEvent(EventType.UI_CUSTOM, eventElement, eventDescription, pageName, subPageName, customFields)
}

fun SecLib.logCustomEvent(eventElement: String, eventDescription: String, customFields: Map<String, String>? = null) {
    component()?.logCustomEvent(EventType.UI_CUSTOM, eventElement, eventDescription, null, null, customFields)
}

/**
 * Same path as logCustomEvent, but the caller chooses the event type.
 */
fun SecLib.logEvent(eventType: EventType, eventElement: String, eventDescription: String, pageName: String? = null, subPageName: String? = null, customFields: Map<String, String>?) {
    component()?.logCustomEvent(eventType, eventElement, eventDescription, pageName, subPageName, customFields)
}

fun SecLib.logNetworkEvent(id: Int, statusCode: Int, responseContentType: String?, responseMessage: String?, error: String?) {
    component()?.logNetworkEvent(id, statusCode, responseContentType, responseMessage, error)
}

/**
 * component() is looked up inside each branch, so the change is silently skipped when no component
 * is available.
 */
fun SecLib.setAnalyticsStatus(enabled: Boolean) {
    if(enabled)
        component()?.enableAnalytics()
    else component()?.disableAnalytics()
}

/**
 * The expression body returns the component call's result, or null when there is no component.
 */
fun SecLib.setNetworkMonitoredStatus(status: Boolean) =
        component()?.setNetworkMonitoredStatus(status)

fun SecLib.setTraceIdKey(traceIdKey: String) {
    component()?.setTraceIdKey(traceIdKey)
}

fun SecLib.setUiHangsMonitoredStatus(status: Boolean) =
        component()?.setUIHangsMonitoredStatus(status)

/**
 * startNetworkEvent and logNetworkEvent both pass their Int id through unchanged.
 */
fun SecLib.startNetworkEvent(id: Int, url: String, httpType: String, requestHeaders: Map<String, String>) {
    component()?.startNetworkEvent(id, url, httpType, requestHeaders)
}

@JvmOverloads
fun SecLib.startTimer(eventElement: String, id: Int, startTime: Long = System.currentTimeMillis()) {
    component()?.startTimer(eventElement, id, startTime)
}

fun SecLib.startUIHangs() =
        component()?.startUIHangs()

fun SecLib.startUITrace(groupName: String) {
    component()?.startUITrace(groupName)
}

/**
 * As with startTimer, omitting endTime uses the current time, e.g. stopTimer(7) stops the timer
 * that startTimer("load", 7) began.
 */
@JvmOverloads
fun SecLib.stopTimer(id: Int, endTime: Long = System.currentTimeMillis()) {
    component()?.stopTimer(id, endTime)
}

// Returns false when no analytics component is available.
fun SecLib.stopUIHangs(): Any =
        component()?.stopUIHangs() ?: false
