/*
 * Persists one boolean in Realm, isEnabled, defaulting to false.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

open class RealmProductOnBoarding(
    var isEnabled: Boolean = false
) : RealmObject()
