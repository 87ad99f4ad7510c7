/*
 * Holds shared duration and rotation-angle constants for a price plan arrow.
 */
package com.ixvoza.smartlife.commonui.utils.animations

object PricePlanAnimations {

    const val ROTATE_ARROW_DURATION = 300
    const val ROTATE_ARROW_DOWN = 0F
    const val ROTATE_ARROW_TOP = 180F
}
