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
