/*
 * Wraps reads and writes on the default Realm in RxJava Completable and Flowable values, so each
 * subscription opens its own Realm instance, runs the work in a transaction and closes the
 * instance again. The public fetch methods pick a synchronous or asynchronous transaction path,
 * mostly by comparing the given scheduler with the main-thread scheduler, then hand off to private
 * builders. The builders copy managed rows out with copyFromRealm before the Realm closes, so
 * emitted values stay readable afterwards. Results and failures reach the emitter only through
 * helpers that check disposal first, and failures reach the caller's error callback before the
 * emitter.
 */
package com.ixvoza.smartlife.cache.shared

import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

object DatabaseUtils {

    /**
     * Runs [op] in one write transaction on the default Realm. [error] is told about a failure
     * before the Completable fails with it.
     */
    fun databaseTransaction(op: (Realm) -> Unit, error: (Throwable) -> Unit): Completable {
        // Nothing runs until subscription, and no subscribeOn is applied, so the transaction runs
        // on whatever thread subscribes.
        return Completable.create { emitter ->
            val realm = safelyRealmInstance
            try {
                realm?.executeTransaction { op(it) }
                safelyComplete(emitter)
            } catch (ex: Exception) {
                // error runs before the error reaches the emitter, even if the subscriber has
                // already disposed.
                error(ex)
                safelyError(emitter, ex)
            } finally {
                // Closes on both the success and failure paths, after the emitter has been
                // signalled.
                realm?.apply { safelyCloseRealm(this) }
            }
        }
    }

    /**
     * A null or main-thread scheduler selects the synchronous path. Any other scheduler, for
     * example Schedulers.io(), selects the asynchronous path but is not passed on, so the private
     * default (the main thread) is used for subscribeOn.
     */
    fun <T, E : RealmObject> databaseTransactionToFetch(
            transactionToFetch: (Realm) -> RealmQuery<E>,
            transactionToFetchData: (E?) -> T,
            transactionToListenError: (Throwable) -> Unit,
            localScheduler: Scheduler? = AndroidSchedulers.mainThread(),
            safeGet: Boolean = true
    ) = if (localScheduler == null || localScheduler == AndroidSchedulers.mainThread()) {
        databaseTransactionToFetch(false, transactionToFetch, transactionToFetchData, transactionToListenError, localScheduler, safeGet)
    } else {
        databaseTransactionToFetch(true, transactionToFetch, transactionToFetchData, transactionToListenError, safeGetRealm = safeGet)
    }

    fun <T, E : RealmObject> databaseTransactionToFetchMultipleItems(
            query: (Realm) -> RealmQuery<E>,
            parse: (ArrayList<E>) -> List<T>,
            error: (Throwable) -> Unit,
            scheduler: Scheduler? = AndroidSchedulers.mainThread()
    ) = if (scheduler == null || scheduler == AndroidSchedulers.mainThread()) {
        // A null scheduler is passed through, so the query then runs on the subscribing thread.
        databaseTransactionToFetchMultipleItems(false, query, parse, error, scheduler)
    } else {
        // The async path subscribes on the main-thread default, whose Looper its callbacks need.
        databaseTransactionToFetchMultipleItems(true, query, parse, error)
    }

    /**
     * Forces the asynchronous transaction whatever the scheduler is.
     */
    fun <T, E : RealmObject> databaseTransactionToFetchMultipleItemsAsync(
            query: (Realm) -> RealmQuery<E>,
            parse: (ArrayList<E>) -> List<T>,
            error: (Throwable) -> Unit,
            scheduler: Scheduler? = AndroidSchedulers.mainThread()
    ) = databaseTransactionToFetchMultipleItems(true, query, parse, error, scheduler)

    /**
     * Forces the synchronous transaction whatever the scheduler is.
     */
    fun <T, E : RealmObject> databaseTransactionToFetchMultipleItemsSync(
            query: (Realm) -> RealmQuery<E>,
            parse: (ArrayList<E>) -> List<T>,
            error: (Throwable) -> Unit,
            scheduler: Scheduler? = AndroidSchedulers.mainThread()
    ) = databaseTransactionToFetchMultipleItems(false, query, parse, error, scheduler)

