/*
 * Extension functions that map insight network DTOs to domain models. A detail payload's
 * coordinates become a LatLng route, and a patch response becomes a DeviceInsightUpdated.
 */
package com.ixvoza.smartlife.insightdetails

import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.data.devicedetails.insightDetails.DeviceInsightUpdated
import com.ixvoza.smartlife.devicedetails.eventshistory.toModel
import com.ixvoza.smartlife.network.insights.dtos.DeviceInsightUpdatedDTO
import com.ixvoza.smartlife.network.insights.dtos.InsightDetailDTO

fun InsightDetailDTO.toInsightRoute(): InsightRoute {
    val coordinatesDto = payload.coordinates
    // The list is presized to the coordinate count and keeps payload order, so an empty payload
    // gives an empty route.
    val points = ArrayList<LatLng>(coordinatesDto.size)
    for (index in coordinatesDto.indices) {
        val coordinates = coordinatesDto[index]
        points.add(LatLng(coordinates.latitude, coordinates.longitude))
    }
    return InsightRoute(points)
}

/**
 * A missing customInfoDTO stays null in the model.
 */
internal fun DeviceInsightUpdatedDTO.toModel(): DeviceInsightUpdated = DeviceInsightUpdated(
    type,
    status,
    deviceUid,
    firstDataCapturedAt,
    lastDataCapturedAt,
    customInfoDTO?.toModel()
)
