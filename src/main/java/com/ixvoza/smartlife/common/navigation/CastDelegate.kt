package com.ixvoza.smartlife.common.navigation

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CastDelegate<T>(val clazz: Class<T>, val source: () -> Any?) :
    ReadOnlyProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The value is checked against the boxed form of clazz, so a null value or one of another class fails the check below.
        val value = source()
        val target = if ((clazz as Class<*>).kotlin.javaObjectType.isInstance(value)) value as T else null
        return checkNotNull(target) {
            "Property ${property.name} should be a $clazz but was $source"
        }
    }
}
