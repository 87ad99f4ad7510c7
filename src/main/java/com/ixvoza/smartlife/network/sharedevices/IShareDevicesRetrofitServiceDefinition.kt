package com.ixvoza.smartlife.network.sharedevices

import com.ixvoza.smartlife.network.sharedevices.dtos.GetInvitesDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.PermissionDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.SharesDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateInviteDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateInviteResultDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateShareDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateShareResultDTO
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Service definition for the sharedevices apis.
 */
@Suppress("FunctionNaming")
interface IShareDevicesRetrofitServiceDefinition {
    /**
     * Create a share invite/request to share devices with another user.
     */
    @POST("v1/iotsharedevices/invites")
    suspend fun createInvite(
        @HeaderMap headers: Map<String, String>,
        @Body createInvitePostBody: CreateInvitePostBody,
    ): Response<Unit>

    /**
     * Get invites we have sent/received.
     */
    @GET("v1/iotsharedevices/invites")
    suspend fun getInvites(
        @HeaderMap headers: Map<String, String>,
        @QueryMap(encoded = true) queryParams: Map<String, String>,
    ): Response<GetInvitesDTO>

    /**
     * Get permissions for a given asset (device as hardware uuid)
     */
    @GET("v1/iotsharedevices/shareableAssets")
    fun getPermissions(
        @HeaderMap headers: Map<String, String>,
        @Query(value = "hardwareUid", encoded = true) hardwareUid: String,
    ): Single<Response<PermissionDTO>>

    /**
     * Get the shares matching the given query parameters.
     */
    @Deprecated("Use 'getSharesSuspend' instead")
    @GET("v1/iotsharedevices/shares")
    fun getShares(
        @HeaderMap headers: Map<String, String>,
        @QueryMap(encoded = true) queryParams: Map<String, String>,
    ): Single<Response<SharesDTO>>

    /**
     * Same as [getShares] but with coroutines.
     */
    @GET("v1/iotsharedevices/shares")
    suspend fun getSharesSuspend(
        @HeaderMap headers: Map<String, String>,
        @QueryMap(encoded = true) queryParams: Map<String, String>,
    ): Response<SharesDTO>

    /**
     * Get the shares for a specific device.
     */
    @GET("v1/iotsharedevices/shares/devices/{deviceId}")
    fun getSharesForDevice(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceId", encoded = true) deviceID: String,
    ): Single<Response<SharesDTO>>

    /**
     * Same as [getSharesForDevice] but with coroutines.
     */
    @GET("v1/iotsharedevices/shares/devices/{deviceId}")
    suspend fun getSharesForDeviceSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceId", encoded = true) deviceID: String,
    ): Response<SharesDTO>

    /**
     * Resend an invite.
     */
    @POST("v1/iotsharedevices/invites/{inviteId}/resend")
    suspend fun resendInvite(
        @HeaderMap headers: Map<String, String>,
        @Path("inviteId", encoded = true) inviteID: String,
        @Body dto: UpdateInviteDTO,
    ): Response<Unit>

    /**
     * Update an invite.
     */
    @PATCH("v1/iotsharedevices/invites/{inviteId}")
    suspend fun updateInvite(
        @HeaderMap headers: Map<String, String>,
        @Path("inviteId", encoded = true) inviteID: String,
        @Body dto: UpdateInviteDTO,
    ): Response<UpdateInviteResultDTO>

    /**
     * Same as [updateShare] but with coroutines.
     */
    @PATCH("v1/iotsharedevices/shares/{shareId}")
    suspend fun updateShareSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path("shareId", encoded = true) shareId: String,
        @Body dto: UpdateShareDTO,
    ): Response<UpdateShareResultDTO>

    /**
     * Update share.
     */
    @Deprecated("Use 'updateShareSuspend' instead")
    @PATCH("v1/iotsharedevices/shares/{shareId}")
    fun updateShare(
        @HeaderMap headers: Map<String, String>,
        @Path("shareId", encoded = true) shareId: String,
        @Body dto: UpdateShareDTO,
    ): Single<Response<UpdateShareResultDTO>>
}
