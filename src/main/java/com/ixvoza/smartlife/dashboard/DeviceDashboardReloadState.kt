package com.ixvoza.smartlife.dashboard

/**
 * How the device dashboard and its tabs should react to the next reload trigger, as published by
 * [DashboardDeviceReloadStateHolder].
 *
 * This is deliberately not sealed: each listener reacts only to the states it cares about and
 * ignores the others.
 */
interface DeviceDashboardReloadState {

    /**
     * Reload as usual.
     */
    object ReloadNormally : DeviceDashboardReloadState

    /**
     * Skip the next tab reload, e.g. when coming back from a detail screen opened from the tab.
     */
    object SkipReloadForTab : DeviceDashboardReloadState

    /**
     * Reload the dashboard even if a skip was requested before.
     */
    object ForceReload : DeviceDashboardReloadState
}
