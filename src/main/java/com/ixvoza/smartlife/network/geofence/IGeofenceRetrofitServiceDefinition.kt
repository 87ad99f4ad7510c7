/*
 * Declares the Retrofit endpoints of the geofence backend, all under
 * `ciotGeofenceBackend/v2/devices/{deviceUid}/geofences`, each taking the request headers as a
 * map. Every path value is marked encoded, so Retrofit inserts it as given without
 * percent-encoding it. Results stay wrapped in Retrofit's `Response`, either inside an RxJava
 * `Single` or returned directly from a suspend function, so callers can inspect status as well as
 * body.
 */
package com.ixvoza.smartlife.network.geofence

import com.ixvoza.smartlife.network.geofence.dtos.CreateGeofenceResponseDTO
import com.ixvoza.smartlife.network.geofence.dtos.GeofenceDTO
import com.ixvoza.smartlife.network.geofence.dtos.GeofenceRequestDTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface IGeofenceRetrofitServiceDefinition {

    /**
     * Same request as `getGeofencesSuspend` but delivered as a `Single`; `GeofenceService` calls
     * only the suspend form.
     */
    @Deprecated(
        "Use getGeofencesSuspend instead",
    )
    @GET("ciotGeofenceBackend/v2/devices/{deviceUid}/geofences")
    fun getGeofences(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
    ): Single<Response<List<GeofenceDTO>>>

    @GET("ciotGeofenceBackend/v2/devices/{deviceUid}/geofences")
    suspend fun getGeofencesSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
    ): Response<List<GeofenceDTO>>

    /**
     * The Kotlin default argument fills the `deviceUid` path from the body, so a caller passing
     * only headers and body posts to that body's device.
     */
    @POST("ciotGeofenceBackend/v2/devices/{deviceUid}/geofences")
    fun createGeofence(
        @HeaderMap headers: Map<String, String>,
        @Body content: GeofenceRequestDTO,
        @Path(value = "deviceUid", encoded = true) deviceUid: String = content.deviceUid,
    ): Single<Response<CreateGeofenceResponseDTO>>

    /**
     * Both path ids default to fields of the body being sent, so a caller that passes only headers
     * and body patches the geofence the body describes.
     */
    @PATCH("ciotGeofenceBackend/v2/devices/{deviceUid}/geofences/{geofenceUid}")
    fun updateGeofence(
        @HeaderMap headers: Map<String, String>,
        @Body content: GeofenceRequestDTO,
        @Path(value = "geofenceUid", encoded = true) geofenceUid: String = content.geofenceUid,
        @Path(value = "deviceUid", encoded = true) deviceUid: String = content.deviceUid,
    ): Single<Response<Unit>>

    /**
     * Takes both ids as explicit arguments, since this request sends no body they could be read
     * from.
     */
    @DELETE("ciotGeofenceBackend/v2/devices/{deviceUid}/geofences/{geofenceUid}")
    fun deleteGeofence(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "geofenceUid", encoded = true) geofenceUid: String,
        @Path(value = "deviceUid", encoded = true) deviceUid: String
    ): Single<Response<Unit>>
}
