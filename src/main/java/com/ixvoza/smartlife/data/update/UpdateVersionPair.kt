/*
 * Pairs the minimum required app version with the installed version, both kept as strings.
 */
package com.ixvoza.smartlife.data.update

data class UpdateVersionPair(
    val minimumAppVersion: String,
    val installedVersion: String
)
