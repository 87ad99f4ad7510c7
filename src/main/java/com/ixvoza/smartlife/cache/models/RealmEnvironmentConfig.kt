/*
 * Persists two Boolean flags in Realm, both false by default so Realm can build it without
 * arguments.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

open class RealmEnvironmentConfig(
    var shouldUseAwsEnvironmentEnterprise: Boolean = false,
    var shouldUseAwsEnvironmentStore: Boolean = false
) : RealmObject()
