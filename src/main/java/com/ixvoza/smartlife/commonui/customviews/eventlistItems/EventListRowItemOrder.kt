/*
 * Position of a row within a grouped list, which decides its connector lines.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

enum class EventListRowItemOrder {
    FIRST,
    MIDDLE,
    LAST,
    NONE,
}
