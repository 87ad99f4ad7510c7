package com.ixvoza.smartlife.common.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import kotlin.properties.ReadOnlyProperty

/**
 * PublishedApi lets public inline functions call this internal function, because their bodies are
 * inlined into other modules.
 */
@PublishedApi
internal inline fun <reified T : Any> castingFrom(noinline source: () -> Any?): ReadOnlyProperty<Any?, T> =
    CastDelegate(T::class.java, source)

/**
 * Reified T passes the router class at runtime, so the property can check the router's type.
 */
inline fun <reified T : Any> currentRouterTyped(): ReadOnlyProperty<Fragment, T?> = RouterProperty(T::class)

/**
 * Returns current active [Router]
 */
val Fragment.currentRouter: Router?
    get() = requireActivity().getNavigationViewModel().currentRouter

/**
 * The provider is scoped to the activity, so every fragment of that activity shares one
 * NavigationViewModel. The factory is only used when none exists yet.
 */
fun FragmentActivity.getNavigationViewModel(): NavigationViewModel =
    ViewModelProvider(this, NavigationViewModelFactory(this)).get(NavigationViewModel::class.java)

/**
 * Returns root [Router]
 */
val Fragment.rootRouter: Router?
    get() = requireActivity().getNavigationViewModel().rootRouter

/**
 * Starts new stack of fragments with root [router]
 *
 * @param navigator is used by [router] to navigate
 *
 * @param navigator is used by [initialFragmentCreator] to create the first fragment on the [router]'s stack
 */
inline fun <reified T : Router> Fragment.startRouter(
    navigator: Navigator,
    router: T,
    noinline initialFragmentCreator: (T, Navigator) -> Fragment
): Boolean = requireActivity().getNavigationViewModel().startRouter(
    navigator,
    router,
    initialFragmentCreator = initialFragmentCreator
)

/**
 * @property NavigationViewModel contains stuff that's needed for navigation, and can't be placed in fragments.
 * Stuff includes:
 * * knowing what current [Router] is;
 * * knowing if we have something to pop from during back navigation.
 */
@Deprecated("Use Fragment.rootRouter, Fragment.currentRouter and Fragment.startRouter()")
val Fragment.navigationViewModel: NavigationViewModel
    get() = requireActivity().getNavigationViewModel()
