/*
 * Wraps the device photo endpoints of PhotosServiceDefinition. Each call goes through
 * buildResponse with RequestType.PHOTOS and one shared options value, and the lambda receives the
 * header map to forward to the API. Photo lists become a PhotoDtosWithHeaderCount built from the
 * body and two response headers. Upload outcomes, errors included, come back as PostPhotosResult
 * values. Deletes are reduced to completion only.
 */
package com.ixvoza.smartlife.network.kidswatch.images

import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.kidswatch.images.dtos.DeletePhotosDto
import com.ixvoza.smartlife.network.kidswatch.images.dtos.PhotoDto
import com.ixvoza.smartlife.network.kidswatch.images.dtos.PostPhotosDto
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

/**
 * The base service is set up with networkConfiguration.photosUrl and TrustOnFirstUse pinning
 * against certificatePinningUrl.
 */
class PhotosService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences,
) : BaseService<PhotosServiceDefinition>(
    PhotosServiceDefinition::class.java,
    httpClientFactory,
    HttpClientFactory.Options(
        networkConfiguration.photosUrl,
        CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl)
    ),
    authenticationObservableProvider,
    errorListener,
    securePreferences
) {

    companion object {
        /**
         * This matches the limit default in PhotosServiceDefinition, but getPhotos always passes
         * both offset and limit, so that default is never used from here.
         */
        const val DEFAULT_PAGE_SIZE = 50

        /**
         * Both header values must be present and parse as integers, or wrapWithHeaderCount fails
         * the Single.
         */
        const val HEADER_TOTAL_PHOTO_COUNT = "X-Total-Count"
        const val HEADER_MAX_ALLOWED_PHOTO_COUNT = "vf-max-nr-media"
    }

    /**
     * The same instance is passed to all three requests.
     */
    private val options = BaseService.Options(true)

    /**
     * The response body is discarded, so callers only learn whether the request succeeded or
     * failed.
     */
    fun deletePhotos(
        deviceUid: String,
        fileIds: List<String>
    ): Completable = buildResponse(RequestType.PHOTOS, options) { headerMap ->
        api.deletePhotos(
            headerMap,
            deviceUid,
            DeletePhotosDto(true, fileIds)
        )
    }.ignoreElement()

    /**
     * Paging is by offset, so offset 50 with limit 50 asks for the second page.
     */
    fun getPhotos(
        deviceUid: String,
        offset: Int = 0,
        limit: Int = DEFAULT_PAGE_SIZE
    ): Single<PhotoDtosWithHeaderCount> = buildResponse(RequestType.PHOTOS, options) { headerMap ->
        api.getPhotos(
            headerMap,
            deviceUid,
            offset,
            limit
        )
    }.wrapWithHeaderCount()

    /**
     * onErrorReturn sits after map, so it also catches a null body from checkNotNull and turns it
     * into UnknownError.
     */
    fun postPhotos(
        deviceUid: String,
        fileIds: List<String>
    ): Single<PostPhotosResult> = buildResponse(RequestType.PHOTOS, options) { headerMap ->
        api.postPhotos(
            headerMap,
            deviceUid,
            PostPhotosDto(
                fileIds
            )
        )
    }.map<PostPhotosResult> { PostPhotosResult.Success(checkNotNull(it.body())) }
        .onErrorReturn {
            // A bad request here means the cloud photo limit was reached
            when ((it as? InvalidResponseException)?.code) {
                // Only an InvalidResponseException with code 400 is matched; every other code or
                // exception type becomes UnknownError carrying the throwable.
                400 -> PostPhotosResult.MaxPhotosExceeded
                else -> PostPhotosResult.UnknownError(it)
            }
        }


    /**
     * This is declared inside the class, so it can only be called in PhotosService scope.
     * checkNotNull throws IllegalStateException and Integer.parseInt throws NumberFormatException,
     * and either one becomes an error of the returned Single.
     */
    fun Single<Response<List<PhotoDto>>>.wrapWithHeaderCount(): Single<PhotoDtosWithHeaderCount> = map { response ->
        PhotoDtosWithHeaderCount(
            photos = checkNotNull(response.body()),
            totalCount = Integer.parseInt(checkNotNull(response.headers()[HEADER_TOTAL_PHOTO_COUNT])),
            maxAllowedPhotosCountOnCloud = Integer.parseInt(checkNotNull(response.headers()[HEADER_MAX_ALLOWED_PHOTO_COUNT]))
        )
    }

    /**
     * totalCount comes from a header, not from photos.size, so on a paged request it can be larger
     * than the list.
     */
    data class PhotoDtosWithHeaderCount(
        val photos: List<PhotoDto>,
        val totalCount: Int,
        val maxAllowedPhotosCountOnCloud: Int
    )

    /**
     * Upload failures are returned as values, so the Single from postPhotos does not emit an
     * error.
     */
    sealed class PostPhotosResult {
        data class Success(val content: List<PhotoDto>) : PostPhotosResult()
        object MaxPhotosExceeded : PostPhotosResult()
        data class UnknownError(val throwable: Throwable) : PostPhotosResult()
    }
}
