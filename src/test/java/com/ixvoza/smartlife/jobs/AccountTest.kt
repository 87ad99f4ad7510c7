package com.ixvoza.smartlife.jobs

import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.R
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
        val dashboard = Launcher.logIn()
        val carousel = dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)!!
        // The onboarding tile, then the seeded user's five devices.
        assertTrue(Launcher.waitUntil { carousel.adapter?.itemCount == 6 })
        carousel.scrollToPosition(1)
        assertTrue(Launcher.waitUntil { carousel.findViewHolderForAdapterPosition(1) != null })
        carousel.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Launcher.waitUntil { "Rex" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
