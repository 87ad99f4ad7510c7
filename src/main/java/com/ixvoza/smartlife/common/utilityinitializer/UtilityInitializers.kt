/*
 * Gets an injected set of initializers and runs each one on the application, in the set's
 * iteration order.
 */
package com.ixvoza.smartlife.common.utilityinitializer

import android.app.Application
import javax.inject.Inject

class UtilityInitializers @Inject constructor(
    private val initializers: @JvmSuppressWildcards Set<UtilityInitializer>
) {
    fun initialize(application: Application) {
        initializers.forEach { it.initialize(application) }
    }
}
