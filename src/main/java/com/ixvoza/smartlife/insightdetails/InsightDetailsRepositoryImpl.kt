/*
 * Implements the insight contract on top of InsightDetailsService: each call fetches or patches a
 * DTO, then maps it with the parser extensions. The suspend methods run on the IO dispatcher and
 * return any thrown Throwable as an Error result instead of rethrowing it. The Rx variant leaves
 * errors to the Single.
 */
package com.ixvoza.smartlife.insightdetails

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.devicedetails.insightDetails.DeviceInsightUpdated
import com.ixvoza.smartlife.network.insights.InsightDetailsService
import com.ixvoza.smartlife.network.insights.dtos.DeviceInsightUpdatedDTO
import com.ixvoza.smartlife.network.insights.dtos.InsightCustomInfoPayload
import com.ixvoza.smartlife.network.insights.dtos.InsightDetailDTO
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.withContext

class InsightDetailsRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val service: InsightDetailsService
) : InsightDetailsRepository {
    @Deprecated("Use getDetails which returns suspend fun")
    override fun getDetailsRx(id: String): Single<InsightRoute> {
        // The mapping runs inside the Single, so an exception thrown while mapping also reaches
        // subscribers as an error signal.
        return service.getInsightDetailsRx(id).map { it.toInsightRoute() }
    }

    override suspend fun updateInsightCustomInfo(
        insightId: String,
        payload: InsightCustomInfoPayload
    ): com.ixvoza.smartlife.data.Result<DeviceInsightUpdated> =
        withContext(dispatcherProvider.io()) {
            val insight: DeviceInsightUpdatedDTO = try {
                service.patchInsightCustomInfo(insightId, payload)
            } catch (t: Throwable) {
                // Returning from withContext here skips the mapping below, so toModel only runs on
                // a successful response.
                return@withContext com.ixvoza.smartlife.data.Error(t)
            }
            com.ixvoza.smartlife.data.Success(insight.toModel())
        }

    override suspend fun getDetails(id: String): com.ixvoza.smartlife.data.Result<InsightRoute> =
        withContext(dispatcherProvider.io()) {
            // A val assigned once inside try compiles because the catch always returns, so result
            // is definitely set afterwards.
            val result: InsightDetailDTO
            try {
                result = service.getInsightDetails(id)
            } catch (t: Throwable) {
                return@withContext com.ixvoza.smartlife.data.Error(t)
            }
            com.ixvoza.smartlife.data.Success(result.toInsightRoute())
        }
}
