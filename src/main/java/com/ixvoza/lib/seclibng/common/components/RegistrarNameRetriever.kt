package com.ixvoza.lib.seclibng.common.components

/**
 * Supplies fully qualified class names that ComponentDiscovery loads with Class.forName.
 */
interface RegistrarNameRetriever<T> {
    fun retrieve(ctx: T): List<String>
}
