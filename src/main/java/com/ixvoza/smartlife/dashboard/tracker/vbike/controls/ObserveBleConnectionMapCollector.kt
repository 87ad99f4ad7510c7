/*
 * Turns each BLE-connected flag into a control source and passes it downstream: a new Bluetooth
 * source when the flag is true, a new Network source when it is false.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveBleConnectionMapCollector(private val collector: FlowCollector<VBikeControls.Source>, private val controls: VBikeControls) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = collector.emit(if (value) controls.Bluetooth() else controls.Network())
}
