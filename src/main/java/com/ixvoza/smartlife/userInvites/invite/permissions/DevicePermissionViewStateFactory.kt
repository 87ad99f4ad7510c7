/*
 * Builds the view state for a screen that lists a device's shareable permissions, in two modes:
 * editing an existing guest's permissions and selecting permissions while inviting. Each public
 * entry point picks a device family (a name matched by isCurve, the kids watch or the vbike) and
 * hands off to a private builder. That builder fills the header texts through localisedStringV2
 * and builds the permission list. The list builders keep only PermissionType entries whose asset
 * belongs to the family's asset set and map each one to a DevicePermission that carries raw key
 * strings; the curve and vbike lists are then sorted by a fixed rank. An unsupported device type
 * or an unexpected asset throws IllegalStateException.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes.Companion.isCurve
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes.tcl_kids_watch_2
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes.vodafone_vbike_2
import com.ixvoza.smartlife.shareddevices.PermissionType
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset.Companion.CURVE_ASSETS
import com.ixvoza.smartlife.shareddevices.ShareableAsset.Companion.KIDS_WATCH_ASSETS
import com.ixvoza.smartlife.shareddevices.ShareableAsset.Companion.VBIKE_ASSETS
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class DevicePermissionViewStateFactory @Inject constructor(
  private val localisedStringV2: LocalisedStringV2
) {

  /**
   * The builders in this class only ever return Content; Loading and ErrorOnDevicePermission are
   * states for callers to emit themselves.
   */
  sealed class ViewState {
    /**
     * enableAction keeps its default of true in every builder here, and actionInProgress is always
     * set to false.
     */
    data class Content(
      val title: String,
      val description: String,
      val info: String,
      val listTitle: String,
      val permissions: List<DevicePermission>,
      val enableAction: Boolean = true,
      val actionInProgress: Boolean
    ) :
      ViewState()

    data object Loading : ViewState()

    data object ErrorOnDevicePermission : ViewState()
  }

  /**
   * The branches are tested top to bottom, so a type whose name satisfies isCurve takes the curve
   * path first. If activePermissions is left empty, curve and kids watch rows start inactive
   * (except the curve map row), but every vbike row starts active.
   */
  fun createForEdit(
    deviceType: DeviceTypes,
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset> = setOf()
  ): ViewState {
    return when {
      isCurve(deviceType.name) -> toEditCurveContent(permissions, activePermissions)
      deviceType == tcl_kids_watch_2 -> {
        toEditKidsWatchContent(permissions, activePermissions)
      }

      deviceType == vodafone_vbike_2 -> {
        toEditVbikeContent(permissions, activePermissions)
      }

      else -> {
        // error() throws IllegalStateException, so callers must pass only the three supported
        // families.
        error("Unsupported device type $deviceType")
      }
    }
  }

  /**
   * Uses the same dispatch as createForEdit but different header keys. The curve and kids watch
   * select screens fill info with the editing notes, while the vbike select screen leaves it
   * empty.
   */
  fun createForSelect(
    deviceType: DeviceTypes,
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset> = setOf()
  ): ViewState {
    return when {
      isCurve(deviceType.name) -> toSelectCurveContent(permissions, activePermissions)
      deviceType == tcl_kids_watch_2 -> {
        toSelectKidsWatchContent(permissions, activePermissions)
      }

      deviceType == vodafone_vbike_2 -> {
        toSelectVbikeContent(permissions, activePermissions)
      }

      else -> {
        error("Unsupported device type $deviceType")
      }
    }
  }

  /**
   * The edit screens have no info text, so info is an empty string, not a localised key.
   */
  private fun toEditCurveContent(
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset>
  ): ViewState {
    return ViewState.Content(
      title = localisedStringV2("settings_manage_guest_details_edit_permissions_header_title"),
      description = localisedStringV2(
        "settings_manage_guest_details_edit_permissions_header_subtitle"
      ),
      info = "",
      listTitle = localisedStringV2("settings_manage_guest_details_edit_permissions_title"),
      permissions = toCurvePermissions(
        permissions,
        activePermissions
      ),
      actionInProgress = false
    )
  }

  private fun toSelectCurveContent(
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset>
  ): ViewState {
    return ViewState.Content(
      title = localisedStringV2("user_permissions_title"),
      description = localisedStringV2("curve_user_permissions_form_subtitle"),
      info = localisedStringV2("user_permissions_editing_notes"),
      listTitle = localisedStringV2("user_permissions_page_title"),
      permissions = toCurvePermissions(permissions, activePermissions),
      actionInProgress = false
    )
  }

  /**
   * The filter drops assets outside CURVE_ASSETS before mapping, so the else branch throws only if
   * CURVE_ASSETS contains an asset other than the four handled below. Two PermissionType entries
   * with the same asset produce two rows.
   */
  private fun toCurvePermissions(
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset>
  ): List<DevicePermission> {
    return permissions
      .filter { CURVE_ASSETS.contains(it.shareableAsset) }
      .map { permissionType ->
        val asset = permissionType.shareableAsset
        // A row is active only when its asset is in activePermissions, so an empty set leaves
        // these rows off.
        val isActive = activePermissions.contains(asset)
        when (asset) {
          ShareableAsset.GEOFENCE -> {
            DevicePermission(
              asset = ShareableAsset.GEOFENCE,
              name = "curve_user_permissions_form_zone_title",
              description = "curve_user_permissions_form_zone_subtitle",
              isActive = isActive
            )
          }

          // The map row ignores activePermissions: it is always shown on and cannot be toggled.
          ShareableAsset.CURVE_MAP -> DevicePermission(
            asset = ShareableAsset.CURVE_MAP,
            name = "map_tab_button_title",
            description =
            "curve_user_permissions_form_map_subtitle",
            isActive = true,
            isEnabled = false
          )

          ShareableAsset.CURVE_HISTORY -> DevicePermission(
            asset = ShareableAsset.CURVE_HISTORY,
            name = "curve_user_permissions_form_history_title",
            description = "curve_user_permissions_form_history_subtitle",
            isActive = isActive
          )

          ShareableAsset.CURVE_SETTINGS -> DevicePermission(
            asset = ShareableAsset.CURVE_SETTINGS,
            name = "curve_user_permissions_form_settings_title",
            description = "curve_user_permissions_form_settings_subtitle",
            isActive = isActive
          )

          else -> error("Illegal asset received")
        }
      }
      .sortedWith(curvePermissionSortingOrder())
  }

  /**
   * Ranks rows as map, zones, history, settings. For example, input [CURVE_HISTORY, CURVE_MAP,
   * GEOFENCE] becomes [CURVE_MAP, GEOFENCE, CURVE_HISTORY]. sortedWith is stable, so rows with
   * equal rank keep their input order.
   */
  private fun curvePermissionSortingOrder(): Comparator<DevicePermission> {
    return compareBy {
      when (it.asset) {
        ShareableAsset.CURVE_MAP -> 1
        ShareableAsset.GEOFENCE -> 2
        ShareableAsset.CURVE_HISTORY -> 3
        ShareableAsset.CURVE_SETTINGS -> 4
        else -> 5
      }
    }
  }

  private fun toSelectKidsWatchContent(
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset>
  ): ViewState {
    return ViewState.Content(
      title = localisedStringV2("user_permissions_title"),
      description = localisedStringV2("user_permissions_subtitle"),
      info = localisedStringV2("user_permissions_editing_notes"),
      listTitle = localisedStringV2("kidswatch_device_permissions"),
      permissions = toKidsWatchPermissions(permissions, activePermissions),
      actionInProgress = false
    )
  }

  private fun toEditKidsWatchContent(
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset>
  ): ViewState {
    return ViewState.Content(
      title = localisedStringV2("settings_manage_guest_details_edit_permissions_header_title"),
      description = localisedStringV2(
        "settings_manage_guest_details_edit_permissions_header_subtitle"
      ),
      info = "",
      listTitle = localisedStringV2("settings_manage_guest_details_edit_permissions_title"),
      permissions = toKidsWatchPermissions(
        permissions,
        activePermissions
      ),
      actionInProgress = false
    )
  }

  /**
   * Unlike the curve and vbike lists, this list is not sorted, so rows appear in the order of the
   * incoming permissions. Each DevicePermission is built with positional arguments: asset, name
   * key, description key, isActive.
   */
  private fun toKidsWatchPermissions(
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset>
  ): List<DevicePermission> {
    return permissions
      .filter { KIDS_WATCH_ASSETS.contains(it.shareableAsset) }
      .map { permissionType ->
        val type = permissionType.shareableAsset
        val isActive = activePermissions.contains(type)
        when (type) {
          ShareableAsset.CHAT -> DevicePermission(
            ShareableAsset.CHAT,
            "kidswatch_permission_chat",
            "kidswatch_permission_chat_description",
            isActive
          )

          ShareableAsset.GROUP_CHAT -> DevicePermission(
            ShareableAsset.GROUP_CHAT,
            "kidswatch_permission_group_chat",
            "kidswatch_permission_group_chat_description",
            isActive
          )

          ShareableAsset.LOCATION -> DevicePermission(
            ShareableAsset.LOCATION,
            "kidswatch_permission_location",
            "kidswatch_permission_location_description",
            isActive
          )

          ShareableAsset.CALLS -> DevicePermission(
            ShareableAsset.CALLS,
            "kidswatch_permission_calls",
            "kidswatch_permission_calls_description",
            isActive
          )

          ShareableAsset.ACTIVITY -> DevicePermission(
            ShareableAsset.ACTIVITY,
            "kidswatch_permission_activity",
            "kidswatch_permission_activity_description",
            isActive
          )

          ShareableAsset.CAMERA -> DevicePermission(
            ShareableAsset.CAMERA,
            "kidswatch_permission_camera",
            "kidswatch_permission_camera_description",
            isActive
          )

          ShareableAsset.CALENDAR -> DevicePermission(
            ShareableAsset.CALENDAR,
            "kidswatch_permission_calendar",
            "kidswatch_permission_calendar_description",
            isActive
          )

          ShareableAsset.KIDSWATCH_SETTINGS -> DevicePermission(
            ShareableAsset.KIDSWATCH_SETTINGS,
            "kidswatch_permission_features",
            "kidswatch_permission_features_description",
            isActive
          )

          else -> error("Illegal asset received")
        }
      }
  }

  /**
   * The vbike list treats an empty activePermissions as "all on". For example, with an empty set,
   * GEOFENCE, VBIKE_RIDES and VBIKE_SETTINGS are all active; with {GEOFENCE}, only the zones row
   * is active, plus the location row.
   */
  private fun toVbikePermissions(
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset>
  ): List<DevicePermission> {
    return permissions
      .filter { VBIKE_ASSETS.contains(it.shareableAsset) }
      .map { permissionType ->
        val asset = permissionType.shareableAsset
        // With no active permissions given, every permission starts out active
        val isActive = activePermissions.isEmpty() || activePermissions.contains(asset)
        when (asset) {
          // The location row is forced on and disabled, whatever activePermissions holds.
          ShareableAsset.LOCATION -> DevicePermission(
            ShareableAsset.LOCATION,
            "vbike_permission_map_view_title",
            "vbike_permission_map_view_subtitle",
            isActive = true,
            isEnabled = false
          )

          ShareableAsset.GEOFENCE -> DevicePermission(
            ShareableAsset.GEOFENCE,
            "zones_tab_button_title",
            "vbike_permission_zones_subtitle",
            isActive
          )

          ShareableAsset.VBIKE_RIDES -> DevicePermission(
            ShareableAsset.VBIKE_RIDES,
            "insights_tab_button_title",
            "vbike_permission_rides_subtitle",
            isActive
          )

          // The title key is shared with the curve settings row; only the description key is
          // vbike-specific.
          ShareableAsset.VBIKE_SETTINGS -> DevicePermission(
            ShareableAsset.VBIKE_SETTINGS,
            "curve_user_permissions_form_settings_title",
            "vbike_permission_device_settings_subtitle",
            isActive
          )

          else -> error("Illegal asset received")
        }
      }
      .sortedWith(vbikePermissionSortingOrder())
  }

  /**
   * Ranks rows as location, rides, zones, settings. Zones come after rides here, while in the
   * curve order zones come before history. For example, [VBIKE_SETTINGS, GEOFENCE, LOCATION]
   * becomes [LOCATION, GEOFENCE, VBIKE_SETTINGS].
   */
  private fun vbikePermissionSortingOrder(): Comparator<DevicePermission> {
    return compareBy {
      when (it.asset) {
        ShareableAsset.LOCATION -> 1
        ShareableAsset.VBIKE_RIDES -> 2
        ShareableAsset.GEOFENCE -> 3
        ShareableAsset.VBIKE_SETTINGS -> 4
        else -> 5
      }
    }
  }

  /**
   * Uses the same header keys and empty info as the other edit screens; only the permission list
   * is vbike-specific.
   */
  private fun toEditVbikeContent(
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset>
  ): ViewState {
    return ViewState.Content(
      title = localisedStringV2("settings_manage_guest_details_edit_permissions_header_title"),
      description = localisedStringV2(
        "settings_manage_guest_details_edit_permissions_header_subtitle"
      ),
      info = "",
      listTitle = localisedStringV2("settings_manage_guest_details_edit_permissions_title"),
      permissions = toVbikePermissions(
        permissions,
        activePermissions
      ),
      actionInProgress = false
    )
  }

  /**
   * The list title reuses the kids watch permissions key, and info is left empty, unlike the other
   * two select screens.
   */
  private fun toSelectVbikeContent(
    permissions: List<PermissionType>,
    activePermissions: Set<ShareableAsset>
  ): ViewState {
    return ViewState.Content(
      title = localisedStringV2("user_permissions_title"),
      description = localisedStringV2("vbike_user_permissions_subtitle"),
      info = "",
      listTitle = localisedStringV2("kidswatch_device_permissions"),
      permissions = toVbikePermissions(permissions, activePermissions),
      actionInProgress = false
    )
  }
}
