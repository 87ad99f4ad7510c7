/*
 * Uploads an image from a content URI to the media gateway and reports the outcome.
 * uploadImageInternal builds the request parts on subscription, then passes them to the inherited
 * buildResponse with this service's options. The lambda given to buildResponse receives the
 * headers and makes the Retrofit call. uploadImage folds the result into an UploadImageResult and
 * tells rate limiting apart from other errors. uploadImageWithResponseCode instead passes the raw
 * response through mapToResponseCode.
 */
package com.ixvoza.smartlife.network.media

import android.content.ContentResolver
import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.ResponseCode
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageV3DTO
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.mapToResponseCode
import io.reactivex.Single
import java.net.URI
import javax.inject.Inject
import retrofit2.Response

// HTTP status returned when the upload is rate limited
private const val HTTP_TOO_MANY_REQUESTS = 429

class MediaGatewayUploadService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
    private val imageUploadRequestFactory: ImageUploadRequestFactory
) : BaseService<MediaGatewayServiceDefinition>(
    clazz = MediaGatewayServiceDefinition::class.java,
    httpClientFactory = httpClientFactory,
    options = HttpClientFactory.Options(
        baseUrl = networkConfiguration.mediaGatewayBaseUrl,
        certificatePinningConfiguration = CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider = authenticationObservableProvider,
    errorListener = errorListener,
    securePreferences = securePreferences
) {

    /**
     * Passed to every buildResponse call this service makes, with HPKP certificate pinning
     * switched on.
     */
    private val options = Options(hpkpCertificatePinning = true)

    private fun uploadImageInternal(uri: URI, contentResolver: ContentResolver, uploadPurpose: UploadPurpose): Single<Response<UploadedImageV3DTO>> {
        // fromCallable delays opening and reading the file until subscription, so a
        // FileNotFoundException from createRequest reaches subscribers as an error signal instead
        // of being thrown to the caller.
        return Single.fromCallable { imageUploadRequestFactory.createRequest(uri, contentResolver, uploadPurpose) }
            .flatMap { (data, imageFile) ->
                buildResponse(
                    RequestType.MEDIA_GATEWAY,
                    options
                ) { headers ->
                    api.uploadImage(headers, data, imageFile)
                }
            }
    }

    /**
     * Defaults to Avatar; Success carries the bufferFileId from the response body, and
     * onErrorReturn turns every error in the chain into a value.
     */
    fun uploadImage(uri: URI, contentResolver: ContentResolver, uploadPurpose: UploadPurpose = UploadPurpose.Avatar): Single<UploadImageResult> {
        return uploadImageInternal(uri, contentResolver, uploadPurpose)
            .map { UploadImageResult.Success(it.body()!!.bufferFileId) as UploadImageResult }
            .onErrorReturn {
                // Only an InvalidResponseException with status 429 counts as rate limiting; a
                // FileNotFoundException from the factory, for example, becomes UnknownError.
                if (it is InvalidResponseException && it.code == HTTP_TOO_MANY_REQUESTS) {
                    UploadImageResult.RateLimitError
                } else {
                    UploadImageResult.UnknownError(it)
                }
            }
    }

    /**
     * Unlike uploadImage, this leaves the response and any error to mapToResponseCode instead of
     * translating them here.
     */
    fun uploadImageWithResponseCode(uri: URI, contentResolver: ContentResolver, uploadPurpose: UploadPurpose = UploadPurpose.Avatar): Single<ResponseCode<UploadedImageV3DTO>> {
        return uploadImageInternal(uri, contentResolver, uploadPurpose).mapToResponseCode()
    }

    /**
     * Outcome of uploadImage, so callers branch on success, rate limiting or any other failure
     * instead of handling a Single error.
     */
    sealed class UploadImageResult {
        data class Success(val fileId: String) : UploadImageResult()
        object RateLimitError : UploadImageResult()
        data class UnknownError(val throwable: Throwable) : UploadImageResult()
    }
}
