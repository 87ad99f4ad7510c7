package com.ixvoza.smartlife.jobs

import android.view.View
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.jobs.KidsWatchTest.Companion.WATCH
import com.ixvoza.smartlife.jobs.KidsWatchTest.Companion.fragment
import com.ixvoza.smartlife.jobs.KidsWatchTest.Companion.grantCallPermissions
import com.ixvoza.smartlife.jobs.KidsWatchTest.Companion.openMia
import com.ixvoza.smartlife.jobs.KidsWatchTest.Companion.popupText
import com.ixvoza.smartlife.jobs.KidsWatchTest.Companion.view
import com.ixvoza.smartlife.kidswatch.R as K
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StandIns

/** VoIP jobs with the kids watch (watch-0001 "Mia"): call the watch, answer its call. */
@RunWith(AppHostTestRunner::class)
class VoipTest {

    @Test
    fun callTheWatch() {
        grantCallPermissions()
        val dashboard = openMia()
        val call = fragment<com.ixvoza.smartlife.kidswatch.chat.view.ChatFragment>(dashboard).requireView().findViewById<View>(K.id.chat_button_call)
        // The chat tab offers the call once the WRG chat and voice registrations are up.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil(40_000) { call.isShown })
        // The watch is on and reports its state (over MQTT), which the call button checks first.
        StandIns.start().backend().reportState(WATCH, com.google.gson.JsonObject().apply { addProperty("powerStatus", "on") })
        Launcher.waitUntil(2_000) { false }
        call.performClick()
        // The time-limit warning pops up; the user confirms the call.
        assertTrue(Launcher.waitUntil { popupText("Confirm") != null })
        popupText("Confirm")!!.performClick()
        fragment<com.ixvoza.smartlife.voip.call.outgoing.OutgoingCallFragment>(dashboard)
        val wrg = StandIns.start().wrg()
        assertTrue(Launcher.waitUntil { wrg.calls().any { it.get("status").asString == "Ringing" } })
        val callId = wrg.calls().single().get("callId").asString
        // The watch answers; the user hangs up and is asked to rate the call.
        StandIns.start().callAction(callId, "answer")
        assertTrue(Launcher.waitUntil { "Connected" in Launcher.visibleTexts(dashboard.window.decorView) })
        view(dashboard, com.ixvoza.smartlife.voip.R.id.callCancelButton).performClick()
        fragment<com.ixvoza.smartlife.voip.call.outgoing.CallRatingFragment>(dashboard)
        assertTrue(Launcher.waitUntil { wrg.calls().single().get("status").asString == "Terminated" })
    }

    @Test
    fun answerAnIncomingCall() {
        grantCallPermissions()
        val dashboard = openMia()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Airship hands the app the watch's call push.
        val call = StandIns.start().pushIncomingCall(WATCH, null)
        val bundle = android.os.Bundle().apply {
            putString("type", "callIn")
            putString("dName", call.get("deviceName").asString)
            putString("dta", call.get("encodedPayload").asString)
            putString("dId", call.get("deviceId").asString)
            putString("eventTimestamp", call.get("timestamp").asString)
        }
        com.urbanairship.UAirship.shared().pushManager.onPushReceived(com.urbanairship.push.PushMessage(bundle))
        // Android starts the foreground service, which posts the full-screen call notification.
        val started = org.robolectric.Shadows.shadowOf(app).nextStartedService
        val service = org.robolectric.Robolectric.buildService(com.ixvoza.smartlife.voip.service.NotificationForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(Launcher.waitUntil { org.robolectric.Shadows.shadowOf(service).lastForegroundNotification?.fullScreenIntent != null })
        val notification = org.robolectric.Shadows.shadowOf(service).lastForegroundNotification!!
        val screen = org.robolectric.Shadows.shadowOf(notification.fullScreenIntent).savedIntent
        val incoming = org.robolectric.Robolectric.buildActivity(com.ixvoza.smartlife.voip.call.incoming.IncomingCallActivity::class.java, screen).setup().get()
        assertTrue(Launcher.waitUntil { "Mia" in Launcher.visibleTexts(incoming.window.decorView) })
        val accept = incoming.findViewById<View>(com.ixvoza.smartlife.voip.R.id.acceptCallButton)
        assertTrue(Launcher.waitUntil { accept.isEnabled })
        accept.performClick()
        val wrg = StandIns.start().wrg()
        assertTrue(Launcher.waitUntil { wrg.calls().single().get("status").asString == "Connected" })
        Launcher.waitUntil(3_000) { false }
        assertFalse("Call ended" in Launcher.visibleTexts(incoming.window.decorView))
        // The watch hangs up: the call ends on the phone too.
        StandIns.start().callAction(call.get("callId").asString, "hangup")
        assertTrue(Launcher.waitUntil { incoming.isFinishing || "Call ended" in Launcher.visibleTexts(incoming.window.decorView) })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
