package com.ixvoza.smartlife.common.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.common.navigation.di.RouterInjectorsProvider
import com.ixvoza.smartlife.common.navigation.impl.RouterInfo
import com.ixvoza.smartlife.common.navigation.impl.RouterInfoList
import com.ixvoza.smartlife.common.navigation.impl.hasNonConstructorInjectAnnotations
import com.ixvoza.smartlife.common.navigation.impl.inject
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import dagger.MembersInjector
import javax.inject.Provider
import timber.log.Timber

private const val KEY_BACK_STACK = "KEY_BACK_STACK"

open class NavigationViewModel internal constructor(
    private val state: SavedStateHandle,
    private val ownerClassName: String,
    private val injectors: Map<Class<*>, Provider<MembersInjector<out Router>>>?
) : ViewModel() {

    /**
     * Routers restored from saved state are reattached to this view model and injected again. A
     * missing list is replaced by an empty one, which is stored under the same key.
     */
    private val routers = (state.get<ArrayList<RouterInfo>>("routers") ?: arrayListOf<RouterInfo>()
        .apply { state.set("routers", this) }
            ).onEach {
        it.router.navigationViewModel = this
        it.router.inject()
    }.let { RouterInfoList(it) }

    @Suppress("NestedBlockDepth")
    private fun Router.inject() {
        // Routers with no field or method inject annotations need no injectors.
        if (!javaClass.hasNonConstructorInjectAnnotations()) return
        // Injectors are null when the owning activity does not implement RouterInjectorsProvider.
        // In that case injection fails with an IllegalStateException.
        injectors?.inject(this) ?: error(
            "${javaClass.simpleName} needs to be injected, but $ownerClassName does not " +
                    "extend ${RouterInjectorsProvider::class} and therefore injection cannot be performed"
        )
    }

    /**
     * Replaces root [Router] with [router], removing old stack
     *
     * @param navigator is used by [initialFragmentCreator] to create the initial fragment on the [router]'s stack
     */
    internal fun <T : Router> replaceRootRouter(
        navigator: Navigator,
        router: T,
        initialFragmentCreator: (T, Navigator) -> Fragment?
    ): Boolean {
        // Replacing the root is allowed only when there is no router yet, or when the root started
        // on an empty stack (size null or 0).
        check(routers.first?.stackSizeBeforeTransaction.let { it == null || it == 0 }) {
            "The root router was started with non-empty stack, and therefore " +
                    "cannot be replaced, only ended"
        }
        // The router is attached before the creator runs, so the creator can already use the
        // router's navigation methods.
        router.navigationViewModel = this
        router.inject()
        initialFragmentCreator(router, navigator)?.let { initialFragment ->
            Timber.d("replaceRoot: $router $initialFragment")
            navigator.setRootFragment(initialFragment)
        }
            ?: run {
                // With no initial fragment the router is detached again, and the old routers and
                // stack stay as they were.
                router.navigationViewModel = null
                Timber.d("replaceRoot: $router. Initial fragment is null, returning")
                return false
            }
        // Old routers are detached only after the new root fragment has been set.
        routers.removeAll().forEach { it.router.navigationViewModel = null }
        routers.add(RouterInfo.root(router))
        return true
    }

    /**
     * Starts new stack of fragments with root [router]
     *
     * @param navigator is used by [initialFragmentCreator] to create the first fragment on the [router]'s stack
     * @param initialNavigations is invoked after replacing root router if successful navigations
     *
     * @see startRouter
     */
    fun <T : Router> setRootRouter(
        navigator: Navigator,
        router: T,
        initialFragmentCreator: (T, Navigator) -> Fragment?,
        initialNavigations: (() -> Unit)? = null,
    ): Boolean = if (replaceRootRouter(navigator, router, initialFragmentCreator)) {
        initialNavigations?.invoke()
        true
    } else {
        false
    }

    /**
     * Starts new stack of fragments with different [router]
     *
     * @param navigator is used by [router] to navigate
     * @param router can start new child [Router] and wait for it to finish by calling it's
     * [Router.onChildRouterResult]
     * @param pushUp is flag that defines if push new fragment on root [Router] current stack
     * @param initialFragmentCreator is used by [router] to create the first fragment on it's stack of fragments
     *
     * After pressing back, [router] can pop it's fragments. After last fragment is popped, [router] gets "removed".
     *
     * If [initialFragmentCreator] returns null without starting a child [Router], [router] is removed again
     * and false is returned.
     */
    fun <T : Router> startRouter(
        navigator: Navigator,
        router: T,
        pushUp: Boolean = false,
        initialFragmentCreator: (T, Navigator) -> Fragment?
    ): Boolean {
        router.navigationViewModel = this
        router.inject()
        // The placeholder makes this router current while the creator runs. Any child router the
        // creator starts is then stacked after it.
        val placeholderInfo = RouterInfo.placeholder(router)
        routers.add(placeholderInfo)
        initialFragmentCreator(router, navigator)?.also { initialFragment ->
            check(currentRouter == router) {
                "$router's initialFragmentCreator() started a new child router and also returned a fragment"
            }
            Timber.d("startRouter: $router with $initialFragment")
            // currentBackStackNumber is null until it has been set for the first time
            val currentBackStackNumber = getCurrentBackStackNumber() ?: navigator.getBackStackEntryCount()
            val initialFragmentTransactionId = if (pushUp) {
                navigator.pushUp(initialFragment)
            } else {
                navigator.push(initialFragment)
            }
            val currentRouterInfo = RouterInfo(router, initialFragmentTransactionId, currentBackStackNumber)
            routers.replace(old = placeholderInfo, new = currentRouterInfo)
        } ?: run {
            // The creator returned null and started no child, so the placeholder is removed.
            if (currentRouter == router) {
                routers.removeLast()?.router?.navigationViewModel = null
                return false
            } else {
                // initialFragmentCreator started a child router instead, take over its transaction id and stack size
                val lastRouterInfo = checkNotNull(routers.last)
                val currentRouterInfo = RouterInfo(
                    router,
                    lastRouterInfo.fragmentTransactionId,
                    lastRouterInfo.stackSizeBeforeTransaction
                )
                routers.replace(old = placeholderInfo, new = currentRouterInfo)
            }
        }
        return true
    }

    private fun isNotRootRouter(currentRouterInfo: RouterInfo) = !currentRouterInfo.isRoot

    internal fun childOf(router: Router) =
        routers.childOf(router)

    internal fun parentOf(router: Router) =
        routers.parentOf(router)

    internal fun initialTransactionId(router: Router) =
        checkNotNull(routers.routerInfo(router)?.fragmentTransactionId) {
            "No initial fragment for ${router.javaClass.simpleName} has been pushed"
        }

    internal fun <T> finishCurrentRouter(navigator: Navigator, result: T) {
        val currentRouterInfo = checkNotNull(routers.last) {
            "Attempting to finish current router when there is none"
        }
        val initialTransactionId = currentRouterInfo.fragmentTransactionId
        val currentRouter = currentRouterInfo.router
        val currentParent = parentOf(currentRouter)
        // -1 marks a router that was started with an empty stack
        check(initialTransactionId != -1) {
            "This router was started with empty stack, and therefore " +
                    "cannot be ended, only replaced"
        }

        // Pops every fragment back to and including this router's first transaction.
        navigator.popInclusive(initialTransactionId)
        val lastRouterInfo = routers.removeLast()
        lastRouterInfo?.router?.navigationViewModel = null
        // Restores the stack size from before the router started. The parent gets the result only
        // after the child is removed, so the parent is current again.
        setCurrentBackStackNumber(currentRouterInfo.stackSizeBeforeTransaction)
        currentParent?.onChildRouterResult(navigator, currentRouterInfo.router, result)
    }

    /**
     * Current active [Router]
     */
    val currentRouter: Router?
        get() = routers.last?.router

    /**
     * Returns root [Router].
     */
    val rootRouter: Router?
        get() = routers.first?.router

    fun onBackStackSizeChange(stackSize: Int) {
        Timber.d("onBackStackSizeChange: $stackSize")

        setCurrentBackStackNumber(stackSize)
        // Drops every router from index firstToDiscard onward. For example, with 5 routers and
        // index 3, the last 2 are removed and detached.
        routers.findFirstToDiscard(changedBackStackSize = stackSize)?.let { firstToDiscard ->
            val routersToRemove = routers.size - firstToDiscard
            val removed = routers.removeLast(routersToRemove)
            removed.forEach { it.router.navigationViewModel = null }
        }
    }

    fun popBackStack(navigator: Navigator) {
        val currentRouterInfo = checkNotNull(routers.last) {
            "Attempting to pop something that doesn't belong to a router."
        }
        // This gives the number of fragments the current router owns. For example, a stack of 4
        // with 2 before the router gives 2.
        val currentRouterStack = checkNotNull(getCurrentBackStackNumber()) {
            "Attempting to pop something when we don't have a stack size."
        } - currentRouterInfo.stackSizeBeforeTransaction
        // A non-root router is removed before its last fragment is popped. The root router is
        // never removed here.
        if (currentRouterStack.isLastFragment() && isNotRootRouter(currentRouterInfo)) {
            routers.removeLast()?.router?.navigationViewModel = null
        }
        navigator.pop()
    }

    // True when only one fragment of the current router is left on the stack
    private fun Int.isLastFragment() = this == 1

    override fun onCleared() {
        super.onCleared()
        routers.removeAll().forEach {
            it.router.navigationViewModel = null
        }
    }

    /**
     * Returns null when the value was never set or is not an Int.
     */
    private fun getCurrentBackStackNumber() = state.get<Any?>(KEY_BACK_STACK) as? Int

    private fun setCurrentBackStackNumber(newValue: Int?) {
        state.set(KEY_BACK_STACK, newValue)
    }
}
