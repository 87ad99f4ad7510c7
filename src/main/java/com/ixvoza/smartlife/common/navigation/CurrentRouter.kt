package com.ixvoza.smartlife.common.navigation

import androidx.fragment.app.Fragment

/**
 * Returns the current active [Router] of this fragment's activity, or null when no router has
 * been started yet.
 */
fun Fragment.getCurrentRouter(): Router? = requireActivity().getNavigationViewModel().currentRouter

/**
 * Returns the current active [Router] as [T], or null when there is no router or it does not
 * implement [T]. [T] is usually a fragment's own navigation interface.
 */
inline fun <reified T> Fragment.getCurrentRouter(): T? = getCurrentRouter() as? T

/**
 * Returns the current active [Router] of [fragment]'s activity; same as [Fragment.getCurrentRouter].
 */
@JvmName("currentRouterOf")
fun getCurrentRouter(fragment: Fragment): Router? = fragment.getCurrentRouter()
