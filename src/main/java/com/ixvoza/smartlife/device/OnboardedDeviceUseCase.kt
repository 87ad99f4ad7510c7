/*
 * Holds a device identified during onboarding in single-value memory storage until payment
 * succeeds, then hands it to the repository with replaceOrInsert. Identification must come before
 * payment, or the payment methods find no stored device. Lookups by IMEI or scan code take the
 * repository flow's first emission, and a dashboard load deletes stored devices whose uid is not
 * in the list. The deprecated Rx variants run the same steps as Completables on the IO dispatcher.
 */
package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.cache.database.RealmOnboardedDeviceDatabase
import com.ixvoza.smartlife.cache.shared.MemorySingleValueStorage
import com.ixvoza.smartlife.cache.shared.dataOrNull
import com.ixvoza.smartlife.cache.shared.onlyData
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.v3.device.OnboardedDevice
import com.ixvoza.smartlife.devicedetails.repository.OnboardedDeviceRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.withContext

/**
 * Models the transient onboarding events.
 * @property dispatcher control the coroutine dispatcher
 * @property onboardedDeviceRepository storage logic to persist data
 * @property storage keeps the value in memory
 */
class OnboardedDeviceUseCase
@Inject
constructor(
        private val dispatcher: DispatcherProvider,
        private val onboardedDeviceRepository: OnboardedDeviceRepository,
        private val storage: MemorySingleValueStorage<OnboardedDevice>
) {
    /**
     * Deletes the locally stored onboarded devices that are not in the given list.
     * @param deviceUidList devices from dashboard
     */
    fun onDashboardDevicesLoaded(deviceUidList: List<String>): Completable {
        return rxCompletable(dispatcher.io()) {
            onboardedDeviceRepository.deleteNotMatching(deviceUidList)
        }
    }

    @Deprecated(message = "Replace with 'onDeviceSuccessfullyIdentifiedSuspend'")
    fun onDeviceSuccessfullyIdentified(deviceUid: String, scanCode: String, imei: String): Completable {
        return rxCompletable(dispatcher.io()) {
            // Replacing the single held value means only the most recently identified device
            // reaches payment.
            storage.replace(OnboardedDevice(deviceUid, imei, scanCode))
        }
    }

    suspend fun onDeviceSuccessfullyIdentifiedSuspend(deviceUid: String, scanCode: String, imei: String) {
        // Runs on the caller's dispatcher, while the deprecated variant switches to IO.
        storage.replace(OnboardedDevice(deviceUid, imei, scanCode))
    }

    fun onGetByImei(imei: String): Single<RealmOnboardedDeviceDatabase.RealmData<OnboardedDevice>> {
        // firstOrError gives a Single of the first emission and errors if the flow completes
        // without emitting.
        return onboardedDeviceRepository.getByImei(imei)
                .asObservable(dispatcher.io())
                .firstOrError()
    }

    fun onGetByScanCode(scanCode: String): Single<RealmOnboardedDeviceDatabase.RealmData<OnboardedDevice>> {
        return onboardedDeviceRepository.getByScanCode(scanCode)
                .asObservable(dispatcher.io())
                .firstOrError()
    }

    @Deprecated(message = "Replace with 'onPaymentSuccessfulSuspend'")
    fun onPaymentSuccessful(): Completable {
        return rxCompletable(dispatcher.io()) {
            // first() throws if the flow completes without data, which fails the Completable.
            val storedOnBoardedDevice = storage.get().onlyData().first()
            onboardedDeviceRepository.replaceOrInsert(storedOnBoardedDevice)
        }
    }

    suspend fun onPaymentSuccessfulSuspend(): Result<Unit> = withContext(dispatcher.io()) {
        try {
            // firstOrNull gives null when no data arrives, and the elvis turns that into an
            // exception so it becomes an Error like any repository failure.
            val storedOnBoardedDevice = storage.get().dataOrNull().firstOrNull() ?: throw Exception("Missing onboarded device")
            onboardedDeviceRepository.replaceOrInsert(storedOnBoardedDevice)
            Success(Unit)
        } catch (throwable: Throwable) {
            // Failures come back as an Error result instead of being thrown to the caller.
            Error(throwable)
        }
    }
}
