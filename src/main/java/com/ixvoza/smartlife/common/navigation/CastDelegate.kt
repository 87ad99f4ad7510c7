package com.ixvoza.smartlife.common.navigation

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CastDelegate<T>(val clazz: Class<T>, val source: () -> Any?) :
    ReadOnlyProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The cast to the erased T is unchecked, so only a null value fails the check below.
        val target = source() as? T
        return checkNotNull(target) {
            "Property ${property.name} should be a $clazz but was $source"
        }
    }
}
