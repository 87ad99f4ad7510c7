/*
 * Immutable record of one pending fragment navigation, with its target container and back-stack
 * flags.
 */
package com.ixvoza.smartlife.appfoundation.pendingtransition

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

internal data class PendingFragmentTransition(
    val fragment: Fragment,
    @IdRes val containerViewId: Int,
    val addToBackStack: Boolean,
    val popBackStack: Boolean
)
