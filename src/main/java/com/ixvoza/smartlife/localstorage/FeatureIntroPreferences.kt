package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

class FeatureIntroPreferences @Inject constructor() {

    /**
     * A separate store whose keys are the feature ids themselves.
     */
    private val sprefInstance: SPref
        get() = SPref.Builder().location(SPref.FEATURE_INTRO_PREFS)

    /**
     * Passing featureName as featureId and whether it has been seen as seen.
     * Used as featureName is unique, value needs to be updated if needed.
     */
    fun createOrUpdate(featureId: String, seen: Boolean) {
        sprefInstance.saveValue(featureId, seen)
    }

    /**
     * Check whether user has seen corresponded feature, passing featureName
     */
    fun hasSeenFeature(featureId: String): Boolean {
        // False both when nothing is stored and when the store returns null.
        return sprefInstance.getKotlinValue(featureId, false) ?: false
    }
}
