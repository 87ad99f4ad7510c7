/*
 * Declares the Retrofit HTTP calls for the device control service: creating actions on a device,
 * reading an action's status, and reading or patching the device's state and desired state. Each
 * call takes its headers as a map from the caller, so authentication and similar headers are
 * supplied per request rather than fixed here. Action creation and desired-state updates come in
 * both a suspend form and an RxJava Single form, while the other calls come in one form only.
 * Every call returns a Retrofit Response, so a non-2xx status comes back as a value for the caller
 * to inspect rather than being thrown.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem

import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DesiredDeviceStateRequestDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DesiredDeviceStateUpdateDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DesiredStateDeviceEventDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.NetworkDeviceEventDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.AlarmDismissDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.CreateActionResponseDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.FindMyBodyDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.LocationLiveTrackingBodyDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.PollingStatusDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.RefreshActionBodyDTO

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface IDeviceControlSystemRetrofitServiceDefinition {
    /**
     * Seven suspend overloads share this one POST route and differ only in body type. Kotlin picks
     * the overload from the argument's static type at compile time, and the converter serializes
     * the body using the declared parameter type, so each body class is sent with its own fields.
     * A new action body needs its own overload here and another in the deprecated Single group.
     */
    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    suspend fun postCreateActionSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: AlarmDismissDTO
    ): Response<CreateActionResponseDTO>

    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    suspend fun postCreateActionSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: FindMyBodyDTO
    ): Response<CreateActionResponseDTO>

    /**
     * The Start and Stop live-tracking bodies each come in Legacy and Typed forms, which gives
     * four separate overloads. A value typed only as the common LocationLiveTrackingBodyDTO
     * matches none of them and must be narrowed before the call compiles.
     */
    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    suspend fun postCreateActionSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: LocationLiveTrackingBodyDTO.Start.Legacy
    ): Response<CreateActionResponseDTO>

    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    suspend fun postCreateActionSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: LocationLiveTrackingBodyDTO.Start.Typed
    ): Response<CreateActionResponseDTO>

    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    suspend fun postCreateActionSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: LocationLiveTrackingBodyDTO.Stop.Legacy
    ): Response<CreateActionResponseDTO>

    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    suspend fun postCreateActionSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: LocationLiveTrackingBodyDTO.Stop.Typed
    ): Response<CreateActionResponseDTO>

    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    suspend fun postCreateActionSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: RefreshActionBodyDTO
    ): Response<CreateActionResponseDTO>

    /**
     * Reads one action, identified by actionId, under the same actions collection that the create
     * calls post to. This call exists only as a Single, so any repeated polling has to be built in
     * the caller's Rx chain.
     */
    @GET("ciotDeviceControl/v1/devices/{deviceUid}/actions/{actionId}")
    fun getPollingStatus(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Path("actionId") actionId: String,
    ): Single<Response<PollingStatusDTO>>

    /**
     * With encoded = true, deviceUid is inserted into the path exactly as given, without
     * percent-encoding, unlike the actions routes above. A uid containing reserved characters must
     * therefore be encoded by the caller.
     */
    @GET("ciotDeviceControl/v1/devices/{deviceUid}/state")
    suspend fun getDeviceEventSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String
    ): Response<NetworkDeviceEventDTO>

    /**
     * Patches the device's state and returns the same NetworkDeviceEventDTO shape as the GET
     * above, but is available only as a Single.
     */
    @PATCH("ciotDeviceControl/v1/devices/{deviceUid}/state")
    fun setDeviceStateEvent(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body updatedSate: DesiredDeviceStateUpdateDTO
    ): Single<Response<NetworkDeviceEventDTO>>

    /**
     * The desired-state PATCH goes to its own /state/desired subpath and returns
     * DesiredStateDeviceEventDTO. This suspend form and the Single form below use the same route
     * and the same body.
     */
    @PATCH("ciotDeviceControl/v1/devices/{deviceUid}/state/desired")
    suspend fun setDesiredDeviceStateSuspend(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body desiredDeviceStateRequest: DesiredDeviceStateRequestDTO
    ): Response<DesiredStateDeviceEventDTO>

    @PATCH("ciotDeviceControl/v1/devices/{deviceUid}/state/desired")
    fun setDesiredDeviceState(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body desiredDeviceStateRequest: DesiredDeviceStateRequestDTO
    ): Single<Response<DesiredStateDeviceEventDTO>>

    /**
     * The deprecated Single overloads mirror the seven suspend ones one for one, with the same
     * route and body types. Like the other Single-returning calls, they need an RxJava call
     * adapter registered on the Retrofit instance.
     */
    @Deprecated("Use 'postCreateActionSuspend' instead")
    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    fun postCreateAction(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: AlarmDismissDTO
    ): Single<Response<CreateActionResponseDTO>>

    @Deprecated("Use 'postCreateActionSuspend' instead")
    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    fun postCreateAction(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: FindMyBodyDTO
    ): Single<Response<CreateActionResponseDTO>>

    @Deprecated("Use 'postCreateActionSuspend' instead")
    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    fun postCreateAction(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: LocationLiveTrackingBodyDTO.Start.Legacy
    ): Single<Response<CreateActionResponseDTO>>

    @Deprecated("Use 'postCreateActionSuspend' instead")
    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    fun postCreateAction(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: LocationLiveTrackingBodyDTO.Start.Typed
    ): Single<Response<CreateActionResponseDTO>>

    @Deprecated("Use 'postCreateActionSuspend' instead")
    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    fun postCreateAction(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: LocationLiveTrackingBodyDTO.Stop.Legacy
    ): Single<Response<CreateActionResponseDTO>>

    @Deprecated("Use 'postCreateActionSuspend' instead")
    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    fun postCreateAction(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: LocationLiveTrackingBodyDTO.Stop.Typed
    ): Single<Response<CreateActionResponseDTO>>

    @Deprecated("Use 'postCreateActionSuspend' instead")
    @POST("ciotDeviceControl/v1/devices/{deviceUid}/actions")
    fun postCreateAction(
        @HeaderMap headers: Map<String, String>,
        @Path("deviceUid") deviceUid: String,
        @Body content: RefreshActionBodyDTO
    ): Single<Response<CreateActionResponseDTO>>
}
