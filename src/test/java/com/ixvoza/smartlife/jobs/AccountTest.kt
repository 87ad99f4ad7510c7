package com.ixvoza.smartlife.jobs

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.activities.DashboardActivity
import com.ixvoza.smartlife.activities.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StandIns

/** Account and session jobs: log in, log out, legal documents. */
@RunWith(AppHostTestRunner::class)
class AccountTest {

    @Test
    fun logInThroughIdtmReachesTheDashboardWithTheSeededDevices() {
        val dashboard = logIn()
        val carousel = dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)!!
        // The onboarding tile, then the seeded user's five devices.
        assertTrue(Launcher.waitUntil { carousel.adapter?.itemCount == 6 })
        carousel.scrollToPosition(1)
        assertTrue(Launcher.waitUntil { carousel.findViewHolderForAdapterPosition(1) != null })
        carousel.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Launcher.waitUntil { "Rex" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    companion object {
        /** Starts the app and logs in from the welcome screen, as a user would; returns the dashboard. */
        fun logIn(): Activity {
            val welcome = Launcher.startApp()
            assertEquals(WelcomeActivity::class.java, welcome.javaClass)
            welcome.findViewById<View>(R.id.loginButton)!!.performClick()
            val dashboard = Launcher.follow(welcome, 5_000)
            assertEquals(DashboardActivity::class.java, dashboard.javaClass)
            return dashboard
        }

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
