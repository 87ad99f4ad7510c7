package com.ixvoza.smartlife.devicecatalog

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.network.devices.dtos.DeviceCatalogDTO

/**
 * Maps one to one and keeps order. An empty list gives an empty list.
 */
internal fun List<DeviceCatalogDTO>.toModel(): List<DeviceCatalog> = map {
    it.toModel()
}
