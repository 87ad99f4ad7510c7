/*
 * Turns registrar class names into live objects by reflection. discover asks the retriever for
 * names and passes each to instantiate, which loads the class, checks that it implements
 * ComponentRegistrar and calls its no-argument constructor. calLCompanions walks the same names
 * but calls matching extension functions on each registrar's companion object, so registrars can
 * transform a value. The retriever is queried afresh on every call, and both methods use the
 * context given at construction.
 */
package com.ixvoza.lib.seclibng.common.components

import android.app.Service
import android.content.Context
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.memberExtensionFunctions
import kotlin.reflect.jvm.javaType

/**
 * Discovers components installed in the app.
 *
 * The registrar class names are supplied by a [RegistrarNameRetriever]; each named class
 * must implement [ComponentRegistrar]. Meta-data keys of components start with
 * [COMPONENT_KEY_PREFIX].
 *
 * <service android:name=".xxx">
 *   <meta-data
 *     android:name="com.ixvoza.lib.seclibng.components:com.ixvoza.core.ecommerce.ecomComponent"
 *     android:value="com.ixvoza.lib.seclibng.components.ComponentRegistrar"/>
 * </service>
 */
class ComponentDiscovery<T>(private val context: T, private val retriever: RegistrarNameRetriever<T>) {
    /**
     * Results keep the retriever's order. Names that fail to load, lack a usable constructor or do
     * not implement ComponentRegistrar are dropped silently, while any other exception from
     * instantiate propagates.
     */
    fun discover(): List<ComponentRegistrar> {

        val componentRegistrars = mutableListOf<ComponentRegistrar>()
        val registrars = retriever.retrieve(context)
        for (registrar in registrars) {
            try {
                val componentRegistrar = instantiate(registrar)
                if (null != componentRegistrar) {
                    componentRegistrars.add(componentRegistrar)
                }
            } catch (_: InvalidRegistrarException) {
            }
        }
        return componentRegistrars
    }

    /**
     * Calls every companion extension function of the registrars whose return type matches the
     * class of [parameter], passing [parameter] and the context; returns the last result.
     */
    fun <T : Any> calLCompanions(parameter: T): T {
        // Starts as parameter, so with no matching function the input comes back unchanged. Each
        // match overwrites it, and every call receives the original parameter, not the previous
        // result.
        var result: Any? = parameter
        val componentRegistrars = retriever.retrieve(context)
        for (registrarClassName in componentRegistrars) {
            try {
                val componentClazz = Class.forName(registrarClassName)
                val componentKotlinClass = componentClazz.kotlin
                // Registrars without a companion object are skipped.
                val companionInstance = componentKotlinClass.companionObject ?: continue
                companionInstance.memberExtensionFunctions.filter {
                    // Exact class equality is required, so a function returning a supertype or
                    // subtype of the parameter's class does not match.
                    it.returnType.javaType == parameter.javaClass
                }.forEach {
                    // Arguments go in this order: the companion instance as dispatch receiver,
                    // parameter as extension receiver, then context as the single value argument.
                    result = it.call(
                        componentKotlinClass.companionObjectInstance,
                        parameter,
                        context
                    )
                }
            } catch (_: Exception) {
            }
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    companion object {
        const val TAG = "ComponentDiscovery"
        const val COMPONENT_SENTINEL_VALUE = "com.ixvoza.lib.seclibng.components.ComponentRegistrar"
        const val COMPONENT_KEY_PREFIX = "com.ixvoza.lib.seclibng.components:"

        fun forContext(
            context: Context,
            discoveryService: Class<out Service>
        ): ComponentDiscovery<Context> {
            val retriever =
                MetadataRegistrarNameRetriever(discoveryService)
            return ComponentDiscovery<Context>(context, retriever)
        }

        /**
         * Returns null when the class cannot be found or constructed. Throws
         * InvalidRegistrarException when the class does not implement ComponentRegistrar.
         */
        fun instantiate(registrarName: String): ComponentRegistrar? {
            try {
                val `class` = ComponentRegistrar::class.java
                val discovered =
                    Class.forName(registrarName)
                if (!`class`.isAssignableFrom(discovered)) {
                    throw InvalidRegistrarException(
                        String.format(
                            "Class %s is not an instance of %s",
                            registrarName,
                            COMPONENT_SENTINEL_VALUE
                        )
                    )
                }
                // An exception thrown inside the constructor arrives as InvocationTargetException
                // and maps to null.
                return discovered.getDeclaredConstructor().newInstance() as ComponentRegistrar
            } catch (e: Exception) {
                when(e) {
                    is ClassNotFoundException,
                    is IllegalAccessException,
                    is InstantiationException,
                    is InvocationTargetException,
                    is NoSuchMethodException -> null
                    else -> throw e
                }
            }
            // Reached only after one of the listed exceptions, because the null from the when
            // expression is discarded.
            return null
        }
    }
}
