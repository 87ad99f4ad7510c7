/*
 * Carries only an item's changed fields; a null field means unchanged.
 */
package com.ixvoza.smartlife.designsystem.components.avatar

data class AvatarGridItemPayload(
    val image: AvatarGridItem.Image?,
    val isSelected: Boolean?
)
