/*
 * Describes one fragment transaction, built through create with a Builder lambda, and turns it
 * into a new FragmentTransaction on each commit call. The fragment's simple class name is used
 * both as its tag and as its back-stack entry name, which lets handlePreviousFragment find the top
 * fragment by that name. In replace mode the container content is swapped. Otherwise the fragment
 * is shown or added, and the previous top fragment is hidden or removed in the same transaction.
 */
package com.ixvoza.smartlife.appfoundation

import android.view.View

import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class FragmentBuilder private constructor(
    val addToStack: Boolean,
    val replace: Boolean,
    @IdRes val resource: Int,
    val fragment: Fragment,
    val sharedElement: View?,
    val reordering: Boolean
) {

    /**
     * Runs before the transaction is committed, so the top entry is still the previous one; its
     * entry name is looked up as a tag.
     */
    private fun handlePreviousFragment(fragmentManager: FragmentManager, transaction: FragmentTransaction) {
        val count = fragmentManager.backStackEntryCount
        if (count >= 1) {
            val previousFragmentTag: String? = fragmentManager.getBackStackEntryAt(count - 1).name
            val prevFragment = fragmentManager.findFragmentByTag(previousFragmentTag)
            prevFragment?.let {
                when {
                    it.isAdded -> transaction.hide(it)
                    else -> transaction.remove(it)
                }
            }
        }
    }

    private fun prepareFragment(fragmentManager: FragmentManager): FragmentTransaction {
        val transaction = fragmentManager.beginTransaction()
        // Two instances of the same class share this tag.
        val tag = fragment.javaClass.simpleName
        if (addToStack) {
            transaction.addToBackStack(tag)
        }
        sharedElement?.let { view ->
            val transitionName: String = ViewCompat.getTransitionName(view)!!
            transaction.addSharedElement(view, transitionName)
        }
        if (reordering) {
            transaction.setReorderingAllowed(true)
        }
        when {
            replace -> transaction.replace(resource, fragment, tag)
            else -> {
                val backStackCount = fragmentManager.backStackEntryCount
                // With an empty back stack the fragment is always added, even if one with the same
                // tag exists.
                when {
                    backStackCount >= 1 -> {
                        val fragmentByTag = fragmentManager.findFragmentByTag(tag)
                        // When a fragment with this tag already exists, it is shown and the
                        // fragment held by this builder is not used.
                        if (fragmentByTag != null) {
                            transaction.show(fragmentByTag)
                        } else {
                            transaction.add(resource, fragment, tag)
                        }
                    }
                    else -> transaction.add(resource, fragment, tag)
                }
                handlePreviousFragment(fragmentManager, transaction)
            }
        }
        return transaction
    }

    fun commit(fragmentManager: FragmentManager) {
        prepareFragment(fragmentManager).commit()
    }

    fun commitAllowingStateLoss(fragmentManager: FragmentManager) {
        prepareFragment(fragmentManager).commitAllowingStateLoss()
    }

    class Builder private constructor() {

        var addToStack: Boolean = true
        var replace: Boolean = true

        @IdRes
        var resource: Int = 0
        /**
         * Must be set before build, else an UninitializedPropertyAccessException is thrown.
         */
        lateinit var fragment: Fragment
        var reordering: Boolean = false
        var sharedElement: View? = null

        constructor(init: Builder.() -> Unit) : this() {
            init(this)
        }

        /**
         * Each setter runs its lambda with the builder as receiver, stores the result and returns
         * the builder for chaining.
         */
        fun addToStack(init: Builder.() -> Boolean) = apply {
            addToStack = init(this)
        }

        fun build() = FragmentBuilder(
            addToStack = addToStack,
            replace = replace,
            resource = resource,
            fragment = fragment,
            sharedElement = sharedElement,
            reordering = reordering
        )

        fun fragment(
            init: Builder.() -> Fragment
        ) = apply {
            fragment = init(this)
        }

        fun replace(init: Builder.() -> Boolean) = apply {
            replace = init(this)
        }

        fun resource(
            init: Builder.() -> Int
        ) = apply {
            resource = init(this)
        }
    }

    companion object {
        @JvmStatic
        fun create(init: Builder.() -> Unit): FragmentBuilder = Builder(init).build()
    }
}
