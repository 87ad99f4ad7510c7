package com.ixvoza.smartlife.common.navigation.navigator

import androidx.annotation.AnimRes

/***
 * IFixAnimationFragment: Fragments that may be on a backstack and implement this interface will allow the Navigator
 * to fix their exitAnimation. The Navigator would call overrideNextOnCreateAnimation before executing the
 * transaction
 */
internal interface IFixAnimationFragment {
    /**
     * Called on a fragment before a transaction runs, so the given animation replaces the one its
     * next onCreateAnimation would return.
     */
    fun overrideNextOnCreateAnimation(@AnimRes animationRes: Int)
}
