/*
 * Lists the five states that a device control can report.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

enum class ControlState {
    On,
    Off,
    Setting,
    Disabled,
    Unavailable,
}
