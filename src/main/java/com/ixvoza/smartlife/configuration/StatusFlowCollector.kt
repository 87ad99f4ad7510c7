/*
 * Unwraps StorageData items into plain SettingsStatus values and forwards them to the downstream
 * collector given at construction.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.shared.StorageData
import kotlinx.coroutines.flow.FlowCollector

internal class StatusFlowCollector(
    private val collector: FlowCollector<SettingsStatus>
) : FlowCollector<StorageData<SettingsStatus>> {

    override suspend fun emit(value: StorageData<SettingsStatus>) {
        // Anything other than stored data is reported as still in progress
        val status = if (value is StorageData.Data) {
            value.data
        } else {
            SettingsStatus.IN_PROGRESS
        }
        // Each incoming item produces exactly one emission downstream, in the same order.
        collector.emit(status)
    }
}
