package com.ixvoza.lib.seclibng.analytics.interfaces

/**
 * Keys are component names and values are their versions.
 */
interface LogComponentsUseCase {

    /**
     * @param components a list of component name and its version
     */
    fun logComponents(components: Map<String, String>): Boolean
}
