package com.ixvoza.smartlife.appfoundation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ixvoza.smartlife.common.navigation.navigator.Navigator

/**
 * This is read on every navigator access, so changing it affects all navigators created
 * afterwards.
 */
@get:IdRes
var fragmentContainerId: Int = R.id.home_fragment_container

/**
 * requireActivity throws when the fragment is detached. Each access builds a new Navigator.
 */
val Fragment.navigator: Navigator
    get() = requireActivity().navigator

val FragmentActivity.navigator: Navigator
    get() = Navigator(supportFragmentManager, fragmentContainerId)

/**
 * Function form of [Fragment.navigator] for call sites written as `getNavigator()`. Each call
 * builds a new Navigator on the host activity, so the fragment must be attached.
 */
@JvmName("requireNavigator")
fun Fragment.getNavigator(): Navigator = navigator

/**
 * Function form of [FragmentActivity.navigator].
 */
@JvmName("requireNavigator")
fun FragmentActivity.getNavigator(): Navigator = navigator

/**
 * Navigator of [fragment]'s host activity; same as [Fragment.navigator]. Java callers reach the
 * same value through NavigationExtensionsKt.getNavigator(fragment), the property getter.
 */
@JvmName("navigatorOf")
fun getNavigator(fragment: Fragment): Navigator = fragment.navigator

/**
 * Navigator of [activity]; same as [FragmentActivity.navigator].
 */
@JvmName("navigatorOf")
fun getNavigator(activity: FragmentActivity): Navigator = activity.navigator
