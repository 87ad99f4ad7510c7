/*
 * Three possible outcomes of a permission check: allowed, forbidden or not eligible.
 */
package com.ixvoza.smartlife.dataaccess

enum class PermissionType {
    ALLOWED, FORBIDDEN, NOT_ELIGIBLE
}
