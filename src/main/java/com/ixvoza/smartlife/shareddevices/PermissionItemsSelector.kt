/*
 * Returns the items of a permission response, cast to an iterable of permission items.
 */
package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.network.sharedevices.dtos.PermissionDTO

object PermissionItemsSelector : (PermissionDTO) -> Iterable<PermissionDTO.Item> {
    override fun invoke(it: PermissionDTO): Iterable<PermissionDTO.Item> = it.items as Iterable<PermissionDTO.Item>
}
