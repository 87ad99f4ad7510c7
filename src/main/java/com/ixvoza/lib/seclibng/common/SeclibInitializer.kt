/*
 * Builds and starts the SDK's components. A base component is created on each call, registrars are
 * discovered once and cached, and each registrar's component is created and then started with the
 * base component's manager and logger. initializeComponents is the entry point, and
 * createComponents has registrars to use only after it has run.
 */
package com.ixvoza.lib.seclibng.common

import android.app.Application
import androidx.annotation.VisibleForTesting
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.common.components.ComponentDiscovery
import com.ixvoza.lib.seclibng.common.components.ComponentDiscoveryService
import com.ixvoza.lib.seclibng.common.components.ComponentRegistrar
import com.ixvoza.lib.seclibng.common.components.basecomponent.BaseComponent
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations

object SeclibInitializer {
    /**
     * Stays null until the first initializeComponents call; later calls reuse this list instead of
     * discovering again.
     */
    private var discoveredComponents: List<ComponentRegistrar>? = null

    private fun createComponents(
        application: Application,
        configuration: SetupConfigurations,
        traceSource: String,
        component: BaseComponent
    ): List<Component> {
        // If discovery has not run yet, no components are made and an empty list is returned.
        discoveredComponents?.let { realRegistrars ->
            // Instantiate a component for each ComponentRegistrar
            val components =
                realRegistrars
                    .mapNotNull {
                        // Registrars that return null are dropped by mapNotNull, and
                        // SharedComponent.createInstance is called again for each registrar.
                        it.getComponent(
                            application,
                            configuration,
                            getSharedComponent(application),
                            traceSource,
                            component.logger
                        )
                    }
            // All components are created before any is started, and each one starts with the base
            // component's manager.
            components.forEach {
                it.start(component.baseManager)
            }
            return components
        }

        return listOf()
    }

    private fun discoverRegisteredComponents(application: Application): List<ComponentRegistrar> {
        val discovery =
            ComponentDiscovery.forContext(
                application,
                ComponentDiscoveryService::class.java
            )
        return discovery.discover()
    }

    private fun getSharedComponent(application: Application): SharedComponent {
        return SharedComponent.createInstance(application)
    }

    /**
     * Creates the base component.
     */
    @VisibleForTesting
    fun createBaseComponent(
        application: Application,
        configuration: SetupConfigurations,
        traceSource: String
    ): BaseComponent {
        return BaseComponent(
            application,
            configuration,
            traceSource,
            getSharedComponent(application)
        )
    }

    /**
     * Initializes the discovered components and starts them.
     *
     * @param application the application object
     * @param configuration the setup configurations
     * @return the created components.
     */
    fun initializeComponents(
        application: Application,
        configuration: SetupConfigurations,
        traceSource: String
    ): List<Component> {
        // A new base component is built on every call, even when the registrars are already
        // cached.
        val baseComponent = createBaseComponent(application, configuration, traceSource)
        if (discoveredComponents == null) {
            discoveredComponents = discoverRegisteredComponents(application)
        }
        return createComponents(application, configuration, traceSource, baseComponent)
    }
}
