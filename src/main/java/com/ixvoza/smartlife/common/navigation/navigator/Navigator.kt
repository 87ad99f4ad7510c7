/*
 * Wraps a FragmentManager so that screens are pushed into one container, popped off the back
 * stack, reset to a single root, or shown as dialogs. Every push goes through replace, which adds
 * the fragment under its class's simple name, records it as the primary navigation fragment and
 * returns the commit id. Because commits run later, the class adds not-yet-executed pushes to the
 * back stack count. After any pop, the next push gives the current primary fragment its exit
 * animation through IFixAnimationFragment.
 */
package com.ixvoza.smartlife.common.navigation.navigator

import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixvoza.smartlife.common.R

class Navigator(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    /**
     * Pushes committed but not yet executed. For example, with 2 entries on the back stack and 2
     * pending pushes, getBackStackEntryCount returns 4.
     */
    private var enqueuedPushCount = 0
    /**
     * Set by pop, popExclusive and popInclusive. Once set, every later push passes its exit
     * animation to the outgoing fragment.
     */
    private var didPopBefore = false

    init {
        // Executing pending transactions runs every enqueued push, so none remain uncounted.
        fragmentManager.addOnBackStackChangedListener { enqueuedPushCount = 0 }
    }

    internal fun getBackStackEntryCount(): Int =
        fragmentManager.backStackEntryCount + enqueuedPushCount

    fun pop() {
        fragmentManager.popBackStack()
        didPopBefore = true
    }

    /**
     * This will pop the [FragmentManager]'s back stack until the
     * back stack entry with the provided [to] is reached. The matching entry is not popped.
     *
     * @param to identifier of the back stack entry, obtained by calling
     * [FragmentManager.BackStackEntry.getId]
     */
    fun popExclusive(to: Int) {
        // Flag 0 pops down to the entry with id [to] and leaves that entry on the stack.
        fragmentManager.popBackStack(to, POP_BACK_STACK_EXCLUSIVE)
        didPopBefore = true
    }

    fun popInclusive(to: Int) {
        fragmentManager.popBackStack(to, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        didPopBefore = true
    }

    fun popToRoot() {
        // Throws if the back stack is empty. Popping entry 0 inclusively removes every entry, so
        // only the content that was committed without a back stack entry is left.
        val id = fragmentManager.getBackStackEntryAt(0).id
        fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun push(
        fragment: Fragment,
        animations: Animations = Animations.default
    ): Int {
        // Only the fragment that replace marked as primary is told its exit animation, and this
        // has to happen before replace commits the new fragment over it.
        if (didPopBefore) {
            val primaryNavigationFragment = fragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is IFixAnimationFragment) {
                primaryNavigationFragment.overrideNextOnCreateAnimation(animations.exit)
            }
        }
        return replace(fragment, animations, true)
    }

    inline fun <reified T : Fragment> push(
        arguments: Bundle? = null,
        animations: Animations = Animations.default
    ): Int {
        return push(T::class.java, arguments, animations)
    }

    inline fun <reified T : Fragment> pushUp(
        arguments: Bundle? = null
    ): Int {
        return push(T::class.java, arguments, Animations.slideUp)
    }

    fun pushUp(
        fragment: Fragment
    ): Int {
        return push(fragment, Animations.slideUp)
    }

    /**
     * Builds the fragment through the FragmentManager's factory, not with a constructor call, and
     * then pushes it like any other instance.
     */
    fun push(
        clazz: Class<out Fragment>,
        arguments: Bundle? = null,
        animations: Animations = Animations.default
    ): Int {
        val fragment = instantiate(clazz)
        fragment.arguments = arguments
        return push(fragment, animations)
    }

    fun setResult(requestKey: String, bundle: Bundle) {
        fragmentManager.setFragmentResult(requestKey, bundle)
    }

    /**
     * This will set [fragment] as the only fragment in container.
     */
    internal fun setRootFragment(
        fragment: Fragment,
        animations: Animations = Animations.default
    ): Int {
        // When the stack already has entries, they are all popped and the new fragment is given
        // the popEnter animation. It is then committed without animations and without a back stack
        // entry, so it cannot be popped.
        if (fragmentManager.backStackEntryCount > 0) {
            popToRoot()
            if (fragment is IFixAnimationFragment) {
                fragment.overrideNextOnCreateAnimation(animations.popEnter)
            }
        }
        return replace(fragment, null, false)
    }

    fun show(
        fragment: DialogFragment,
        targetFragment: Fragment?
    ) {
        // The target is attached with request code 1. The dialog's tag is its class's simple name.
        targetFragment?.let { fragment.setTargetFragment(it, 1) }
        fragment.show(fragmentManager, fragment::class.java.simpleName)
    }

    fun show(
        clazz: Class<out DialogFragment>,
        targetFragment: Fragment?,
        arguments: Bundle? = null
    ) {
        val fragment = instantiate(clazz) as DialogFragment
        fragment.arguments = arguments
        targetFragment?.let { fragment.setTargetFragment(it, 1) }
        fragment.show(fragmentManager, fragment::class.java.simpleName)
    }

    private fun instantiate(clazz: Class<out Fragment>): Fragment {
        val fm = this.fragmentManager.fragmentFactory
        // The !! throws if the factory's class has no class loader.
        val classLoader = fm::class.java.classLoader!!
        return fm.instantiate(classLoader, clazz.name)
    }

    private fun replace(
        fragment: Fragment,
        animations: Animations?,
        addToBackStack: Boolean
    ): Int {
        with(fragmentManager.beginTransaction()) {
            animations?.run {
                setCustomAnimations(this.enter, this.exit, this.popEnter, this.popExit)
            }
            // Reordering lets the FragmentManager optimise operations that are pending together.
            // The tag is the class's simple name, so two pushes of the same class share a tag.
            setReorderingAllowed(true)
            replace(containerId, fragment, fragment::class.java.simpleName)
            if (addToBackStack) {
                addToBackStack(null)
                // Counted here and cleared by the back stack listener once the transaction has
                // executed.
                enqueuedPushCount++
            }
            // Marked as primary so that a later push can find it through
            // primaryNavigationFragment.
            setPrimaryNavigationFragment(fragment)
            return commit()
        }
    }

    data class Animations(
        @AnimRes @AnimatorRes val enter: Int,
        @AnimRes @AnimatorRes val exit: Int,
        @AnimRes @AnimatorRes val popEnter: Int,
        @AnimRes @AnimatorRes val popExit: Int
    ) {
        companion object {
            val default = Animations(
                R.anim.navigation_slide_in_left,
                R.anim.navigation_slide_out_right,
                R.anim.navigation_slide_in_right,
                R.anim.navigation_slide_out_left
            )
            /**
             * Exit and popEnter are 0, so the covered fragment does not animate. Only the new
             * fragment slides in from the top and slides out to the bottom.
             */
            val slideUp = Animations(
                R.anim.navigation_slide_in_top,
                0,
                0,
                R.anim.navigation_slide_out_bottom
            )
        }
    }

    companion object {
        private const val POP_BACK_STACK_EXCLUSIVE = 0
    }
}
