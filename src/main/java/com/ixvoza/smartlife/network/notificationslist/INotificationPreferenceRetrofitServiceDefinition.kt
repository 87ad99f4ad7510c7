/*
 * Declares the Retrofit calls that read and update a device's notification preferences, both on
 * the Paths.NOTIFICATION_PREFERENCES route with headers supplied by the caller.
 */
package com.ixvoza.smartlife.network.notificationslist

import com.ixvoza.smartlife.network.Paths
import com.ixvoza.smartlife.network.notificationslist.dtos.NotificationPreferenceDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path

interface INotificationPreferenceRetrofitServiceDefinition {
    /**
     * The GET returns the whole preference list, and encoded = true places deviceUid in the path
     * as given, without Retrofit percent-encoding it.
     */
    @GET(Paths.NOTIFICATION_PREFERENCES)
    suspend fun getNotificationPreference(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String
    ): Response<List<NotificationPreferenceDTO>>

    /**
     * PATCH sends one preference DTO as the body.
     */
    @PATCH(Paths.NOTIFICATION_PREFERENCES)
    suspend fun setNotificationPreference(
        @HeaderMap headers: Map<String, String>,
        @Path(value = "deviceUid", encoded = true) deviceUid: String,
        @Body content: NotificationPreferenceDTO
    ): Response<Unit>
}
