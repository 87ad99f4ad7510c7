/*
 * Wraps a single shareable asset as a permission value.
 */
package com.ixvoza.smartlife.shareddevices

data class PermissionType(val shareableAsset: ShareableAsset)
