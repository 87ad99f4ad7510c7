/*
 * Fetches a trusted contact list from the network service and holds it in shared in-memory
 * storage, which readers observe as a flow. fetchTrustedContact has to run before
 * getTrustedContact can emit anything for a list type id, since reads come only from storage. Both
 * the fetch and the flow run on the IO dispatcher.
 */
package com.ixvoza.smartlife.contacts.trusted

import com.ixvoza.smartlife.cache.shared.MemoryStorage
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.contact.trusted.TrustedContact
import com.ixvoza.smartlife.network.contacts.trusted.service.TrustedContactService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class TrustedContactRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val service: TrustedContactService,
    private val storage: MemoryStorage<TrustedContact>
) {

    suspend fun fetchTrustedContact(contactListTypeId: String): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            // A failure in the service call, the mapping or the storage write comes back as an
            // Error result instead of being thrown.
            kotlin.runCatching {
                val contact = service.getTrustedContact(contactListTypeId).toModel()
                // The predicate keys the write by list type id, the same key getTrustedContact
                // filters on.
                storage.replaceOrInsert(contact) { it.contactListTypeId == contactListTypeId }
            }
                .fold(onSuccess = { Success(Unit) }, onFailure = { Error(it) })
        }

    fun getTrustedContact(contactListTypeId: String): Flow<TrustedContact> {
        return storage.get { it.contactListTypeId == contactListTypeId }
            .onlyData()
            .flowOn(dispatcherProvider.io())
    }
}
