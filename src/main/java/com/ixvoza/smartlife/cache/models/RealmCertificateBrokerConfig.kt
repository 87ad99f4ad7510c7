/*
 * Realm model for retry count and interval bounds.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

/**
 * All three fields default to null.
 */
open class RealmCertificateBrokerConfig(
        var maximumRetryAttempts: Long? = null,
        var minimumRetryInterval: Long? = null,
        var maximumRetryInterval: Long? = null
) : RealmObject()
