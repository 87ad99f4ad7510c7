/*
 * Wraps an untyped flow so each collection passes its items through BlePairedDevicesCollector,
 * yielding key lists.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlePairedDevicesFlow(
    private val flow: Flow<Any>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        flow.collect(BlePairedDevicesCollector(collector))
    }
}
