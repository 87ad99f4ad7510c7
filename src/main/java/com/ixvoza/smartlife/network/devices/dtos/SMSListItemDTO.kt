/*
 * Describes one SMS event record whose properties kotlinx.serialization fills by name from each
 * serialized list item.
 */
package com.ixvoza.smartlife.network.devices.dtos

import kotlinx.serialization.Serializable

/**
 * No property has a default value or a nullable type, so the generated serializer rejects input
 * with a missing field or a null value for any field.
 */
@Serializable
 data  class SMSListItemDTO(
    val associatedUserId: String,
    val customerProfileDescription: String,
    val dataCoding: String,
    val destination: String,
    val eventId: Long,
    val eventStatus: String,
    val eventTimestamp: String,
    val eventType: String,
    val failureReason: String,
    val imsi: String,
    val messageBody: String,
    val messageType: String,
    val msisdn: String,
    val reportTimestamp: String,
    val tableFlag: String,
    val source: String,
    val timState: String,
    val udhIndicator: String,
    val simIdentifier: String,
    val uniqueId: String
)
