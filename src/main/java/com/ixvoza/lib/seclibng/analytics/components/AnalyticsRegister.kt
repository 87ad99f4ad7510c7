/*
 * Builds the analytics component from the setup configurations. getComponent looks for an
 * AnalyticsConfiguration, first as a typed entry and then as a JSON map. If it finds one, it
 * creates AnalyticsComponentImp with the shared utilities, the lifecycle channel exposed as a
 * read-only shared flow, the trace source id, the logger and the core SDK version. If it finds no
 * configuration, it returns null.
 */
package com.ixvoza.lib.seclibng.analytics.components

import android.app.Application

import com.ixvoza.lib.seclibng.analytics.setup.AnalyticsConfiguration
import com.ixvoza.lib.seclibng.analytics.utils.Keys
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.common.components.ComponentRegistrar
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

import kotlinx.coroutines.flow.asSharedFlow

class AnalyticsRegister: ComponentRegistrar  {

    /**
     * Returns null when there is no entry under Keys.JSON_ANALYTICS_COMPONENT or its first element
     * is not a Map. The String-key cast is unchecked, and the second element is ignored.
     */
    private fun createFromJson(setupConfigurations: SetupConfigurations): AnalyticsConfiguration? {
        val (jsonObj, _) = setupConfigurations.configurations[Keys.JSON_ANALYTICS_COMPONENT]
                ?: return null
        return (jsonObj as? Map<*, *>)?.let { map ->
            @Suppress("UNCHECKED_CAST")
            AnalyticsConfiguration.buildFromJson(
                jsonMap = map as Map<String, Any?>
            )
        }
    }


    private fun getAnalyticsSetupConfigurations(setupConfigurations: SetupConfigurations): AnalyticsConfiguration? {
        // The typed entry wins, and JSON is tried only when it is absent. The cast uses as, so an
        // entry of another type throws instead of returning null.
        val (configurationKey, component) = setupConfigurations.configurations[AnalyticsConfiguration::class.simpleName]
                ?: return createFromJson(setupConfigurations)
        //Get Key
        return (configurationKey as AnalyticsConfiguration).apply {
            // A null second element counts as enabled, and the flag is written onto the stored
            // configuration object itself.
            this.analyticsComponentEnabled = component ?: true
        }
    }


    override fun getComponent(
        application: Application,
        configuration: SetupConfigurations,
        sharedComponent: SharedComponent,
        traceSourceId: String,
        logger: Logger
    ): Component? {
        //Get Configuration
        getAnalyticsSetupConfigurations(setupConfigurations = configuration)?.let {
            return AnalyticsComponentImp(
                application = application,
                configuration = it,
                utilities = sharedComponent.utilitiesComponent,
                lifeCycleEventFlow = sharedComponent.lifeCycleEventChannel.asSharedFlow(),
                traceSourceId = traceSourceId,
                logger = logger,
                coreSdkVersion = sharedComponent.coreSdkVersion
            )

        } ?: return null
    }
}
