/*
 * Broadcasts dashboard reload decisions: each suspend setter emits one DeviceDashboardReloadState
 * onto a shared flow read through reloadFlow, and the singleton scope gives all injectors one
 * stream.
 */
package com.ixvoza.smartlife.dashboard

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Device dashboard reload state holder
 *
 * It holds device dashboard current reload state.
 *
 */
@Singleton
class DashboardDeviceReloadStateHolder @Inject constructor() {
    /**
     * With no replay or buffer, emit waits for current collectors, and a value sent while none
     * collect is lost.
     */
    private val reloadFlowEmitter = MutableSharedFlow<DeviceDashboardReloadState>()
    val reloadFlow: SharedFlow<DeviceDashboardReloadState>
        get() = reloadFlowEmitter.asSharedFlow()

    suspend fun setSkipTabReload() {
        reloadFlowEmitter.emit(DeviceDashboardReloadState.SkipReloadForTab)
    }

    suspend fun setForceDashboardReload() {
        reloadFlowEmitter.emit(DeviceDashboardReloadState.ForceReload)
    }

    suspend fun resetSkipTabReload() {
        reloadFlowEmitter.emit(DeviceDashboardReloadState.ReloadNormally)
    }
}
