/*
 * Converts between app-side share assets and network DTOs in both directions. Curve map, history
 * and settings have separate DTOs for two tracker generations, so toDTO falls back to a
 * per-version table chosen from the hardware UID when the general table has no entry. Reverse
 * lookup searches inverted views of all three tables. Null lists give empty lists.
 */
package com.ixvoza.smartlife.shareddevices

import com.google.common.collect.ImmutableBiMap
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.network.sharedevices.dtos.ShareableAssetDTO

object ShareableAssetMapper {

    // v1_5 trackers
    private val curveV1Map = ImmutableBiMap.Builder<ShareableAsset, ShareableAssetDTO>()
        .putAll(
            mapOf(
                ShareableAsset.CURVE_MAP to ShareableAssetDTO.CURVE_MAP_V1,
                ShareableAsset.CURVE_HISTORY to ShareableAssetDTO.CURVE_HISTORY_V1,
                ShareableAsset.CURVE_SETTINGS to ShareableAssetDTO.CURVE_SETTINGS_V1,
            )
        )
        .build()

    // v2 trackers
    private val curveV2Map = ImmutableBiMap.Builder<ShareableAsset, ShareableAssetDTO>()
        .putAll(
            mapOf(
                ShareableAsset.CURVE_MAP to ShareableAssetDTO.CURVE_MAP_V2,
                ShareableAsset.CURVE_HISTORY to ShareableAssetDTO.CURVE_HISTORY_V2,
                ShareableAsset.CURVE_SETTINGS to ShareableAssetDTO.CURVE_SETTINGS_V2,
            )
        )
        .build()

    /**
     * Holds every asset whose DTO is the same on all devices; building a BiMap throws if two keys
     * share a value.
     */
    private val generalMap = ImmutableBiMap.Builder<ShareableAsset, ShareableAssetDTO>()
        .putAll(
            mapOf(
                ShareableAsset.CHAT to ShareableAssetDTO.CHAT,
                ShareableAsset.GROUP_CHAT to ShareableAssetDTO.GROUP_CHAT,
                ShareableAsset.LOCATION to ShareableAssetDTO.LOCATION,
                ShareableAsset.CALLS to ShareableAssetDTO.CALLS,
                ShareableAsset.ACTIVITY to ShareableAssetDTO.ACTIVITY,
                ShareableAsset.CAMERA to ShareableAssetDTO.CAMERA,
                ShareableAsset.CALENDAR to ShareableAssetDTO.CALENDAR,
                ShareableAsset.GEOFENCE to ShareableAssetDTO.GEOFENCE,
                ShareableAsset.KIDSWATCH_SETTINGS to ShareableAssetDTO.KIDSWATCH_SETTINGS,
                ShareableAsset.VBIKE_RIDES to ShareableAssetDTO.VBIKE_RIDES,
                ShareableAsset.VBIKE_SETTINGS to ShareableAssetDTO.VBIKE_SETTINGS,
            )
        )
        .build()

    /**
     * In toModel, the first map holding the DTO wins.
     */
    private val inverseMaps = listOf(
        curveV1Map.inverse(),
        curveV2Map.inverse(),
        generalMap.inverse(),
    )

    /**
     * For example, CURVE_HISTORY on a UID that resolves to vodafone_tracker_2 gives
     * CURVE_HISTORY_V2; any other device type gives null.
     */
    private fun toCurveDTO(asset: ShareableAsset, hardwareUID: String): ShareableAssetDTO? {
        val deviceType = DeviceTypes.from(hardwareUID)
        return when (deviceType) {
            DeviceTypes.trackimo_tracker_1_5 -> curveV1Map[asset]
            DeviceTypes.vodafone_tracker_2 -> curveV2Map[asset]
            else -> null
        }
    }

    /**
     * GEOFENCE is in generalMap, so curve trackers get the general GEOFENCE DTO. NOT_SUPPORTED
     * matches no table and returns null.
     */
    fun ShareableAsset.toDTO(hardwareUID: String): ShareableAssetDTO? {
        return generalMap[this] ?: run {
            if (DeviceTypes.isCurve(hardwareUID)) {
                toCurveDTO(this, hardwareUID)
            } else {
                null
            }
        }
    }

    /**
     * Assets with no DTO for this device are silently left out.
     */
    fun List<ShareableAsset>?.toDTOs(hardwareUID: String): List<ShareableAssetDTO> =
        this?.mapNotNull { it.toDTO(hardwareUID) } ?: emptyList()

    /**
     * A null receiver finds no map containing it and yields NOT_SUPPORTED.
     */
    fun ShareableAssetDTO?.toModel(): ShareableAsset {
        return inverseMaps.firstOrNull { it.containsKey(this) }?.get(this) ?: ShareableAsset.NOT_SUPPORTED
    }

    /**
     * Unlike toDTOs, nothing is dropped, so the output matches the input length.
     */
    fun List<ShareableAssetDTO>?.toModels(): List<ShareableAsset> =
        this?.map { it.toModel() } ?: emptyList()

    // Function forms, as most callers use them: ShareableAssetMapper.toModels(list).
    @JvmName("toDTOsOf") fun toDTOs(shareableAssets: List<ShareableAsset>?, hardwareUID: String): List<ShareableAssetDTO> = shareableAssets.toDTOs(hardwareUID)
    /**
     * Each extension compiles to a static method taking its receiver first, which would clash with
     * these same-shaped forms without distinct JVM names.
     */
    @JvmName("toModelOf") fun toModel(shareableAsset: ShareableAssetDTO?): ShareableAsset = shareableAsset.toModel()
    @JvmName("toModelsOf") fun toModels(shareableAssets: List<ShareableAssetDTO>?): List<ShareableAsset> = shareableAssets.toModels()
}
