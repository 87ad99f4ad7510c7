/*
 * Checks jobs the app runs after login without a screen of its own: push token registration, the
 * MQTT connection, telemetry, push notifications, photo downloads and start-up migration with
 * encrypted storage. Each test logs in through Launcher, then polls the backend state that
 * StandIns exposes, or the app's own services and preferences, until the expected effect appears.
 * The download test builds its own DownloadGateway and plays the system's part itself by marking
 * the request done and sending the completion broadcast.
 */
package com.ixvoza.smartlife.jobs

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.devicedetails.images.DownloadGateway
import com.ixvoza.smartlife.devicedetails.images.DownloadReceiverManager
import com.ixvoza.smartlife.localstorage.SecurePreferences
import com.ixvoza.smartlife.mqtt.MqttServiceConnectionStatus
import com.ixvoza.smartlife.urbanairship.AirShipFirebaseMessagingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIns

/** Background and system jobs: no screen of their own. */
@RunWith(AppHostTestRunner::class)
class BackgroundTest {

    @Test
    fun loginRegistersTheWebRtcPushTokenWithTheBackend() {
        Launcher.logIn()
        // Waits for the field first, since the token may be registered after login returns; the
        // next line would fail on a missing object.
        assertTrue(Launcher.waitUntil { StandIns.start().backend().webRtcConfiguration().has("primaryMobileAppInfo") })
        val info = StandIns.start().backend().webRtcConfiguration().getAsJsonObject("primaryMobileAppInfo")
        // At least one token must be listed; an empty array fails with the info printed.
        assertTrue(info.toString(), info.getAsJsonArray("notificationTokens").size() > 0)
    }

    @Test
    fun loginConnectsToTheMqttBrokerWithACertificateFromTheBroker() {
        Launcher.logIn()
        val app = SmartlifeApplication.instance
        // first() takes the current status from the flow, and runBlocking lets each poll read it
        // synchronously.
        assertTrue(Launcher.waitUntil { runBlocking { app.mqttService.connectionStatus().first() } == MqttServiceConnectionStatus.CONNECTED })
        // The client id the app keeps in SecurePreferences must match the one the backend issued.
        assertEquals(StandIns.start().backend().mqttClientId(), SecurePreferences().mqttClientId)
    }

    @Test
    fun appUseReachesTheTelemetryServer() {
        Launcher.logIn()
        // seclibng reports each screen the user sees as a page event.
        assertTrue(Launcher.waitUntil(30_000) { StandIns.start().telemetryEvents().any { it.get("page-name")?.asString == "activities.DashboardActivity" } })
        // Each submission carries the screen's size in pixels.
        val screen = SmartlifeApplication.instance.resources.displayMetrics
        // last() takes the most recent submission and throws if none was recorded.
        val headers = StandIns.start().telemetry().submissionHeaders().last()
        // Both sides are joined into one string so a mismatch shows width and height together, for
        // example 1080 x 1920 against the two header values.
        assertEquals("${screen.widthPixels} x ${screen.heightPixels}", "${headers["x-vf-trace-width"]} x ${headers["x-vf-trace-height"]}")
    }

    @Test
    fun anAirshipPushIsShownAsANotification() {
        Launcher.logIn()
        val message = RemoteMessage.Builder("smartlife@fcm").setData(mapOf(
            "com.urbanairship.push.ALERT" to "Rex left the safe zone",
            "com.urbanairship.title" to "Smartlife")).build()
        // Robolectric creates the service, and the message is handed to it directly, as Firebase
        // would deliver it.
        Robolectric.buildService(AirShipFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "Rex left the safe zone" })
    }

    @Test
    fun aFinishedPhotoDownloadIsReportedByTheDownloadReceiver() {
        Launcher.logIn()
        val app = SmartlifeApplication.instance
        val downloads = app.getSystemService(DownloadManager::class.java)
        val gateway = DownloadGateway(DownloadReceiverManager(app), downloads, app.authenticationObservableProvider)
        val url = StandIns.start().backendUrl() + "files/images/photo-1.png"
        // test() subscribes and records what the download emits, so the result can be read after
        // the broadcast is handled.
        val result = gateway.downloadImageToGallery("photo-1", url, "Photo").test()
        assertTrue(Launcher.waitUntil { shadowOf(downloads).requestCount == 1 })
        // The shadow keeps requests by id; probing 0 to 100 finds the one enqueued, and first
        // throws if none is in that range.
        val id = (0L..100L).first { shadowOf(downloads).getRequest(it) != null }
        val request = shadowOf(downloads).getRequest(id)
        assertEquals(url, shadowOf(request).uri.toString())
        // The system's download provider finishes the download and broadcasts it.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // The gateway emits only after it handles the completion broadcast.
        assertTrue(Launcher.waitUntil { result.values().isNotEmpty() })
        result.assertValue(DownloadGateway.Download.Status.SUCCESS)
    }

    @Test
    fun startMigratesAndKeepsTheCustomerEncrypted() {
        Launcher.logIn()
        val app = SmartlifeApplication.instance
        // Markers the start-up migration leaves in the default preferences.
        assertTrue("5.16.0" in app.defaultPreferences.previouslyMigratedFeatures)
        assertEquals(1701705138, app.defaultPreferences.previousVersionCode)
        // A new SecurePreferences decrypts what the login stored through KryptoniCe.
        assertEquals(StandIns.start().backend().customer().get("id").asString, SecurePreferences().userInfo.customerId)
        // The next start asks for the database key again and keeps the one it finds stored.
        val realmKey = SecurePreferences().realmRandomKey
        // Called on a fresh instance with a key already stored; the key read afterwards must equal
        // the one read before.
        SecurePreferences().generateRealmRandomKey()
        assertEquals(realmKey, SecurePreferences().realmRandomKey)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
