package com.ixvoza.smartlife.cache.shared

import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/*
 * Short-lived Realm helpers: each call opens the Realm configured for the model class through
 * RealmConfigManager, does its work and closes the instance again. Query results are detached
 * copies, so they stay readable after the Realm is closed.
 */

/**
 * Runs [block] in one write transaction and closes this Realm afterwards, also when [block]
 * throws (the transaction is then cancelled and the exception rethrown).
 */
fun Realm.transaction(block: (Realm) -> Unit) {
    use { it.executeTransaction { realm -> block(realm) } }
}

/**
 * Inserts this object, or replaces the stored row with the same primary key.
 */
fun <T : RealmModel> T.save() {
    this.getRealmInstance().transaction { it.copyToRealmOrUpdate(this) }
}

/**
 * Deletes every stored row of this object's class that [query] matches, e.g.
 * `item.delete { equalTo("id", item.id) }`.
 */
fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> RealmQuery<T>) {
    val modelClass = javaClass
    getRealmInstance(modelClass).transaction { realm ->
        realm.where(modelClass).query().findAll().deleteAllFromRealm()
    }
}

/**
 * Emits the detached rows of [modelClass] that [query] matches, once, on subscription. When both
 * [primaryKey] and [primaryKeyValue] are given, only the row with that key is considered.
 *
 * With [observeChanges] the Flowable instead stays open and emits the rows again after every
 * change to them; it must then be subscribed on a thread with a Looper, and it closes its Realm
 * when cancelled.
 */
fun <T : RealmModel> performFlowableQuery(
    primaryKey: String?,
    primaryKeyValue: String?,
    observeChanges: Boolean,
    query: RealmQuery<T>.() -> RealmQuery<T>,
    modelClass: Class<T>
): Flowable<List<T>> = if (observeChanges) {
    Flowable.defer {
        val realm = getRealmInstance(modelClass)
        buildQuery(realm, primaryKey, primaryKeyValue, query, modelClass)
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .map<List<T>> { realm.copyFromRealm(it) }
            .doFinally { if (!realm.isClosed) realm.close() }
    }
} else {
    performSingleQuery(primaryKey, primaryKeyValue, query, modelClass).toFlowable()
}

/**
 * Emits the detached rows of [modelClass] that [queryAsSingle] matches, read once on subscription.
 * When both [primaryKey] and [primaryKeyValue] are given, only the row with that key is
 * considered. No match gives an empty list.
 */
fun <T : RealmModel> performSingleQuery(
    primaryKey: String?,
    primaryKeyValue: String?,
    queryAsSingle: RealmQuery<T>.() -> RealmQuery<T>,
    modelClass: Class<T>
): Single<List<T>> = Single.fromCallable {
    getRealmInstance(modelClass).use { realm ->
        realm.copyFromRealm(buildQuery(realm, primaryKey, primaryKeyValue, queryAsSingle, modelClass).findAll())
    }
}

private fun <T : RealmModel> buildQuery(
    realm: Realm,
    primaryKey: String?,
    primaryKeyValue: String?,
    query: RealmQuery<T>.() -> RealmQuery<T>,
    modelClass: Class<T>
): RealmQuery<T> {
    val base = realm.where(modelClass)
    if (primaryKey != null && primaryKeyValue != null) {
        base.equalTo(primaryKey, primaryKeyValue)
    }
    return base.query()
}
