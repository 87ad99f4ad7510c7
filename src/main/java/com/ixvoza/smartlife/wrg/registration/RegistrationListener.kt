package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.NotificationChannel

/**
 * Receives connection-specific details produced during registration and re-registration.
 * Connection information is provided when a registration is completed, and
 * websocket creation is requested for the notification channel that is provided
 * alongside the connection information.
 */
interface RegistrationListener {

    /**
     * Called once connection information exists for a completed registration or re-registration.
     */
    fun onConnectionInfo(connectionInformation: ConnectionInformation)

    /**
     * The notification channel comes with the connection information it belongs to.
     */
    fun onWebSocketCreationRequired(
        notificationChannel: NotificationChannel,
        connectionInformation: ConnectionInformation
    )
}
