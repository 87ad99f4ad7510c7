/*
 * Runs one-time migrations keyed by a stored set of feature marks, then clears cached server data
 * when the version code rises. Each block adds its mark to a local copy of the set and acts only
 * if the mark was new; the set is written back inside the second and third blocks.
 */
package com.ixvoza.smartlife

import com.ixvoza.smartlife.localstorage.ClientPreferences
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import com.ixvoza.smartlife.localstorage.EtagPreferences
import com.ixvoza.smartlife.localstorage.SecurePreferences

import javax.inject.Inject

class AppMigration @Inject constructor(
    private val defaultPreferences: DefaultPreferences,
    private val securePreferences: SecurePreferences,
    private val etagPreferences: EtagPreferences,
    private val clientPreferences: ClientPreferences
) {

    fun migrate(versionCode: Int) {
        val previousVersion = defaultPreferences.previousVersion.toString()
        val previouslyMigratedFeatures = defaultPreferences.previouslyMigratedFeatures.toMutableSet()

        // Example: a stored previousVersion of 123 gives "123", which starts with "1" and is not
        // "184", so pinned certificates are removed.
        if (previouslyMigratedFeatures.add(DefaultPreferences.MigrationFeatures.KryptoNiceEnhancement) && previousVersion.startsWith("1") && previousVersion != "184") {
            securePreferences.removePinnedCertificates()
        }

        if (previouslyMigratedFeatures.add(DefaultPreferences.MigrationFeatures.Version3_6_0NewScopes)) {
            defaultPreferences.previouslyMigratedFeatures = previouslyMigratedFeatures
            defaultPreferences.previousVersion = 360
        }

        if (previouslyMigratedFeatures.add(DefaultPreferences.MigrationFeatures.Version5_16_0NewScopes)) {
            defaultPreferences.previouslyMigratedFeatures = previouslyMigratedFeatures
            defaultPreferences.previousVersion = 5160
            securePreferences.removePinnedCertificates()
        }

        // Example: versionCode 500 against a stored 499 clears ETags and localisation data and
        // stores 500; an equal or lower code changes nothing.
        if (versionCode > defaultPreferences.previousVersionCode) {
            etagPreferences.removeAll()
            clientPreferences.removeLocalisationData()
            defaultPreferences.previousVersionCode = versionCode
        }
    }
}
