/*
 * Declares the Retrofit calls for the single PHOTOS_ENDPOINT path: list, upload and delete. Each
 * call takes its headers from a caller-supplied map. The deviceUid is substituted with encoded =
 * true, so it goes into the path without URL-encoding and must already be path-safe.
 */
package com.ixvoza.smartlife.network.kidswatch.images

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.kidswatch.images.dtos.DeletePhotosDto
import com.ixvoza.smartlife.network.kidswatch.images.dtos.PhotoDto
import com.ixvoza.smartlife.network.kidswatch.images.dtos.PostPhotosDto
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PhotosServiceDefinition {

    /**
     * offset and limit are sent as query parameters.
     */
    @GET(Paths.PHOTOS_ENDPOINT)
    fun getPhotos(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 50
    ): Single<Response<List<PhotoDto>>>

    /**
     * PhotosService requires a non-null body here and treats a missing one as an error.
     */
    @POST(Paths.PHOTOS_ENDPOINT)
    fun postPhotos(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body content: PostPhotosDto
    ): Single<Response<List<PhotoDto>>>

    @HTTP(method = "DELETE", path = Paths.PHOTOS_ENDPOINT, hasBody = true)
    fun deletePhotos(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body content: DeletePhotosDto,
    ): Single<Response<Unit>>
}
