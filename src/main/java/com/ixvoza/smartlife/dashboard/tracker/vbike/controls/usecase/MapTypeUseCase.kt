/*
 * Keeps the selected map type in single-value string storage as the enum name, and exposes it as a
 * flow.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase

import com.ixvoza.smartlife.cache.shared.SPrefSingleValueStorage
import com.ixvoza.smartlife.common.constants.Enums
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MapTypeUseCase @Inject constructor(
    private val storage: SPrefSingleValueStorage<String?>
) {
    fun observeMapType(): Flow<Enums.MAP_TYPE> {
        // Each stored value, which may be null, is turned back into an enum by MAP_TYPE.getType.
        return storage.query().map { Enums.MAP_TYPE.getType(it) }
    }

    suspend fun updateMapType(mapType: Enums.MAP_TYPE) {
        storage.replace(mapType.name)
    }
}
