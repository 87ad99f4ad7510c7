/*
 * A map type tagged as either the settled value or a requested change, so that observers can tell
 * the two apart.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.constants.Enums

sealed class MapTypeState(open val type: Enums.MAP_TYPE) {
    data class Idle(override val type: Enums.MAP_TYPE) : MapTypeState(type)
    data class Change(override val type: Enums.MAP_TYPE) : MapTypeState(type)
}
