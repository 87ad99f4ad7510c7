package com.ixvoza.smartlife.jobs

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.localstorage.AppReviewPreferences
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.server.StandIns
import com.ixvoza.smartlife.dashboard.R as D

/** In-app message banners from the settings, and the in-app review prompt. */
@RunWith(AppHostTestRunner::class)
@Config(shadows = [InAppMessagingTest.ShadowReviewManagerFactory::class])
class InAppMessagingTest {

    @Test
    fun aFixedMessageFromTheSettingsShowsAsABannerOnTheDashboard() {
        val now = Instant.now()
        settings {
            it.add("messages", JsonParser.parseString("""[{"id": "maintenance-1", "presentationType": "FIXED",
                "startingDate": "${now.minus(1, ChronoUnit.DAYS)}", "endingDate": "${now.plus(1, ChronoUnit.DAYS)}",
                "markets": [{"id": "GB", "title": "Maintenance tonight", "body": "The app may be slow from 22:00."}],
                "filter": {"authState": "LoggedIn", "platform": "Android"}}]"""))
        }
        val dashboard = Launcher.logIn()
        val banner = dashboard.findViewById<View>(D.id.inAppMessageBanner)
        // First the message shows as a popup; the banner stays behind it.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { banner.isShown && "The app may be slow from 22:00." in texts(dashboard) })
        assertTrue("Maintenance tonight" in Launcher.visibleTexts(banner))
        // The popup's button, by its shown word: the device page under it holds another primary_cta, hidden, in its snackbar.
        Launcher.tap(dashboard, "Dismiss")
        assertTrue(Launcher.waitUntil { "The app may be slow from 22:00." !in texts(dashboard) })
        assertTrue(banner.isShown)
        // Tapping the banner opens the message again.
        banner.performClick()
        assertTrue(Launcher.waitUntil { "The app may be slow from 22:00." in texts(dashboard) })
    }

    @Test
    fun theReviewPromptIsLaunchedOnceTheMarketsConditionsAreMet() {
        // After one launch of the app and one screen counted, with no waiting days.
        settings {
            it.add("appReviewConfig", JsonParser.parseString("""{"android": {"enabled": true, "appLaunchCount": 1,
                "appLaunchNumberOfDays": 0, "screenLaunchCount": 1, "numberOfDaysToShowDialogAgain": 30}}"""))
        }
        val dashboard = Launcher.openDevice { it.deviceUID == "watch-0001" }
        val tabs = { dashboard.window.decorView.find { it is TabLayout && it.id == D.id.deviceTabs && it.isShown } as TabLayout? }
        check(Launcher.waitUntil { (tabs()?.tabCount ?: 0) > 1 }) { Launcher.describe(dashboard) }
        tabs()!!.getTabAt(1)!!.select()
        // The kids watch map counts a screen; the app asks Play for the review flow and launches it.
        assertTrue(Launcher.waitUntil { AppReviewPreferences().hasShownReviewDialogBeenShownBefore })
        assertTrue(AppReviewPreferences().reviewDialogShownDate.isNotEmpty())
    }

    /**
     * The host device has no Play Store, so Play's review library answers with its own
     * [FakeReviewManager], as it does for apps under test.
     */
    @Implements(ReviewManagerFactory::class)
    class ShadowReviewManagerFactory {
        companion object {
            @JvmStatic
            @Implementation
            fun create(context: Context): ReviewManager = FakeReviewManager(context)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }

        private fun settings(change: (JsonObject) -> Unit) =
            StandIns.start().backend().edit { s -> change(s.getAsJsonObject("settings") ?: JsonObject().also { s.add("settings", it) }) }

        private fun texts(activity: Activity) = Launcher.visibleTexts(activity.window.decorView)

        private fun View.find(match: (View) -> Boolean): View? {
            if (match(this)) return this
            if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
            return null
        }
    }
}
