/*
 * Builds the core component on request, wiring it with the broadcast sender and utilities taken
 * from the shared singleton, plus the given trace id and logger.
 */
package com.ixvoza.lib.seclibng.core.components

import android.app.Application
import com.ixvoza.lib.seclibng.common.components.Component
import com.ixvoza.lib.seclibng.common.components.ComponentRegistrar
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.core.managers.CoreComponentImp
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

internal class CoreRegister : ComponentRegistrar {

    override fun getComponent(
        application: Application,
        configuration: SetupConfigurations,
        sharedComponent: SharedComponent,
        traceSourceId: String,
        logger: Logger,
    ): Component? {
        val instanceSharedComponent = SharedComponent.getInstance()
        return if (instanceSharedComponent != null) {
            CoreComponentImp(
                instanceSharedComponent.broadcastSender,
                instanceSharedComponent.utilitiesComponent,
                traceSourceId,
                logger
            )
        } else {
            // With no shared instance yet, callers get no core component until one exists.
            null
        }
    }
}
