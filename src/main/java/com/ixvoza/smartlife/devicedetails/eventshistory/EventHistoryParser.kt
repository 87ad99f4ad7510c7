/*
 * Converts event history records between the network DTOs and the app's data models in both
 * directions, field by field. Each nested object (data, properties, custom info) is converted by
 * its own extension function. Null nested objects stay null through the safe calls rather than
 * becoming empty objects, and every function builds a new object.
 */
package com.ixvoza.smartlife.devicedetails.eventshistory

import com.ixvoza.smartlife.data.Distance
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventCustomInfo
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventHistory
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventHistoryData
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventHistoryProperties
import com.ixvoza.smartlife.network.eventhistory.dtos.EventCustomInfoDTO
import com.ixvoza.smartlife.network.eventhistory.dtos.EventHistoryDTO
import com.ixvoza.smartlife.network.eventhistory.dtos.EventHistoryDataDTO
import com.ixvoza.smartlife.network.eventhistory.dtos.EventHistoryPropertiesDTO

/**
 * Only data needs converting; id, type, resource and timestamp are passed across unchanged.
 */
fun EventHistoryDTO.toModel() = EventHistory(
    id = id,
    type = type,
    resource = resource,
    timestamp = timestamp,
    data = data?.toModel()
)

fun EventHistory.toDTO() = EventHistoryDTO(
    id = id,
    type = type,
    resource = resource,
    timestamp = timestamp,
    data = data?.toDTO()
)

/**
 * The distance is flattened to its meters value for the DTO.
 */
fun EventHistoryData.toDTO() = EventHistoryDataDTO(
    customerId = customerId,
    deviceUid = deviceUid,
    updatedAt = updatedAt,
    properties = properties?.toDTO(),
    insightId = insightId,
    insightType = insightType,
    firstDataCapturedAt = firstDataCapturedAt,
    lastDataCapturedAt = lastDataCapturedAt,
    totalDistance = totalDistance?.meters,
    totalDuration = totalDuration,
    averageSpeed = averageSpeed,
    polyline = polyline,
    customInfo = customInfo?.toDTO()
)

/**
 * The raw DTO distance is wrapped as metric, so a value of 1500 becomes Distance.Metric(1500.0)
 * and null stays null. trackingType goes through the enum mapping in
 * LocationLiveTrackingTypeExtension.
 */
fun EventHistoryDataDTO.toModel() = EventHistoryData(
    customerId = customerId,
    deviceUid = deviceUid,
    updatedAt = updatedAt,
    properties = properties?.toModel(),
    insightId = insightId,
    insightType = insightType,
    firstDataCapturedAt = firstDataCapturedAt,
    lastDataCapturedAt = lastDataCapturedAt,
    totalDistance = totalDistance?.let { Distance.Metric(it.toDouble()) },
    totalDuration = totalDuration,
    averageSpeed = averageSpeed,
    polyline = polyline,
    trackingType = trackingType?.toModel(),
    customInfo = customInfo?.toModel()
)

fun EventHistoryPropertiesDTO.toModel() = EventHistoryProperties(
    latitude = latitude,
    longitude = longitude,
    accuracy = accuracy,
    radius = radius,
    address = address,
    name = name,
    startDate = startDate,
    endDate = endDate
)

fun EventHistoryProperties.toDTO() = EventHistoryPropertiesDTO(
        latitude = latitude,
        longitude = longitude,
        accuracy = accuracy,
        radius = radius,
        address = address,
        name = name,
        startDate = startDate,
        endDate = endDate
)

/**
 * Copies walkName and rideName unchanged; the reverse function below mirrors it.
 */
fun EventCustomInfoDTO.toModel() = EventCustomInfo(
    walkName = walkName,
    rideName = rideName
)

fun EventCustomInfo.toDTO() = EventCustomInfoDTO(
    walkName = walkName,
    rideName = rideName
)
