/*
 * Returns a RealmConfiguration for each model class, falling back to one lazily built default that
 * allows reads and writes on the UI thread.
 */
package com.ixvoza.smartlife.cache.shared

import io.realm.RealmConfiguration
import io.realm.RealmModel

object RealmConfigManager {
    private val configs: HashMap<Class<out RealmModel>, RealmConfiguration> = hashMapOf()

    private val defaultConfig: RealmConfiguration by lazy {
        RealmConfiguration.Builder()
            .applyUiThreadOption(true)
            .build()
    }

    fun <T : RealmModel> findConfig(modelClass: Class<T>): RealmConfiguration {
        // The lock keeps concurrent first lookups from racing, and a miss caches the shared
        // default for that class.
        return synchronized(configs) { configs[modelClass] ?: defaultConfig.also { configs[modelClass] = it } }
    }
}
