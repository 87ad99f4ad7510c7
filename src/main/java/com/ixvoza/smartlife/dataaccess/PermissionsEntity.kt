/*
 * Pairs the permission outcomes for onboarding and for primary contact.
 */
package com.ixvoza.smartlife.dataaccess

data class PermissionsEntity(
    val onboarding: PermissionType,
    val primaryContact: PermissionType
)
