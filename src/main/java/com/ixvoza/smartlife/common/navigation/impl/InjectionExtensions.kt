/*
 * Checks a class for Inject annotations on its declared fields or methods, and injects an
 * instance's members through the provider mapped to its exact runtime class, failing with Dagger
 * binding advice when absent.
 */
package com.ixvoza.smartlife.common.navigation.impl

import dagger.MembersInjector
import java.lang.reflect.AccessibleObject
import javax.inject.Inject
import javax.inject.Provider
import kotlin.text.trimIndent

private fun hasInjectAnnotation(annotated: Array<out AccessibleObject>): Boolean {
    return annotated
        .any { member -> member.getAnnotation(Inject::class.java) != null }
}

/**
 * Returns `true` if this [Class] has any [Inject] annotations besides those applied to its constructor
 */
fun <T> Class<T>.hasNonConstructorInjectAnnotations(): Boolean {
    // Only members declared on this class count, so inherited fields and methods are not checked.
    return hasInjectAnnotation(declaredFields) || hasInjectAnnotation(declaredMethods)
}

fun <T : Any> Map<Class<*>, Provider<MembersInjector<out T>>>.inject(instance: T) {
    // The key is the exact runtime class, so a subclass instance won't match its supertype's
    // entry.
    val key = instance::class.java

    val injector = get(key) ?: error(missingInjectorMessage(key.simpleName))

    // This cast is unchecked and relies on the map entry matching its key class.
    @Suppress("UNCHECKED_CAST")
    val castedInjector = injector.get() as MembersInjector<T>

    castedInjector.injectMembers(instance)
}

private fun missingInjectorMessage(className: String): String {
    return """
    Class $className needs to be injected, but an injector has not been found. Have you bound $className into the member injectors map?

    Use this code in your Dagger module:
        @Binds
        @IntoMap
        @ClassKey($className::class)
        fun bind$className(injector: MembersInjector<$className>): MembersInjector<out Some${className}Supertype>

""".trimIndent()
}
