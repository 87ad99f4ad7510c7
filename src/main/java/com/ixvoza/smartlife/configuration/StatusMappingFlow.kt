/*
 * Adapts a Flow of StorageData into a Flow of SettingsStatus, mapping each item through
 * StatusFlowCollector as it is collected.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.cache.shared.StorageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatusMappingFlow(
    private val flow: Flow<StorageData<SettingsStatus>>
) : Flow<SettingsStatus> {

    override suspend fun collect(collector: FlowCollector<SettingsStatus>) {
        flow.collect(StatusFlowCollector(collector))
    }
}
