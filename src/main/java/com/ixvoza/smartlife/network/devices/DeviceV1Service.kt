/*
 * Wraps a Retrofit interface for the devices backend, building its HTTP client from the configured
 * devices base URL with trust-on-first-use certificate pinning. Each public method runs a single
 * api call through BaseService's buildResponse or buildResponseBody, tagged with a RequestType.
 * The lambda's first argument `it`, supplied by that builder, is passed as the first parameter of
 * every api call. Methods typed as a plain DTO call unwrap on the Response single, while the
 * others return the whole Response so callers can read status and headers.
 */
package com.ixvoza.smartlife.network.devices

import android.net.Uri
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.devices.dtos.ActionDTO
import com.ixvoza.smartlife.network.devices.dtos.InvoiceListDTO
import com.ixvoza.smartlife.network.devices.dtos.SMSCommandActionPayloadDTO
import com.ixvoza.smartlife.network.devices.dtos.SMSCommandListDTO
import com.ixvoza.smartlife.network.devices.dtos.SMSListResponseDTO
import com.ixvoza.smartlife.network.devices.dtos.TransactionIdDTO
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageDTO
import com.ixvoza.smartlife.network.devices.dtos.UserPaymentMethodAvailabilityDTO
import com.ixvoza.smartlife.network.devices.dtos.UserPaymentMethodUrlDTO
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Url

public class DeviceV1Service @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) : BaseService<IDeviceV1RetrofitServiceDefinition>(
    IDeviceV1RetrofitServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.devicesBaseUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {
    /**
     * Shared by every buildResponse call in this class; downloadInvoice goes through
     * buildResponseBody and does not pass it.
     */
    private val options = BaseService.Options(true)

    public fun getUserPaymentMethodsAvailability(): Single<UserPaymentMethodAvailabilityDTO> =
        buildResponse(RequestType.DEVICES, options) {
            api.getUserPaymentMethodAvailability(it)
        }.unwrap()

    public fun getUserPaymentMethodUrl(callbackUrl: String): Single<UserPaymentMethodUrlDTO> =
        buildResponse(RequestType.DEVICES, options) {
            api.getUserPaymentMethodUrl(it, callbackUrl)
        }.unwrap()

    /**
     * Delegates to getAllInvoicesResponse and unwraps, so both invoice methods share one request
     * path.
     */
    public fun getAllInvoices(date: String): Single<InvoiceListDTO> =
        getAllInvoicesResponse(date).unwrap()

    public fun getAllInvoicesResponse(date: String): Single<Response<InvoiceListDTO>> =
        buildResponse(RequestType.DEVICES, options) {
            api.getAllInvoices(it, date)
        }

    /**
     * Uses buildResponseBody rather than buildResponse, returning the raw body for a file
     * download, with fileUrl forwarded unchanged.
     */
    public fun downloadInvoice(@Url fileUrl: String): Single<ResponseBody> =
        buildResponseBody(RequestType.DEVICES) {
            api.downloadInvoice(it, fileUrl)
        }

    /**
     * Tagged APIX_IMAGE instead of DEVICES, and returns the full Response rather than unwrapping
     * it.
     */
    public fun uploadImage(imageFile: MultipartBody.Part): Single<Response<UploadedImageDTO>> =
        buildResponse(RequestType.APIX_IMAGE, options) {
            api.uploadImage(it, imageFile)
        }

    /**
     * Action identifiers sent inside the SMS request bodies built below.
     */
    public companion object DEVICE_ACTION {
        public const val SEND_SMS: String = "com.ixvoza.global.sim.sms.send"
        public const val LIST_SMS: String = "com.ixvoza.global.sim.sms.list"
    }

    public fun getSMSList(deviceUid: String): Single<SMSListResponseDTO> =
        buildResponse(RequestType.DEVICES, options) {
            // Uri.encode escapes reserved characters in the device UID, so "a/b" is sent as
            // "a%2Fb".
            api.getSMSList(it, Uri.encode(deviceUid), SMSCommandListDTO(LIST_SMS))
        }.unwrap()

    public fun sendSMSCommand(
        deviceUid: String,
        messageData: String,
        messageType: String
    ): Single<Response<TransactionIdDTO>> = buildResponse(RequestType.DEVICES, options) {
        // Wraps the message data and type in an ActionDTO tagged SEND_SMS; the result stays a full
        // Response holding the transaction id.
        api.sendSMSCommand(
            it,
            Uri.encode(deviceUid),
            ActionDTO(SEND_SMS, SMSCommandActionPayloadDTO(messageData, messageType))
        )
    }
}
