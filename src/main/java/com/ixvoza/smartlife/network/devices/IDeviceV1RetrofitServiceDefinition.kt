/*
 * Declares the Retrofit calls for devices, invoices, image upload, SMS commands and payment
 * methods, each returning an RxJava Single that emits once. Every method takes a caller-built
 * header map that Retrofit adds to that request. Most results are wrapped in Response, so callers
 * can read the status code and error body rather than getting an error for non-2xx replies.
 * sendSMSCommand and getSMSList use the same PUT path and differ only in request body and response
 * type.
 */
package com.ixvoza.smartlife.network.devices

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.devices.dtos.ActionDTO
import com.ixvoza.smartlife.network.devices.dtos.InvoiceListDTO
import com.ixvoza.smartlife.network.devices.dtos.RegistrationStatusDTO
import com.ixvoza.smartlife.network.devices.dtos.SMSCommandActionPayloadDTO
import com.ixvoza.smartlife.network.devices.dtos.SMSCommandListDTO
import com.ixvoza.smartlife.network.devices.dtos.SMSListResponseDTO
import com.ixvoza.smartlife.network.devices.dtos.TransactionIdDTO
import com.ixvoza.smartlife.network.devices.dtos.UploadedImageDTO
import com.ixvoza.smartlife.network.devices.dtos.UserPaymentMethodAvailabilityDTO
import com.ixvoza.smartlife.network.devices.dtos.UserPaymentMethodUrlDTO

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface IDeviceV1RetrofitServiceDefinition {

    @GET("iot-invoices/invoices")
    fun getAllInvoices(
        @HeaderMap headers: Map<String, String>,
        @Query("offset") offset: String
    ): Single<Response<InvoiceListDTO>>

    @GET
    fun downloadInvoice(
        @HeaderMap headers: Map<String, String>,
        @Url fileUrl: String
    ): Single<ResponseBody>

    /**
     * The Part is sent as built by the caller, so its name and filename must already be set.
     */
    @Multipart
    @POST(Paths.ENDPOINT_IOT_IMAGES)
    fun uploadImage(
        @HeaderMap headers: Map<String, String>,
        @Part imageFile: MultipartBody.Part
    ): Single<Response<UploadedImageDTO>>

    /**
     * Because encoded is true, deviceUid goes into the path unescaped, so a slash or other
     * reserved character changes the URL.
     */
    @PUT("iot-devices/{deviceUid}")
    fun sendSMSCommand(
        @HeaderMap headers: Map<String, String>,
        @Path(
            encoded = true,
            value = "deviceUid"
        ) deviceUid: String,
        @Body actionPayloadSMSCommandAction: ActionDTO<SMSCommandActionPayloadDTO>,
    ): Single<Response<TransactionIdDTO>>

    /**
     * Uses the same endpoint as sendSMSCommand, but with a different body type.
     */
    @PUT("iot-devices/{deviceUid}")
    fun getSMSList(
        @HeaderMap headers: Map<String, String>,
        @Path(
            encoded = true,
            value = "deviceUid"
        ) deviceUid: String,
        @Body actionPayloadSMSCommandAction: SMSCommandListDTO
    ): Single<Response<SMSListResponseDTO>>

    @GET("user-payment/methods-availability")
    fun getUserPaymentMethodAvailability(
        @HeaderMap headers: Map<String, String>
    ): Single<Response<UserPaymentMethodAvailabilityDTO>>

    /**
     * Because encoded is false, Retrofit escapes callbackURL, so a full URL containing ? or &
     * arrives as one query value.
     */
    @GET("user-payment/manage-payment-methods")
    fun getUserPaymentMethodUrl(
        @HeaderMap headers: Map<String, String>,
        @Query(
            encoded = false,
            value = "callbackURL"
        ) callbackURL: String
    ): Single<Response<UserPaymentMethodUrlDTO>>

    /**
     * Unlike deviceUid above, transactionId is escaped by default.
     */
    @GET("iot-devices/status/{transactionId}")
    fun getRegistrationStatus(
        @HeaderMap headers: Map<String, String>,
        @Path("transactionId") transactionId: String
    ): Single<Response<RegistrationStatusDTO>>
}
