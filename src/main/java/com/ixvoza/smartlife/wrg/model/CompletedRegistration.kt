/*
 * Groups the token, connection information, notification channel and registration of a finished
 * registration into one serializable value.
 */
package com.ixvoza.smartlife.wrg.model

import androidx.annotation.Keep
import com.ixvoza.smartlife.wrg.config.model.InstanceId
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CompletedRegistration(
    val wrgAccessToken: WrgAccessToken,
    val connectionInformation: ConnectionInformation,
    val notificationChannel: NotificationChannel,
    val registration: Registration
) {

    /**
     * Only the access token's instance id is compared, and the id values are compared rather than
     * the InstanceId objects.
     */
    fun isRegistrationForInstance(instanceId: InstanceId): Boolean {
        return wrgAccessToken.instanceId.id == instanceId.id
    }
}
