/*
 * Maps one permission item to a permission type by converting its asset name with
 * ShareableAssetMapper.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.network.sharedevices.dtos.PermissionDTO

object PermissionTypeMapper : (PermissionDTO.Item) -> PermissionType {
    override fun invoke(it: PermissionDTO.Item): PermissionType =
        PermissionType(ShareableAssetMapper.toModel(it.assetName))
}
