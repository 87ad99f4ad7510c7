/*
 * Declares the device HTTP API as a Retrofit interface, and Retrofit builds the implementation at
 * runtime from these annotations, so no method here has a body. Reads use GET on the device
 * collection, on a single device, on its hardware-type info and on a search path. All updates
 * PATCH the same single-device path and differ only in the payload type that is serialized into
 * the request body. Several calls exist twice, once returning an RxJava Single and once as a
 * suspend function, and the Single form is marked deprecated in favour of the suspend one. Results
 * are wrapped in a Retrofit Response, so error statuses reach callers as values and not as
 * exceptions.
 */
package com.ixvoza.smartlife.network.v3.devices.service

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.commondtos.HardwareTypeSpecificInfoDTO
import com.ixvoza.smartlife.network.v3.devices.dtos.BikeProfilePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceContactListPayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceImagePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceNamePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceOnboardingWifiPayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePetProfilePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePrimeContactPayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceSearchV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceUseCasePayload
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceV3DTO
import com.ixvoza.smartlife.network.v3.devices.dtos.PaymentPageUrlV3DTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Headers are not fixed by annotations: each call takes a map that the caller builds, and Retrofit
 * rejects a null key or value in that map.
 */
interface IDeviceV3RetrofitServiceDefinition {
    /**
     * The detailed query defaults to true, so Kotlin callers that omit it send detailed=true;
     * passing null leaves the parameter out of the URL, because Retrofit skips null query values.
     */
    @GET(Paths.PATH_ALL_DEVICES)
    fun getDeviceListV3(
        @Query(value = "detailed") shouldGetDetailedDeviceInfo: Boolean? = true,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<List<DeviceV3DTO>>>

    /**
     * This is the suspending twin of getDeviceListV3 on the same path; transport failures are
     * thrown from the coroutine, while error statuses come back inside the Response.
     */
    @GET(Paths.PATH_ALL_DEVICES)
    suspend fun getDeviceListV3Suspend(
        @Query(value = "detailed") shouldGetDetailedDeviceInfo: Boolean? = true,
        @HeaderMap headers: Map<String, String>
    ): Response<List<DeviceV3DTO>>

    /**
     * encoded = true puts deviceUid into the path unchanged, here and in every method below, so
     * the caller must pass an already URL-safe value; a slash in it would add a path segment.
     */
    @Deprecated("Use 'getDeviceSuspend' instead")
    @GET("devices/{deviceUid}")
    fun getDevice(
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<DeviceV3DTO>>

    @GET("devices/{deviceUid}")
    suspend fun getDeviceSuspend(
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @HeaderMap headers: Map<String, String>
    ): Response<DeviceV3DTO>

    /**
     * With the default null imei, only hardwareUid is sent; if both are null, the search path is
     * requested with no query at all.
     */
    @Deprecated("Replace with 'searchDeviceByImeiSuspend'")
    @GET(Paths.PATH_DEVICES_SEARCH)
    fun searchDeviceByImei(
        @Query(value = "imei") imei: String? = null,
        @Query(value = "hardwareUid") hardwareUid: String?,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<List<DeviceSearchV3DTO>>>

    @GET(Paths.PATH_DEVICES_SEARCH)
    suspend fun searchDeviceByImeiSuspend(
        @Query(value = "imei") imei: String? = null,
        @Query(value = "hardwareUid") hardwareUid: String?,
        @HeaderMap headers: Map<String, String>
    ): Response<List<DeviceSearchV3DTO>>

    /**
     * This uses the same search path as the IMEI lookup but is keyed by scanCode; both parameters
     * are non-null, so both query values are always sent.
     */
    @Deprecated("Replace with 'searchDeviceByScanCodeSuspend'")
    @GET(Paths.PATH_DEVICES_SEARCH)
    fun searchDeviceByScanCode(
        @Query(value = "scanCode") scanCode: String,
        @Query(value = "hardwareUid") hardwareUid: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<List<DeviceSearchV3DTO>>>

    @GET(Paths.PATH_DEVICES_SEARCH)
    suspend fun searchDeviceByScanCodeSuspend(
        @Query(value = "scanCode") scanCode: String,
        @Query(value = "hardwareUid") hardwareUid: String,
        @HeaderMap headers: Map<String, String>
    ): Response<List<DeviceSearchV3DTO>>

    /**
     * From here on, every PATCH targets the same devices/{deviceUid} URL and differs only in the
     * body type that is serialized; Response<Unit> means callers use only the status.
     */
    @Deprecated("Use 'patchDeviceNamePayloadSuspend' instead")
    @PATCH("devices/{deviceUid}")
    fun patchDeviceNamePayload(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body deviceNamePayload: DeviceNamePayload
    ): Single<Response<Unit>>

    @PATCH("devices/{deviceUid}")
    suspend fun patchDeviceNamePayloadSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body deviceNamePayload: DeviceNamePayload
    ): Response<Unit>

    @PATCH("devices/{deviceUid}")
    fun patchDeviceImagePayload(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body deviceImagePayload: DeviceImagePayload
    ): Single<Response<Unit>>

    @PATCH("devices/{deviceUid}")
    fun patchDeviceWifiPayload(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body deviceOnboardingWifiPayload: DeviceOnboardingWifiPayload
    ): Single<Response<Unit>>

    /**
     * This call exists only in suspend form, like the pet profile update below, so it must be
     * called from a coroutine.
     */
    @PATCH("devices/{deviceUid}")
    suspend fun patchDeviceUseCasePayload(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body useCasePayload: DeviceUseCasePayload
    ): Response<Unit>

    @PATCH("devices/{deviceUid}")
    suspend fun patchDevicePetProfilePayload(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body devicePetProfilePayload: DevicePetProfilePayload
    ): Response<Unit>

    @Deprecated("Use 'patchDevicePayloadSuspend' instead")
    @PATCH("devices/{deviceUid}")
    fun patchDevicePayload(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body devicePayload: DevicePayload
    ): Single<Response<Unit>>

    @PATCH("devices/{deviceUid}")
    suspend fun patchDevicePayloadSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body devicePayload: DevicePayload
    ): Response<Unit>

    /**
     * The contact list and bike profile updates exist only as Single calls, with no suspend
     * counterpart.
     */
    @PATCH("devices/{deviceUid}")
    fun patchDeviceContactListPayload(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body deviceContactListPayload: DeviceContactListPayload
    ): Single<Response<Unit>>

    @PATCH("devices/{deviceUid}")
    fun patchDeviceBikeProfilePayload(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body bikeProfilePayload: BikeProfilePayload
    ): Single<Response<Unit>>

    /**
     * Unlike the other PATCH calls, this one reads a response body as PaymentPageUrlV3DTO; the
     * type is declared nullable, so callers must handle a missing value even when the status is a
     * success.
     */
    @PATCH("devices/{deviceUid}")
    fun patchDevicePrimeContactPayload(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body primeContactPayload: DevicePrimeContactPayload
    ): Single<Response<PaymentPageUrlV3DTO?>>

    /**
     * This is a GET on the device's hardwareTypeSpecificInfo sub-resource; the declared nullable
     * body means callers must handle an absent result.
     */
    @GET("devices/{deviceUid}/hardwareTypeSpecificInfo")
    fun getHardwareSpecificInfo(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
    ): Single<Response<HardwareTypeSpecificInfoDTO?>>

}
