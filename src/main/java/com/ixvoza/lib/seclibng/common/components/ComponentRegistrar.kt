/*
 * Contract that each discovered registrar class implements. instantiate creates it reflectively,
 * so it needs an accessible no-argument constructor.
 */
package com.ixvoza.lib.seclibng.common.components

import android.app.Application
import com.ixvoza.lib.seclibng.common.components.basecomponent.SharedComponent
import com.ixvoza.lib.seclibng.common.setup.SetupConfigurations
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

/**
 * Receives the application, the setup configuration, the shared singletons, a trace source id and
 * a logger, and may decline by returning null.
 */
interface ComponentRegistrar {
    /**
     * @return The [Component] provided by this registrar, or null
     */
    fun getComponent(
        application: Application,
        configuration: SetupConfigurations,
        sharedComponent: SharedComponent,
        traceSourceId: String,
        logger: Logger
    ): Component?
}
