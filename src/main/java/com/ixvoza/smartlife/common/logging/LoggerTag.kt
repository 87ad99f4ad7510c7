/*
 * Named log categories, each carrying its lowercase tag string.
 */
package com.ixvoza.smartlife.common.logging

enum class LoggerTag(val tagName: String) {
    NETWORKING("networking"),
    ANALYTICS("analytics"),
    LOGIN("login"),
}
