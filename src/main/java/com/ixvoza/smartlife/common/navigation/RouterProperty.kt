/*
 * Exposes the fragment's current router as a read-only delegated property, cast to the requested
 * class.
 */
package com.ixvoza.smartlife.common.navigation

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@PublishedApi
internal class RouterProperty<T : Any>(private val klass: KClass<T>) : ReadOnlyProperty<Fragment, T?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val currentRouter = getCurrentRouter(thisRef)
        // Null passes through, but a router of another class makes the read throw
        // IllegalStateException.
        if (currentRouter == null || klass.isInstance(currentRouter)) return currentRouter as T?

        error("Current router ${currentRouter::class} cannot be cast to ${klass.qualifiedName}")
    }
}
