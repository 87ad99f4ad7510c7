/*
 * Converts a device state DTO and its optional metadata DTO into capability properties, pairing
 * each value with the timestamp reported for that field. Each property helper chooses between two
 * field spellings. Short names (lat, long, radius) come first, and their timestamps are used as
 * is. Long names come second, and their timestamps go through toInstantCompat. Location state is
 * built either per hardware capability, reading one naming scheme only, or by the overload without
 * a hardware id, which falls back field by field.
 */
package com.ixvoza.smartlife.devicedetails.capabilities

import com.ixvoza.smartlife.common.AccuracyRadius
import com.ixvoza.smartlife.common.toInstantCompat
import com.ixvoza.smartlife.common.constants.toRadius
import com.ixvoza.smartlife.data.devicedetails.Capability
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.MetadataDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.StateDetailsDTO

fun LocationCapabilityState?.hasLocation(): Boolean = this?.locationCoordinates != null

fun StateDetailsDTO.latitudeProperty(metadata: MetadataDTO?): CapabilityProperty<Double>? {
    // If both lat and latitude are set, lat and its timestamp win; the result is null only when
    // both are null.
    return if (lat != null)
        wrapCapabilityProperty(
            lat,
            metadata?.reported?.lat?.timestamp
        )
    else if (latitude != null)
        wrapCapabilityProperty(
            latitude,
            metadata?.reported?.latitude?.timestamp?.toInstantCompat()
        )
    else
        null
}

fun StateDetailsDTO.longitudeProperty(metadata: MetadataDTO?): CapabilityProperty<Double>? {
    // Follows the latitudeProperty precedence: long beats longitude, and the result is null when
    // neither is present.
    return if (long != null)
        wrapCapabilityProperty(
            long,
            metadata?.reported?.long?.timestamp
        )
    else if (longitude != null)
        wrapCapabilityProperty(
            longitude,
            metadata?.reported?.longitude?.timestamp?.toInstantCompat()
        )
    else null
}

/**
 * Metadata defaults to null, so callers may omit it, and then no timestamp is passed on.
 */
fun StateDetailsDTO.powerProperty(metadata: MetadataDTO? = null): CapabilityProperty<String>? {
    return if (power != null)
        wrapCapabilityProperty(
            power?.value,
            metadata?.reported?.power?.timestamp
        )
    else if (powerStatus != null)
        wrapCapabilityProperty(
            powerStatus?.value,
            metadata?.reported?.powerStatus?.timestamp
        )
    else null
}

/**
 * Has no null branch. With neither radius nor locationAccuracy, it wraps
 * AccuracyRadius.defaultRadius() with any locationAccuracy timestamp the metadata holds.
 */
fun StateDetailsDTO.radiusProperty(metadata: MetadataDTO?): CapabilityProperty<Int>? {
    return if (radius != null)
        wrapCapabilityProperty(
            radius,
            metadata?.reported?.radius?.timestamp
        )
    else if (locationAccuracy != null)
        wrapCapabilityProperty(
            locationAccuracy?.toRadius(),
            metadata?.reported?.locationAccuracy?.timestamp?.toInstantCompat()
        )
    else
        wrapCapabilityProperty(
            AccuracyRadius.defaultRadius(),
            metadata?.reported?.locationAccuracy?.timestamp?.toInstantCompat()
        )
}

fun StateDetailsDTO.toLocationCapabilityState(metadata: MetadataDTO?, hardwareUid: String): LocationCapabilityState {
    val capabilities = Capability.availableCapabilities(hardwareUid)
    // Order matters: a hardware id listing both LocationV3 and LocationV2 is mapped as V3. An id
    // with none of the three throws CapabilityNotAvailableException.
    return when {
        capabilities.contains(Capability.LocationV3) -> toLocationV3CapabilityState(metadata)
        capabilities.contains(Capability.LocationV2) -> toLocationV2CapabilityState(metadata)
        // LocationV1 is mapped the same way as LocationV2
        capabilities.contains(Capability.LocationV1) -> toLocationV2CapabilityState(metadata)
        else -> throw CapabilityNotAvailableException(hardwareUid)

    }
}

/**
 * Reads only the long-named fields, ignores lat, long and radius even when present, and applies no
 * default radius.
 */
private fun StateDetailsDTO.toLocationV2CapabilityState(metadata: MetadataDTO?): LocationCapabilityState {
    val longitude = wrapCapabilityProperty(
        longitude,
        metadata?.reported?.longitude?.timestamp?.toInstantCompat()
    )

    val latitude = wrapCapabilityProperty(
        latitude,
        metadata?.reported?.latitude?.timestamp?.toInstantCompat()
    )

    val radius = wrapCapabilityProperty(
        locationAccuracy?.toRadius(),
        metadata?.reported?.locationAccuracy?.timestamp?.toInstantCompat()
    )

    return LocationCapabilityState(
        longitude = longitude,
        latitude = latitude,
        radius = radius
    )
}

/**
 * Reads only lat, long and radius, whose metadata timestamps need no conversion.
 */
private fun StateDetailsDTO.toLocationV3CapabilityState(metadata: MetadataDTO?): LocationCapabilityState {
    val longitude = wrapCapabilityProperty(
        long,
        metadata?.reported?.long?.timestamp
    )

    val latitude = wrapCapabilityProperty(
        lat,
        metadata?.reported?.lat?.timestamp
    )

    val radius = wrapCapabilityProperty(
        radius,
        metadata?.reported?.radius?.timestamp
    )

    return LocationCapabilityState(
        longitude = longitude,
        latitude = latitude,
        radius = radius
    )
}

/**
 * Each property falls back independently, so latitude may come from lat while longitude comes from
 * longitude.
 */
fun StateDetailsDTO.toLocationCapabilityState(metadata: MetadataDTO?): LocationCapabilityState {
  return LocationCapabilityState(
      longitude = longitudeProperty(metadata),
      latitude = latitudeProperty(metadata),
      radius = radiusProperty(metadata)
  )
}
