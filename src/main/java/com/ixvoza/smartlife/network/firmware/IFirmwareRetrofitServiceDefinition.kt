/*
 * Declares the Retrofit calls for one device's firmware resource. A GET reads the firmware and a
 * PATCH, on the same path, submits an update request body. Both take headers per call. The device
 * UID is inserted with encoded = true, so Retrofit does not escape it. Both return a Response,
 * which exposes the status code as well as the body.
 */
package com.ixvoza.smartlife.network.firmware

import com.ixvoza.smartlife.network.firmware.dto.FirmwareDTO
import com.ixvoza.smartlife.network.firmware.dto.UpdateDeviceFirmwareRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

interface IFirmwareRetrofitServiceDefinition {
    @GET("ciotDeviceFirmware/v1/devices/{deviceUid}/firmware")
    fun getDeviceFirmware(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String
    ): Single<Response<FirmwareDTO>>

    /**
     * The response body is typed as Unit because only the outcome of the call is used.
     */
    @PATCH("ciotDeviceFirmware/v1/devices/{deviceUid}/firmware")
    fun beginFirmwareUpdate(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body updateDeviceFirmwareRequest: UpdateDeviceFirmwareRequest
    ): Single<Response<Unit>>
}
