package com.ixvoza.lib.seclibng.common.components

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads registrar class names from the meta-data of the discovery service in the manifest. Only
 * entries whose key starts with [ComponentDiscovery.COMPONENT_KEY_PREFIX] and whose value is
 * [ComponentDiscovery.COMPONENT_SENTINEL_VALUE] count; the class name is the rest of the key.
 */
internal class MetadataRegistrarNameRetriever(
    private val discoveryService: Class<out Service>
) : RegistrarNameRetriever<Context> {

    /**
     * An undeclared service or one without meta-data gives an empty list.
     */
    override fun retrieve(ctx: Context): List<String> {
        val metadata = try {
            ctx.packageManager.getServiceInfo(
                ComponentName(ctx, discoveryService),
                PackageManager.GET_META_DATA
            ).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return emptyList()

        return metadata.keySet()
            .filter { key ->
                key.startsWith(ComponentDiscovery.COMPONENT_KEY_PREFIX) &&
                    metadata.getString(key) == ComponentDiscovery.COMPONENT_SENTINEL_VALUE
            }
            .map { key -> key.removePrefix(ComponentDiscovery.COMPONENT_KEY_PREFIX) }
    }
}
