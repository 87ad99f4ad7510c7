/*
 * Maps a flow of BLE-connected flags to control sources. Each collect starts a fresh collection of
 * the upstream flag flow, wrapping the downstream collector in ObserveBleConnectionMapCollector.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveBleConnectionMapFlow(private val flow: Flow<Boolean>,
                                          private val controls: VBikeControls) : Flow<VBikeControls.Source> {
    override suspend fun collect(collector: FlowCollector<VBikeControls.Source>) = flow.collect(ObserveBleConnectionMapCollector(collector, controls))
}
