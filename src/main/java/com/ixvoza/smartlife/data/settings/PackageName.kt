/*
 * Maps each variant to its fixed application package string.
 */
package com.ixvoza.smartlife.data.settings

enum class PackageName(val value: String) {
    ENTERPRISE("com.crvsh.vodafone.smartlife"),
    STORE("com.ixvoza.smartlife")
}
