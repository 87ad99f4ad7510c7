/*
 * Holds a walk distance as formatted number text and its unit label.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

data class PetWalkDistance(val distance: String, val distanceUnits: String)