    /**
     * Uses a synchronous transaction on the subscribing scheduler, which is Schedulers.io() by
     * default. parse receives every matching row, not just the first.
     */
    fun <T, E : RealmObject> databaseTransactionToFetchSingleItemAsync(
            query: (Realm) -> RealmQuery<E>,
            parse: (ArrayList<E>) -> T,
            error: (Throwable) -> Unit,
            scheduler: Scheduler? = Schedulers.io()
    ) = databaseTransactionToFetchSingleItem(query, parse, error, scheduler)

    /**
     * Each read calls getDefaultInstance again and returns a new reference that the caller must
     * close. A failure is logged and becomes null instead of an exception.
     */
    val safelyRealmInstance: Realm?
        get() = try {
            Realm.getDefaultInstance()
        } catch (ex: Exception) {
            Logger.e(ex, "Not possible to retrieve realm instance...")
            null
        }

    private fun <T, E : RealmObject> databaseTransactionToFetch(
            shouldAsync: Boolean,
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (E?) -> T,
            errorCode: (Throwable) -> Unit,
            thread: Scheduler? = AndroidSchedulers.mainThread(),
            safeGetRealm: Boolean = true
    ): Flowable<T> {
        return Single.create<T> { emitter ->
            var realm: Realm? = null
            try {
                // With safeGetRealm false, a failure to open the Realm is not swallowed: it
                // reaches the catch below, which calls errorCode and then onError.
                realm = if (safeGetRealm) safelyRealmInstance else Realm.getDefaultInstance()

                if (shouldAsync) {
                    // Without a Realm, this emits the transformer's null result as the sync path
                    // does, instead of never emitting.
                    realm?.executeTransactionAsync({
                        // The async path loads and copies every match, then keeps only the first,
                        // while the sync path asks findFirst for one row.
                        val list = it.copyFromRealm(codeBlock(it).findAll())
                        // The value is emitted from inside the background transaction, before the
                        // success callback closes the Realm.
                        safelyNext(emitter, list.firstOrNull(), transformer)
                    }, {
                        Logger.d("Query databaseTransactionToFetch() successful...")
                        // The Realm is closed in the callbacks because executeTransactionAsync
                        // returns at once, while the transaction is still pending.
                        realm?.apply { safelyCloseRealm(this) }
                    }, { error ->
                        Logger.d("Query databaseTransactionToFetch() error... $error")
                        realm?.apply { safelyCloseRealm(this) }
                        safelyError(emitter, error)
                    }) ?: safelyNext(emitter, null, transformer)
                } else {
                    // Assigned inside the transaction lambda and read after it returns; it stays
                    // null when nothing matches or no Realm was opened.
                    var e: E? = null

                    realm?.executeTransaction {
                        val query = codeBlock(it)
                        Logger.d("Running sync query...")
                        e = query.findFirst()?.let { realmObject ->
                            it.copyFromRealm(realmObject)
                        }
                    }

                    // A null e still reaches transformer. If transformer also returns null,
                    // safelyNext turns that into onError.
                    safelyNext(emitter, e, transformer)
                    realm?.apply { safelyCloseRealm(this) }
                }
            } catch (ex: Exception) {
                // Also catches exceptions thrown by codeBlock, because executeTransaction cancels
                // the transaction and rethrows them.
                errorCode(ex)

                realm?.apply { safelyCloseRealm(this) }

                safelyError(emitter, ex)
            }
        }.toFlowable().let {
            // A null scheduler means no subscribeOn, so the work runs on the subscriber's thread.
            if (thread != null) it.subscribeOn(thread) else it
        }
    }

