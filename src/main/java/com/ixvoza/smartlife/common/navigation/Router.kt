package com.ixvoza.smartlife.common.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

/**
 * @property Router is responsible for navigating through different modes in app.
 */
abstract class Router : Parcelable {

    /**
     * Called with the [result] of a finished [child] router
     */
    open fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {}

    /**
     * This property is used internally - do not use it unless you understand what you're doing
     */
    internal var navigationViewModel: NavigationViewModel? = null

    /**
     * Sends result to parent router, ending it's stack
     *
     * @param result to the parent [Router]
     */
    fun <T> finish(navigator: Navigator, result: T) = checkNotNull(navigationViewModel).run {
        // Throws IllegalStateException when this router is not attached, either before it starts
        // or after it is removed. The view model finishes its last router entry.
        finishCurrentRouter(navigator, result)
    }

    /**
     * The child is stacked on top of the current routers. Its parent receives the child's result
     * in onChildRouterResult.
     */
    fun <T : Router> startChildRouter(
        navigator: Navigator,
        router: T,
        pushUp: Boolean = false,
        initialFragmentCreator: (T, Navigator) -> Fragment?
    ) =
        checkNotNull(navigationViewModel).startRouter(
            navigator = navigator,
            router = router,
            pushUp = pushUp,
            initialFragmentCreator = initialFragmentCreator
        )

    /**
     * Throws when detached. Popping the last fragment of a non-root router also removes that
     * router.
     */
    fun popBackStack(navigator: Navigator) = checkNotNull(navigationViewModel).run {
        popBackStack(navigator)
    }

    /**
     * This property is used internally - do not use it unless you understand what you're doing
     */
    val initialTransactionId: Int
        get() = checkNotNull(navigationViewModel?.initialTransactionId(this)) {
            "No ${NavigationViewModel::class.java.simpleName} attached to $this"
        }
}
