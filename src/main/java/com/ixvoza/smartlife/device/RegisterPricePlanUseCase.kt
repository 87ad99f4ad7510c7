/*
 * Registers a price plan for a device and returns the payment page URL to open. It first tries to
 * fetch a share code, then patches the device with the plan reference, prime contact, QR code and
 * companion app URL, adds the share code to the returned URL and stores the transaction ID for the
 * device. A failed share code fetch is only logged and registration goes ahead without it, while a
 * failed registration comes back as an Error result instead of being thrown. Both network calls
 * run on the IO dispatcher.
 */
package com.ixvoza.smartlife.device

import com.ixvoza.smartlife.common.StringUtils
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.v3.device.PaymentPageUrl
import com.ixvoza.smartlife.data.devicedetails.v3.device.PrimeContact
import com.ixvoza.smartlife.dataaccess.PaymentRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.localstorage.NetworkPreferences

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class RegisterPricePlanUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val deviceRepository: DeviceRepository,
    private val networkPreferences: NetworkPreferences,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Any throwable raised while awaiting the Single, network errors included, is wrapped in Error
     * so the caller can decide whether it is fatal.
     */
    private suspend fun getShareCode(): Result<String> = withContext(dispatcherProvider.io()) {
        try {
            Success(paymentRepository.getShareCode().await())
        } catch (e: Throwable) {
            Error(e)
        }
    }

    private suspend fun getShareCodeAndRegisterPricePlan(
        pricePlanReference: String?,
        primeContact: PrimeContact?,
        device: LegacyDevice,
    ): Result<String> {
        return when (val result = getShareCode()) {
            is Success -> {
                registerPricePlan(device, primeContact, pricePlanReference, result.data)
            }
            is Error -> {
                // A missing share code is not fatal; registration continues and the URL is
                // returned without the sharing parameter.
                Logger.e(result.throwable, "Failed to get share code")
                registerPricePlan(device, primeContact, pricePlanReference, null)
            }
        }
    }

    internal fun onRegisterPlan(
        shareCode: String?,
        paymentPageUrl: PaymentPageUrl,
        device: LegacyDevice,
    ): String {
        // The parameter is added only when both values are present: share code "abc" with a page
        // URL gives that URL plus sharing_code=abc, while a null or empty share code leaves the
        // URL as returned.
        val url = if (!shareCode.isNullOrEmpty() && paymentPageUrl.paymentPageUrl != null) {
            StringUtils.addParamsToURL(
                paymentPageUrl.paymentPageUrl,
                StringUtils.UrlParam(
                    URL_SHARING_CODE_PARAM,
                    shareCode,
                ),
            )
        } else {
            paymentPageUrl.paymentPageUrl
        }
        // The transaction ID is stored under the device UID even when the page URL is null.
        networkPreferences.setTransactionID(device.deviceUID, paymentPageUrl.transactionId)

        // A null page URL becomes an empty string inside a Success, not an Error.
        return url.orEmpty()
    }

    private suspend fun registerPricePlan(
        device: LegacyDevice,
        primeContact: PrimeContact?,
        pricePlanReference: String?,
        shareCode: String?,
    ): Result<String> =
        withContext(dispatcherProvider.io()) {
            try {
                val url: String = device.companionApp.url
                val deviceId = device.deviceUID
                val qrCode = device.qrCode
                // An empty prime contact is sent as no contact at all
                val filteredPrimeContact = if (primeContact != null && !primeContact.isEmpty()) {
                    primeContact
                } else {
                    null
                }
                // await suspends until the patch Single finishes, and its error is thrown here and
                // caught below.
                val paymentPageUrl = deviceRepository.patchDeviceWithPrimeContactPayload(
                    deviceId,
                    pricePlanReference,
                    filteredPrimeContact,
                    qrCode,
                    url,
                ).await()
                // onRegisterPlan runs inside the try, so a failure while building the URL or
                // storing the transaction ID also becomes an Error.
                Success(onRegisterPlan(shareCode, paymentPageUrl, device))
            } catch (e: Throwable) {
                Error(e)
            }
        }

    suspend operator fun invoke(
        pricePlanReference: String?,
        primeContact: PrimeContact?,
        device: LegacyDevice,
    ): Result<String> {
      return  getShareCodeAndRegisterPricePlan(
            pricePlanReference,
            primeContact,
            device,
        )
    }

    companion object {
        /**
         * Query parameter name under which the share code is added to the payment page URL.
         */
        private const val URL_SHARING_CODE_PARAM = "sharing_code"
    }
}
