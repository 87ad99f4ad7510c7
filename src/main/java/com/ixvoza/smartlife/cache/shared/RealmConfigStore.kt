package com.ixvoza.smartlife.cache.shared

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel

fun RealmConfiguration.Builder.applyUiThreadOption(enable: Boolean): RealmConfiguration.Builder {
    // Queries and writes are always switched together; the builder changes in place, so returning
    // it keeps the chain.
    allowWritesOnUiThread(enable).allowQueriesOnUiThread(enable)
    return this
}

/**
 * Same as [RealmConfiguration.Builder.applyUiThreadOption], with the builder passed as an argument.
 */
@JvmName("applyUiThreadOptionTo")
fun applyUiThreadOption(builder: RealmConfiguration.Builder, enable: Boolean): RealmConfiguration.Builder =
    builder.applyUiThreadOption(enable)

fun <T : RealmModel> T.getRealmInstance(): Realm {
    return RealmConfigManager.findConfig(javaClass).realm()
}

fun RealmConfiguration.realm(): Realm {
    // Each instance from Realm.getInstance must be closed by the caller.
    return Realm.getInstance(this)
}

/**
 * Same as [RealmConfiguration.realm], with the configuration passed as an argument. The caller
 * closes the returned instance, for example through [transaction].
 */
@JvmName("realmOf")
fun realm(configuration: RealmConfiguration): Realm = configuration.realm()

fun <T : RealmModel> getRealmInstance(clazz: Class<T>): Realm {
    return RealmConfigManager.findConfig(clazz).realm()
}

inline fun <reified T : RealmModel> getRealmInstance(): Realm {
    return RealmConfigManager.findConfig(T::class.java).realm()
}
