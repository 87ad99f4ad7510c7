/*
 * Wraps the device-sharing HTTP API (invites, shares and permissions) on top of BaseService. Every
 * method hands a lambda to buildResponse or buildResponseSuspend, which supplies the request
 * headers. Each call is also tagged with a RequestType and the shared options. Most methods then
 * unwrap the result for the caller. Several operations come in both blocking and suspending forms,
 * and each pair calls different api methods.
 */
package com.ixvoza.smartlife.network.sharedevices

import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.network.BaseService
import com.ixvoza.smartlife.network.CertificatePinningConfiguration
import com.ixvoza.smartlife.network.NetworkConfiguration
import com.ixvoza.smartlife.network.RequestType
import com.ixvoza.smartlife.network.di.deps.IAuthenticationObservableProvider
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.internal.httpclient.HttpClientFactory
import com.ixvoza.smartlife.network.sharedevices.dtos.InviteQueryParams
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateInviteDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.UpdateShareDTO
import com.ixvoza.smartlife.network.sharedevices.enums.InviteStatusDTO

import javax.inject.Inject

/**
 * Points the base client at iotShareDeviceUrl with trust-on-first-use certificate pinning on
 * certificatePinningUrl, so api is built from IShareDevicesRetrofitServiceDefinition against that
 * host.
 */
class ShareDevicesService @Inject constructor(
    httpClientFactory: HttpClientFactory,
    networkConfiguration: NetworkConfiguration,
    authenticationObservableProvider: IAuthenticationObservableProvider,
    errorListener: INetworkErrorListener,
    securePreferences: SecurePreferences
) :
    BaseService<IShareDevicesRetrofitServiceDefinition>(
        clazz = IShareDevicesRetrofitServiceDefinition::class.java,
        httpClientFactory = httpClientFactory,
        options =
        HttpClientFactory.Options(
            networkConfiguration.iotShareDeviceUrl,
            CertificatePinningConfiguration.TrustOnFirstUse(networkConfiguration.certificatePinningUrl),
            true
        ),
        authenticationObservableProvider = authenticationObservableProvider,
        errorListener = errorListener,
        securePreferences = securePreferences,
    ) {

    /**
     * One instance is built once and passed to every call in this class, so changing it affects
     * all of them.
     */
    private val options: BaseService.Options = BaseService.Options(true)

    /**
     * The response is neither unwrapped nor returned, so callers receive Unit and see nothing of
     * the server's reply.
     */
    suspend fun createInvite(createInvitePostBody: CreateInvitePostBody) {
        buildResponseSuspend(requestType = RequestType.IOT_SHARE_DEVICES, options = options) { headers ->
            api.createInvite(headers, createInvitePostBody)
        }
    }

    /**
     * Filters reach the request only through inviteQueryParams.queryMap, which the api receives as
     * its query map.
     */
    suspend fun getInvites(inviteQueryParams: InviteQueryParams) =
        buildResponseSuspend(requestType = RequestType.IOT_SHARE_DEVICES, options = options) { headers ->
            api.getInvites(headers, inviteQueryParams.queryMap)
        }.unwrap()

    /**
     * Uses the non-suspending buildResponse, so this call runs as a plain function rather than
     * from a coroutine.
     */
    fun getPermissions(hardwareUid: String) =
        buildResponse(requestType = RequestType.IOT_SHARE_DEVICES, options = options) { headers ->
            api.getPermissions(headers, hardwareUid)
        }.unwrap()

    @Deprecated(message = "Use 'getSharesSuspend' instead")
    fun getShares(sharesQueryParams: SharesQueryParams) =
        buildResponse(requestType = RequestType.IOT_SHARE_DEVICES, options = options) { headers ->
            api.getShares(headers, sharesQueryParams.queryMap)
        }.unwrap()

    /**
     * Blocking twin of getSharesForDeviceSuspend; the two call different api methods with the same
     * deviceId.
     */
    fun getSharesForDevice(deviceId: String) =
        buildResponse(requestType = RequestType.IOT_SHARE_DEVICES, options = options) { headers ->
            api.getSharesForDevice(headers, deviceId)
        }.unwrap()

    suspend fun getSharesForDeviceSuspend(deviceId: String) =
        buildResponseSuspend(requestType = RequestType.IOT_SHARE_DEVICES, options = options) { headers ->
            api.getSharesForDeviceSuspend(headers, deviceId)
        }.unwrap()

    /**
     * Same query-map path as getShares, but built with buildResponseSuspend and
     * api.getSharesSuspend.
     */
    suspend fun getSharesSuspend(sharesQueryParams: SharesQueryParams) =
        buildResponseSuspend(requestType = RequestType.IOT_SHARE_DEVICES, options = options) { headers ->
            api.getSharesSuspend(headers, sharesQueryParams.queryMap)
        }.unwrap()

    /**
     * The body is always UpdateInviteDTO(InviteStatusDTO.CANCELLED), so the caller cannot pick a
     * status. It is tagged RESEND_INVITE, and like createInvite it returns nothing.
     */
    suspend fun resendInvite(inviteID: String) {
        buildResponseSuspend(requestType = RequestType.RESEND_INVITE, options = options) { headers ->
            api.resendInvite(
                headers, inviteID, UpdateInviteDTO(InviteStatusDTO.CANCELLED)
            )
        }
    }

    /**
     * Unlike resendInvite, the caller's dto is sent unchanged, and the request is tagged
     * UPDATE_INVITE.
     */
    suspend fun updateInvite(inviteID: String, dto: UpdateInviteDTO) =
        buildResponseSuspend(requestType = RequestType.UPDATE_INVITE, options = options) { headers ->
            api.updateInvite(headers, inviteID, dto)
        }.unwrap()

    @Deprecated(message = "Use 'updateShareSuspend' instead")
    fun updateShare(shareId: String, dto: UpdateShareDTO) =
        buildResponse(requestType = RequestType.UPDATE_SHARE, options = options) { headers ->
            api.updateShare(headers, shareId, dto)
        }.unwrap()

    /**
     * Shares the UPDATE_SHARE tag with the deprecated updateShare but calls
     * api.updateShareSuspend.
     */
    suspend fun updateShareSuspend(shareId: String, dto: UpdateShareDTO) =
        buildResponseSuspend(requestType = RequestType.UPDATE_SHARE, options = options) { headers ->
            api.updateShareSuspend(headers, shareId, dto)
        }.unwrap()
}
