/*
 * Routes onboarded-device reads and writes to the Realm-backed database, running each on the
 * dispatcher from dispatcherProvider.main(). Lookups return flows of RealmData, while delete and
 * upsert suspend until the switched-context call finishes.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.cache.database.RealmOnboardedDeviceDatabase
import com.ixvoza.smartlife.cache.database.RealmOnboardedDeviceDatabase.RealmData
import com.ixvoza.smartlife.cache.parsers.toRealmObject
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.devicedetails.v3.device.OnboardedDevice
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class OnboardedDeviceRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val realmOnboardedDeviceDatabase: RealmOnboardedDeviceDatabase
) {
    /**
     * The caller resumes only after the database call returns, because the call runs inside
     * withContext.
     */
    suspend fun deleteNotMatching(deviceUidList: List<String>): Unit = withContext(dispatcherProvider.main()) {
        realmOnboardedDeviceDatabase.deleteNotMatching(deviceUidList)
    }

    /**
     * flowOn moves only the upstream query onto main(); collectors keep their own context.
     */
    fun getByImei(imei: String): Flow<RealmData<OnboardedDevice>> =
        realmOnboardedDeviceDatabase
            .getByImei(imei)
            .flowOn(dispatcherProvider.main())

    fun getByScanCode(scanCode: String): Flow<RealmData<OnboardedDevice>> =
        realmOnboardedDeviceDatabase
            .getByScanCode(scanCode)
            .flowOn(dispatcherProvider.main())

    suspend fun replaceOrInsert(onboardedDevice: OnboardedDevice) {
        withContext(dispatcherProvider.main()) {
            // The conversion happens inside the same block, so it also runs on main() before the
            // write.
            val realmOnboardedDevice = onboardedDevice.toRealmObject()
            realmOnboardedDeviceDatabase.replaceOrInsert(realmOnboardedDevice)
        }
    }
}
