/*
 * Holds one shared, initially empty list of supported feature names.
 */
package com.ixvoza.smartlife.addons.subscribe

object SupportedAddonFeatures {
    val currentSupportedFeatures: List<String> = mutableListOf()
}
