/*
 * Wraps Realm storage of onboarded devices, returning plain models behind a Data/Empty wrapper
 * instead of live Realm objects. Each call opens its own Realm instance and closes it when done.
 * Lookups emit one result through a flow; writes run in suspending transactions.
 */
package com.ixvoza.smartlife.cache.database

import com.ixvoza.smartlife.cache.firstAwait
import com.ixvoza.smartlife.cache.models.RealmOnboardedDevice
import com.ixvoza.smartlife.cache.parsers.toModel
import com.ixvoza.smartlife.cache.shared.DatabaseUtils
import com.ixvoza.smartlife.cache.transactionAwait
import com.ixvoza.smartlife.data.devicedetails.v3.device.OnboardedDevice
import io.realm.kotlin.where
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RealmOnboardedDeviceDatabase @Inject constructor() {

    /**
     * Empty covers a missing realm, no match or an invalidated object, so callers never receive
     * null.
     */
    sealed class RealmData<E> {
        data class Data<E>(val data: E): RealmData<E>()
        class Empty<E>: RealmData<E>()
    }

    /**
     * isValid turns false once the object is deleted or its realm closed, so toModel only runs on
     * a readable object.
     */
    private fun RealmOnboardedDevice.toStorageData(): RealmData<OnboardedDevice> =
        if (!isValid) RealmData.Empty()
        else RealmData.Data(toModel())

    // Removes every stored device whose UID is not in the given list
    suspend fun deleteNotMatching(deviceUidList: List<String>) {
        // Does nothing when no realm instance is available.
        DatabaseUtils.safelyRealmInstance?.use { realm ->
            realm.transactionAwait {
                // Example: stored A, B and C with list [A, C] deletes only B; an empty list
                // deletes every device.
                it.copyFromRealm(it.where<RealmOnboardedDevice>().findAll()).map { device ->
                    device.deviceUID
                }.minus(deviceUidList.toHashSet()).forEach { uid ->
                    it.where<RealmOnboardedDevice>().equalTo("deviceUID", uid).findAll()
                        .deleteAllFromRealm()
                }
            }
        }
    }

    fun getByImei(imei: String): Flow<RealmData<OnboardedDevice>> = flow {
        // Each collection opens an instance, emits exactly one value, then closes it.
        DatabaseUtils.safelyRealmInstance.use { realm ->
            emit(
                realm?.where<RealmOnboardedDevice>()
                    ?.equalTo("imei", imei)
                    ?.firstAwait()
                    ?.toStorageData() ?: RealmData.Empty()
            )
        }
    }

    fun getByScanCode(scanCode: String): Flow<RealmData<OnboardedDevice>> = flow {
        DatabaseUtils.safelyRealmInstance.use { realm ->
            emit(
                realm?.where<RealmOnboardedDevice>()
                    ?.equalTo("scanCode", scanCode)
                    ?.firstAwait()
                    ?.toStorageData() ?: RealmData.Empty()
            )
        }
    }

    suspend fun replaceOrInsert(entity: RealmOnboardedDevice) {
        DatabaseUtils.safelyRealmInstance?.use { realm ->
            realm.transactionAwait {
                // Inserts the entity or overwrites the stored object sharing its primary key.
                it.copyToRealmOrUpdate(entity)
            }
        }
    }
}
