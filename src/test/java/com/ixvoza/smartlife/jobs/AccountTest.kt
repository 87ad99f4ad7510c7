package com.ixvoza.smartlife.jobs

import android.telephony.TelephonyManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.SmartlifeApplication
import com.ixvoza.smartlife.activities.ErrorScreenActivity
import com.ixvoza.smartlife.activities.SplashActivity
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.dashboard.R as D
import com.ixvoza.smartlife.localstorage.DefaultPreferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandIns

/** Account and session jobs: log in, log out, legal documents, an identity error at start. */
@RunWith(AppHostTestRunner::class)
class AccountTest {

    @Test
    fun logInThroughIdtmReachesTheDashboardWithTheSeededDevices() {
        val dashboard = Launcher.logIn()
        val carousel = dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)!!
        // The onboarding tile, then the seeded user's five devices.
        assertTrue(Launcher.waitUntil { carousel.adapter?.itemCount == 6 })
        // Before any tap, the first device's page shows, and never the empty state's words.
        assertTrue(Launcher.waitUntil { dashboard.findViewById<View>(com.ixvoza.smartlife.dashboard.R.id.mapTypeButton)?.isShown == true })
        assertTrue("No devices yet" !in Launcher.visibleTexts(dashboard.window.decorView))
        carousel.scrollToPosition(1)
        assertTrue(Launcher.waitUntil { carousel.findViewHolderForAdapterPosition(1) != null })
        // Rex, selected first, shows its battery; once a tap on Mia has taken effect and Mia shows hers, Rex shows none.
        val batteryShown = { position: Int -> listOf(D.id.batteryLayout, D.id.batteryIcon, D.id.batteryPercentage).any { carousel.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(it).isShown } }
        assertTrue(Launcher.waitUntil { batteryShown(1) })
        carousel.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertTrue(Launcher.waitUntil { batteryShown(3) })
        assertFalse("Rex, tapped away from, still shows a battery mark", batteryShown(1))
        carousel.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Launcher.waitUntil { "Rex" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    /** On a phone whose SIM is of a market with login options (IE's, in the seed), the user picks one and logs in. */
    @Test
    fun logInWithOneOfTheMarketsLoginOptions() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("ie")
        Launcher.deviceOnline()
        Launcher.logInFrom(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), option = "Log in with email")
    }

    @Test
    fun anExpiringAccessTokenIsRenewedWithTheRefreshToken() {
        val standIns = StandIns.start()
        // idtmlib renews a token 60 s before it ends, so in the app this one lasts 20 s.
        standIns.tokens().setTtlSeconds(80)
        try {
            val dashboard = Launcher.logIn()
            val issued = System.currentTimeMillis()
            // No silent sign-in to fall back on: only the refresh token keeps the session.
            standIns.identity().setSilentSignIn(false)
            val carousel = dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)!!
            assertTrue(Launcher.waitUntil { carousel.adapter?.itemCount == 6 })
            Thread.sleep(maxOf(0, issued + 21_000 - System.currentTimeMillis()))
            // The device page's calls need the renewed token.
            Launcher.tapDevice(dashboard) { it.name == "Rex" }
            assertTrue(Launcher.waitUntil { dashboard.findViewById<View>(com.ixvoza.smartlife.dashboard.R.id.mapTypeButton)?.isShown == true })
        } finally {
            standIns.tokens().setTtlSeconds(3600)
        }
    }

    /** A start whose identity set-up fails, for a user who logged in before, leads back to log in. */
    @Test
    @Config(application = StartedAgainLoggedIn::class)
    fun anIdentityErrorAtStartLeadsBackToLogIn() {
        val error = Launcher.startApp()
        assertTrue(Launcher.describe(error), error is ErrorScreenActivity)
        StandIns.start().identity().setSetupAllowed(true)
        Launcher.tap(error, "Retry")
        Launcher.logInFrom(error)
    }

    /**
     * The app's process started again for a user who logged in before (the login it completed is in
     * its preferences), while the identity server refuses the set-up of the app's login library.
     */
    class StartedAgainLoggedIn : SmartlifeApplication() {
        override fun onCreate() {
            StandIns.start().identity().setSetupAllowed(false)
            SharedBuildConfig.appContext = this
            DefaultPreferences().loginComplete = true
            super.onCreate()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
