/*
 * Persists MQTT reconnect limits in Realm without a primary key; each value stays null until set.
 */
package com.ixvoza.smartlife.cache.models

import io.realm.RealmObject

open class RealmMQTTConfig(
    var maximumReconnectAttempts: Long? = null,
    var minimumReconnectInterval: Long? = null,
    var maximumReconnectInterval: Long? = null,
) : RealmObject()