    private fun <T, E : RealmObject> databaseTransactionToFetchMultipleItems(
            shouldAsync: Boolean,
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (ArrayList<E>) -> List<T>,
            errorCode: (Throwable) -> Unit,
            thread: Scheduler? = AndroidSchedulers.mainThread()
    ): Flowable<List<T>> {
        return Single.create<List<T>> { emitter ->
            val resultList = ArrayList<E>()
            val realm = safelyRealmInstance
            try {
                if (shouldAsync) {
                    (realm ?: throw IllegalStateException("Not possible to retrieve realm instance...")).executeTransactionAsync({ subRealm ->
                        (codeBlock(subRealm).findAll()).forEach {
                            resultList.add(subRealm.copyFromRealm(it))
                        }
                    }, {
                        realm?.apply { safelyCloseRealm(this) }
                        // Emitting after the close is possible because the list holds copies, not
                        // managed objects.
                        safelyNext(emitter, resultList, transformer)
                    }, { errorThrowable ->
                        realm?.apply { safelyCloseRealm(this) }
                        safelyError(emitter, errorThrowable)
                    })
                } else {
                    (realm ?: throw IllegalStateException("Not possible to retrieve realm instance...")).executeTransaction { subRealm ->
                        codeBlock(subRealm).findAll()?.forEach {
                            resultList.add(subRealm.copyFromRealm(it))
                        }

                        // Emitted before the transaction commits. safelyNext catches transformer
                        // exceptions, so a failing transformer yields onError while the
                        // transaction still commits.
                        safelyNext(emitter, resultList, transformer)
                    }
                    realm?.apply { safelyCloseRealm(this) }
                }
            } catch (ex: Exception) {
                errorCode(ex)

                realm?.apply { safelyCloseRealm(this) }

                safelyError(emitter, ex)
            }
        }.toFlowable().let {
            if (thread != null) it.subscribeOn(thread) else it
        }
    }

    /**
     * Returns one value built from all matches. For example, three matching rows become a list of
     * three copies passed to transformer, which reduces them to a single T.
     */
    private fun <T, E : RealmObject> databaseTransactionToFetchSingleItem(
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (ArrayList<E>) -> T,
            errorCode: (Throwable) -> Unit,
            thread: Scheduler? = AndroidSchedulers.mainThread()
    ): Flowable<T> {
        return Single.create<T> { emitter ->
            val realm = safelyRealmInstance
            val result = ArrayList<E>()
            try {
                (realm ?: throw IllegalStateException("Not possible to retrieve realm instance...")).executeTransaction { subRealm ->
                    codeBlock(subRealm).findAll()?.forEach {
                        result.add(subRealm.copyFromRealm(it))
                    }

                    // As in the multi-item sync path, the result is emitted inside the
                    // transaction, before commit.
                    safelyNext(emitter, result, transformer)
                }
                realm?.apply { safelyCloseRealm(this) }
            } catch (ex: Exception) {
                errorCode(ex)

                realm?.apply { safelyCloseRealm(this) }

                safelyError(emitter, ex)
            }
        }.toFlowable().let {
            if (thread != null) it.subscribeOn(thread) else it
        }
    }

    private fun safelyCloseRealm(realm: Realm) {
        // The guard makes a second close on the same instance a no-op.
        if (!realm.isClosed) {
            realm.close()
        }
    }

    private fun safelyComplete(emitter: CompletableEmitter) {
        // Skipping signals after disposal keeps them away from RxJava's global error handler,
        // which receives undeliverable errors.
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }

    private fun safelyError(emitter: CompletableEmitter, just: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onError(just)
        }
    }

    private fun <T> safelyError(emitter: SingleEmitter<T>, just: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onError(just)
        }
    }

    /**
     * Neither transformer nor the emitter is touched once the subscriber has disposed.
     */
    private fun <T, E> safelyNext(emitter: SingleEmitter<T>, result: E, transformer: (E) -> T) {
        if (!emitter.isDisposed) {
            try {
                // RxJava rejects null values; a null result becomes onError through the catch.
                emitter.onSuccess(transformer(result)!!)
            } catch (ex: Exception) {
                // Exceptions from transformer, including the NullPointerException from !!, are
                // delivered as onError instead of escaping into the transaction.
                emitter.onError(ex)
            }
        }
    }
}
