/*
 * Flattens catalog entries into the adapter's row list. Entries are grouped by category in order
 * of first appearance, each group becomes a header followed by its rows, and a footer closes the
 * list.
 */
@file:JvmName("DeviceCatalogRecyclerViewAdapterKt")

package com.ixvoza.smartlife.onboarding.catalog

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog

internal val ITEM_VIEW_TYPE_MAIN_HEADER = DeviceCatalogView.Header::class.java.hashCode()
internal val ITEM_VIEW_TYPE_COMPLETE_CONTROL = DeviceCatalogView.Item.CompleteControl::class.java.hashCode()
internal val ITEM_VIEW_TYPE_DATA_PLAN_ONLY = DeviceCatalogView.Item.DataPlanOnly::class.java.hashCode()
internal val ITEM_VIEW_TYPE_FOOTER = DeviceCatalogView.Footer::class.java.hashCode()

/**
 * Appends the footer only when at least one device row exists, so an empty catalog gives an empty
 * list rather than a lone footer.
 */
private fun List<DeviceCatalogView>.addFooter(): List<DeviceCatalogView> {
    return this
        .filterIsInstance<DeviceCatalogView.Item>()
        .firstOrNull()?.let {
            toMutableList().apply {
                add(DeviceCatalogView.Footer)
            }
        } ?: this
}

/**
 * Example: A and B in CompleteControl and C in another category give Header, CompleteControl(A),
 * CompleteControl(B), Header, DataPlanOnly(C), Footer.
 */
internal fun toViewItems(deviceCatalogList: List<DeviceCatalog>): List<DeviceCatalogView> = deviceCatalogList.groupBy {
    it.category
}.flatMap {
    toViewListWithHeaders(it.key, it.value)
}.addFooter()

private fun toViewListWithHeaders(key: DeviceCatalog.DeviceCategory, values: List<DeviceCatalog>): List<DeviceCatalogView> =
    listOf(DeviceCatalogView.Header(key)) + values.map {
        // Every entry in a group shares its key, so the whole group maps to one row type, and any
        // category other than CompleteControl becomes DataPlanOnly.
        if (it.category == DeviceCatalog.DeviceCategory.CompleteControl) {
            DeviceCatalogView.Item.CompleteControl(it)
        } else {
            DeviceCatalogView.Item.DataPlanOnly(it)
        }
    }
