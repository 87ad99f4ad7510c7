/*
 * Realm record of a nullable enabled flag, defaulting false, and a dial number.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

open class RealmCallUs(var isEnabled: Boolean? = false, var dialNumber: String? = null) : RealmObject()
