/*
 * Turns Realm's callback-based asynchronous APIs into suspending calls. transactionAwait runs a
 * block in an asynchronous write transaction and resumes on Realm's success or error callback.
 * firstAwait suspends until an asynchronous first-result query has loaded. Two reified inline
 * helpers build a string equality query and copy every object of a type out of the Realm.
 */
package com.ixvoza.smartlife.cache

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.kotlin.addChangeListener
import io.realm.kotlin.removeChangeListener
import io.realm.kotlin.where
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The block runs inside Realm's background transaction, so it must use the Realm it receives
 * rather than the caller's instance.
 */
suspend fun Realm.transactionAwait(block: (Realm) -> Unit) =
        this.executeAsync(block)

/**
 * No cancellation handler is registered, so cancelling the coroutine does not stop a running
 * transaction.
 */
private suspend fun Realm.executeAsync(block: (Realm) -> Unit) =
        suspendCancellableCoroutine<Unit> { continuation ->
            executeTransactionAsync(
                    object : Realm.Transaction {
                        override fun execute(realm: Realm) {
                            block(realm)
                        }
                    },
                    object : Realm.Transaction.OnSuccess {
                        override fun onSuccess() {
                            continuation.resume(Unit)
                        }
                    },
                    object : Realm.Transaction.OnError {
                        override fun onError(error: Throwable) {
                            // An exception thrown by the block reaches this callback and is
                            // rethrown to the suspended caller.
                            continuation.resumeWithException(error)
                        }
                    }
            )
        }

suspend fun <E : RealmModel> RealmQuery<E>.firstAwait(): E? = findFirstAwait(this)

// Resumes with the first result once the asynchronous query has loaded.
private suspend fun <E : RealmModel> findFirstAwait(query: RealmQuery<E>): E =
        suspendCancellableCoroutine { cont ->
            val changeListener = object : RealmChangeListener<E> {
                override fun onChange(entity: E) {
                    // Removing the listener first keeps it one-shot, so later changes to the
                    // loaded object cannot resume the continuation a second time.
                    entity.removeChangeListener(this)
                    // Skips resuming when the coroutine was cancelled before the query finished
                    // loading.
                    if (cont.isActive) {
                        cont.resume(entity)
                    }
                }
            }

            // findFirstAsync returns a placeholder at once and calls its change listeners after
            // loading, which needs a Realm on a Looper thread.
            val realmObject = query.findFirstAsync()
            realmObject.addChangeListener(changeListener)

            // Detaching on cancellation leaves no listener behind on the placeholder object.
            cont.invokeOnCancellation {
                realmObject.removeChangeListener(changeListener)
            }
        }

@Suppress("UNUSED") inline fun <reified E : RealmModel> Realm.query(fieldName: String, value: String): RealmQuery<E> = where<E>().equalTo(fieldName, value)

/**
 * copyFromRealm gives unmanaged copies that stay readable after the Realm closes, loading every
 * matching row into memory at once.
 */
@Suppress("UNUSED") inline fun <reified E : RealmModel> Realm.queryAll(): List<E> = copyFromRealm(where<E>().findAll())
