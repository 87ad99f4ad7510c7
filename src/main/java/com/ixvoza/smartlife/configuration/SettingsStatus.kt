/*
 * Enumerates in-progress, success and error states for settings handling.
 */
package com.ixvoza.smartlife.configuration

enum class SettingsStatus {
    IN_PROGRESS,
    SUCCESS,
    ERROR
}
