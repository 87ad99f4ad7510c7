/*
 * Property delegate that builds a fragment's view binding from its current view on first read and
 * builds a new one whenever the fragment's view has been replaced; viewBinding is the shorthand
 * for creating it.
 */
package com.ixvoza.smartlife.commonui.utils.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T>{
    private var binding:T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The cached binding is reused only while its root is the same view instance, and
        // requireView throws if read while the fragment has no view.
        return binding?.takeIf { it.root === thisRef.view } ?: viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(viewBindingFactory)
