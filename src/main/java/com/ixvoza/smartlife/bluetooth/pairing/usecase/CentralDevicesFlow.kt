/*
 * Wraps an untyped flow so each collection passes every item through CentralDevicesCollector;
 * nothing runs until collect is called.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.data.devicedetails.v3.device.CentralDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CentralDevicesFlow(
    private val flow: Flow<Any>
) : Flow<List<CentralDevice>> {

    override suspend fun collect(collector: FlowCollector<List<CentralDevice>>) {
        flow.collect(CentralDevicesCollector(collector))
    }
}
