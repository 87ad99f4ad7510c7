/*
 * Contract for loading an insight's route, through an Rx Single or a suspend call, and for
 * patching its custom info; suspend calls return Result wrappers.
 */
package com.ixvoza.smartlife.insightdetails

import com.ixvoza.smartlife.data.devicedetails.insightDetails.DeviceInsightUpdated
import com.ixvoza.smartlife.network.insights.dtos.InsightCustomInfoPayload
import io.reactivex.Single

interface InsightDetailsRepository {
    fun getDetailsRx(id: String): Single<InsightRoute>
    suspend fun getDetails(id: String): com.ixvoza.smartlife.data.Result<InsightRoute>
    suspend fun updateInsightCustomInfo(insightId: String, payload: InsightCustomInfoPayload): com.ixvoza.smartlife.data.Result<DeviceInsightUpdated>
}
