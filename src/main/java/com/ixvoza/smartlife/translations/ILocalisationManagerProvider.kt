/*
 * Gives access to a LocalisationManager through a single read-only property.
 */
package com.ixvoza.smartlife.translations

interface ILocalisationManagerProvider {
    val localisationManager: LocalisationManager
}
