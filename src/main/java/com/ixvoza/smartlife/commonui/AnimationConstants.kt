/*
 * Holds one shared transition duration value for animation code.
 */
package com.ixvoza.smartlife.commonui

object AnimationConstants {
    const val TRANSITION_DURATION = 250L
}
