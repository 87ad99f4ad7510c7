/*
 * Loads a device on the IO dispatcher and builds its DeviceUseCase from the stored use case name,
 * returning Success, or Error for any exception on the way.
 */
package com.ixvoza.smartlife.deviceusecase

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst

class LoadCurveUseCaseUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val deviceRepository: DeviceRepository
) {
    // Maps the stored use case name onto the enum constant of the same name
    private fun String.toName(): DeviceUseCase.Name =
        DeviceUseCase.Name.valueOf(this.uppercase(Locale.UK))

    suspend operator fun invoke(deviceUid: String): Result<DeviceUseCase> {
        return withContext(dispatcherProvider.io()) {
            return@withContext runCatching {
                // Suspends until the repository stream emits its first device; an empty stream
                // throws and so yields Error.
                deviceRepository.getDevice(deviceUid).awaitFirst()
            }.mapCatching {
                // Any null along this chain gives DeviceUseCase(null); an unmatched name makes
                // valueOf throw, and mapCatching turns that into Error.
                val useCaseName = it.customInfo?.usageData?.useCaseName
                DeviceUseCase(useCaseName?.toName())
            }.map {
                Success(it)
            }.getOrElse {
                Error(it)
            }
        }
    }
}
