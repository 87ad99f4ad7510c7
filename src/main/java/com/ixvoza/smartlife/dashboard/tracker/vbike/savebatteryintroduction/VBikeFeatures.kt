/*
 * Gives each vbike feature the id used as its seen-preference key.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.savebatteryintroduction

enum class VBikeFeatures(val id: String) {
  SAVE_BATTERY("VBIKE_SAVE_BATTERY_DIALOG")
}
