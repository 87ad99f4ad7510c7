/*
 * Serves the identifiers and the data-collection flag that the vapp analytics module asks for,
 * reading each one from SMAPI storage.
 */
package com.ixvoza.smartlife.analytics

import com.ixvoza.smartlife.analytics.di.deps.ISMAPIStorage
import javax.inject.Inject
import vapp.analytics.VappAnalyticsStorage

class StorageVappAnalytics @Inject constructor(
    private val smapiStorage: ISMAPIStorage
) : VappAnalyticsStorage {
    override fun getCustomerId(): String = smapiStorage.customerId
    override fun getIdtmSdkId(): String = smapiStorage.idtmSdkId
    /**
     * Read on every call, unlike SmartAppAnalytics.isEnabled, which is read only once.
     */
    override fun isCollectingData(): Boolean = smapiStorage.isCollectingData
}
