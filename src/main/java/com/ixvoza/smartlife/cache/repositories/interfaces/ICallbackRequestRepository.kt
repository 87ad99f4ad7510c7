/*
 * Declares a reactive store for CallbackRequest items keyed by String, adding a type-filtered,
 * date-sorted stream and a typed upsert.
 */
package com.ixvoza.smartlife.cache.repositories.interfaces

import com.ixvoza.smartlife.data.uimodels.CallbackRequest

import io.reactivex.Completable
import io.reactivex.Flowable

interface ICallbackRequestRepository : IRepository<CallbackRequest, String> {

    fun getAllSortedByDate(callbackType: String): Flowable<List<CallbackRequest>>

    fun insertOrUpdateCallbacks(entity: CallbackRequest, type: String): Completable

}
