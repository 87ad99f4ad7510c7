/*
 * Holds one permission row tied to a shared asset, with display text and three flags defaulting to
 * inactive, shown and enabled.
 */
package com.ixvoza.smartlife.userInvites.invite.permissions

import com.ixvoza.smartlife.shareddevices.ShareableAsset

data class DevicePermission(val asset: ShareableAsset,
                                     val name: String,
                                     val description: String,
                                     val isActive: Boolean = false,
                                     val isHidden: Boolean = false,
                                     val isEnabled: Boolean = true)
