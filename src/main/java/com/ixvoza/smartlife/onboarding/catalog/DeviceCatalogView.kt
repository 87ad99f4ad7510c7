package com.ixvoza.smartlife.onboarding.catalog

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog

/**
 * Row model for the catalog list: a category header, a device row of one of two kinds, or the
 * single footer. The adapter derives its view types from these classes.
 */
internal sealed class DeviceCatalogView {

    data class Header(val category: DeviceCatalog.DeviceCategory) : DeviceCatalogView()

    sealed class Item : DeviceCatalogView() {
        abstract val device: DeviceCatalog

        data class DataPlanOnly(override val device: DeviceCatalog) : Item()
        data class CompleteControl(override val device: DeviceCatalog) : Item()
    }

    data object Footer : DeviceCatalogView()
}
