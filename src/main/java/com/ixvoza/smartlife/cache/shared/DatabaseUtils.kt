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

    fun databaseTransaction(codeBlock: (Realm) -> Unit, errorCode: (Throwable) -> Unit): Completable {
        return Completable.create { emitter ->
            val safelyRealmInstance = getSafelyRealmInstance()
            try {
                // With no Realm instance the block is skipped and the Completable still completes.
                safelyRealmInstance?.executeTransaction { codeBlock(it) }
                safelyComplete(emitter)
            } catch (ex: Exception) {
                // errorCode runs before the error reaches the emitter, even if the subscriber has
                // already disposed.
                errorCode(ex)
                safelyError(emitter, ex)
            } finally {
                safelyRealmInstance?.apply { safelyCloseRealm(this) }
            }
        }
    }

    fun <T, E : RealmObject> databaseTransactionToFetch(
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (E?) -> T,
            errorCode: (Throwable) -> Unit,
            scheduler: Scheduler? = AndroidSchedulers.mainThread(),
            safeGetRealm: Boolean = true
    ) = if (scheduler == null || scheduler == AndroidSchedulers.mainThread()) {
        // A null or main-thread scheduler takes the synchronous path, which subscribes on the
        // given scheduler (or the caller's thread when null).
        databaseTransactionToFetch(false, codeBlock, transformer, errorCode, scheduler, safeGetRealm)
    } else {
        // Leaving out the scheduler makes the private overload subscribe on its main-thread
        // default, whatever scheduler the caller passed.
        databaseTransactionToFetch(true, codeBlock, transformer, errorCode, safeGetRealm = safeGetRealm)
    }

    fun <T, E : RealmObject> databaseTransactionToFetchMultipleItems(
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (ArrayList<E>) -> List<T>,
            errorCode: (Throwable) -> Unit,
            scheduler: Scheduler? = AndroidSchedulers.mainThread()
    ) = if (scheduler == null || scheduler == AndroidSchedulers.mainThread()) {
        databaseTransactionToFetchMultipleItems(false, codeBlock, transformer, errorCode, scheduler)
    } else {
        databaseTransactionToFetchMultipleItems(true, codeBlock, transformer, errorCode, scheduler)
    }

    /**
     * Unlike databaseTransactionToFetchMultipleItems, this always takes the async path, whatever
     * scheduler is given.
     */
    fun <T, E : RealmObject> databaseTransactionToFetchMultipleItemsAsync(
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (ArrayList<E>) -> List<T>,
            errorCode: (Throwable) -> Unit,
            scheduler: Scheduler? = AndroidSchedulers.mainThread()
    ) = databaseTransactionToFetchMultipleItems(true, codeBlock, transformer, errorCode, scheduler)

    fun <T, E : RealmObject> databaseTransactionToFetchMultipleItemsSync(
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (ArrayList<E>) -> List<T>,
            errorCode: (Throwable) -> Unit,
            scheduler: Scheduler? = AndroidSchedulers.mainThread()
    ) = databaseTransactionToFetchMultipleItems(false, codeBlock, transformer, errorCode, scheduler)

    /**
     * Always runs the synchronous path, on the io scheduler by default.
     */
    fun <T, E : RealmObject> databaseTransactionToFetchSingleItemAsync(
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (ArrayList<E>) -> T,
            errorCode: (Throwable) -> Unit,
            scheduler: Scheduler? = Schedulers.io()
    ) = databaseTransactionToFetchSingleItem(codeBlock, transformer, errorCode, scheduler)

    /**
     * Returns null instead of throwing, so callers skip their work when the default Realm can't be
     * opened.
     */
    fun getSafelyRealmInstance(): Realm?
            = try {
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
                // With safeGetRealm false, a failure to open the Realm throws into the catch below
                // and reaches errorCode; with true it is only logged.
                realm = if (safeGetRealm) getSafelyRealmInstance() else Realm.getDefaultInstance()

                if (shouldAsync) {
                    realm?.executeTransactionAsync({
                        // copyFromRealm detaches the results so they stay readable after the Realm
                        // closes; only the first of them is emitted.
                        val list = it.copyFromRealm(codeBlock(it).findAll())
                        safelyNext(emitter, list.firstOrNull(), transformer)
                    }, {
                        Logger.d("Query databaseTransactionToFetch() successful...")
                    }, { error ->
                        Logger.d("Query databaseTransactionToFetch() error... $error")
                        safelyError(emitter, error)
                    })
                } else {
                    // The transaction lambda returns nothing, so the detached copy is carried out
                    // through this variable.
                    var e: E? = null

                    realm?.executeTransaction {
                        val query = codeBlock(it)
                        Logger.d("Running sync query...")
                        // An empty query leaves e null, and the transformer then receives null.
                        e = query.findFirst()?.let { realmObject ->
                            it.copyFromRealm(realmObject)
                        }
                    }

                    // Emits only after the transaction has committed, and before the Realm is
                    // closed.
                    safelyNext(emitter, e, transformer)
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

    private fun <T, E : RealmObject> databaseTransactionToFetchMultipleItems(
            shouldAsync: Boolean,
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (ArrayList<E>) -> List<T>,
            errorCode: (Throwable) -> Unit,
            thread: Scheduler? = AndroidSchedulers.mainThread()
    ): Flowable<List<T>> {
        return Single.create<List<T>> { emitter ->
            val resultList = ArrayList<E>()
            val realm = getSafelyRealmInstance()
            try {
                if (shouldAsync) {
                    realm?.executeTransactionAsync({ subRealm ->
                        (codeBlock(subRealm).findAll()).forEach {
                            resultList.add(subRealm.copyFromRealm(it))
                        }
                    }, {
                        safelyNext(emitter, resultList, transformer)
                    }, { errorThrowable ->
                        safelyError(emitter, errorThrowable)
                    })
                } else {
                    realm?.executeTransaction { subRealm ->
                        codeBlock(subRealm).findAll()?.forEach {
                            resultList.add(subRealm.copyFromRealm(it))
                        }

                        // Emits from inside the transaction; a transformer failure is caught in
                        // safelyNext, so the transaction still commits.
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

    private fun <T, E : RealmObject> databaseTransactionToFetchSingleItem(
            codeBlock: (Realm) -> RealmQuery<E>,
            transformer: (ArrayList<E>) -> T,
            errorCode: (Throwable) -> Unit,
            thread: Scheduler? = AndroidSchedulers.mainThread()
    ): Flowable<T> {
        return Single.create<T> { emitter ->
            val realm = getSafelyRealmInstance()
            val result = ArrayList<E>()
            try {
                realm?.executeTransaction { subRealm ->
                    codeBlock(subRealm).findAll()?.forEach {
                        result.add(subRealm.copyFromRealm(it))
                    }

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

    /**
     * The sync paths may reach the catch after having closed the Realm already, so a second close
     * is skipped.
     */
    private fun safelyCloseRealm(realm: Realm) {
        if (!realm.isClosed) {
            realm.close()
        }
    }

    private fun safelyComplete(emitter: CompletableEmitter) {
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
     * Exceptions from the transformer become onError instead of escaping into a Realm transaction;
     * a disposed emitter skips the transformer entirely.
     */
    private fun <T, E> safelyNext(emitter: SingleEmitter<T>, result: E, transformer: (E) -> T) {
        if (!emitter.isDisposed) {
            try {
                // RxJava rejects null values; a null result becomes onError through the catch.
                emitter.onSuccess(transformer(result)!!)
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }
}
