/*
 * Generic reactive store contract: reads stream entities of type T by key PK, while writes and
 * deletes complete without a value.
 */
package com.ixvoza.smartlife.cache.repositories.interfaces

import io.reactivex.Completable
import io.reactivex.Flowable

interface IRepository<T, PK> {

    fun get(primaryKeyValue: PK): Flowable<T>
    fun insertOrUpdate(entity: T): Completable
    fun insertOrUpdateWithPK(entity: T?, primaryKey: String): Completable
    fun delete(entity: T): Completable
    fun deleteAll(): Completable
}
