package com.ixvoza.smartlife.urbanairship

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

/**
 * Here, we use two methods defined in Urban Airship SDK to forward the messages to UA after retrieving them.
 */
class AirShipFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Processes the received message synchronously with Airship.
     * @param message The message to deliver.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // The sync variant finishes Airship's handling before this callback returns, while the
        // service is still running.
        AirshipFirebaseIntegration.processMessageSync(applicationContext, message)
    }

    /**
     * This method is executed when a new token is created for the device.
     * It hands the new token to Airship.
     * @param token The new token.
     */
    override fun onNewToken(token: String) {
        // Airship must get every new token, or it keeps sending to the old one.
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
    }
}
