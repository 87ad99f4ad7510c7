package com.ixvoza.smartlife.jobs

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.activities.DashboardActivity
import com.ixvoza.smartlife.activities.SplashActivity
import com.ixvoza.smartlife.activities.WelcomeActivity
import com.ixvoza.smartlife.addons.AddonsCompletedSuccessFragment
import com.ixvoza.smartlife.addons.AddonsErrorFragment
import com.ixvoza.smartlife.addons.R
import com.ixvoza.smartlife.addons.editaddonservice.EditAddonServiceFragment
import com.ixvoza.smartlife.addons.subscribe.AddonsTermsConditionsDialogFragment
import com.ixvoza.smartlife.addons.subscribe.payment.AddonsPaymentFragment
import com.ixvoza.smartlife.addons.subscribe.priceplans.AddonPricePlansListFragment
import com.ixvoza.smartlife.common.navigation.NavigationViewModel
import com.ixvoza.smartlife.common.navigation.NavigationViewModelFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.devicedetails.ui.LegacySubscriptionDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIns

/** Job 15: buy an add-on (the insurance) for the Suitcase (luggage-0001), from its legacy subscription page. */
@RunWith(AppHostTestRunner::class)
class AddonPurchaseTest {

    @Test
    fun buyAnAddOnAndPay() {
        val page = buyInsurance(pay = true)
        assertTrue(Launcher.describe(page), Launcher.waitUntil(30_000) { shown<AddonsCompletedSuccessFragment>(page) })
        assertTrue(Launcher.describe(page), "add_addon_activated_title" in Launcher.visibleTexts(page.window.decorView))
        assertEquals("ACTIVE", addonStatus())
    }

    @Test
    fun anUnpaidAddOnEndsOnTheErrorScreen() {
        val page = buyInsurance(pay = false)
        assertTrue(Launcher.describe(page), Launcher.waitUntil(30_000) { shown<AddonsErrorFragment>(page) })
        // The provider's decline fails the purchase's transaction ("TRY_AGAIN"): the screen offers to try again.
        assertTrue(Launcher.describe(page), "add_addon_activate_error_retry_title" in Launcher.visibleTexts(page.window.decorView))
        assertEquals("ACTIVATION_FAILED", addonStatus())
    }

    /**
     * Opens the Suitcase's page (its plan offers the insurance), picks the insurance plan, enters
     * the address it asks for, accepts the terms and, on the payment page, pays if [pay]; the page
     * then sends the browser to the app's payment callback, as the provider does either way.
     */
    private fun buyInsurance(pay: Boolean): FragmentActivity {
        val page = openLegacyPage {
            it.getAsJsonArray("addonPricePlans")[0].asJsonObject.getAsJsonArray("parentPricePlanId").add("pp-luggage-annual")
        }
        click(card(page, "device_details_section_my_service_add_addicional_addon_service"))
        assertTrue(Launcher.describe(page), Launcher.waitUntil { shown<AddonPricePlansListFragment>(page) })
        val plans = fragment<AddonPricePlansListFragment>(page)!!.requireView()
        val list = plans.findViewById<RecyclerView>(R.id.contentList)
        // Under the list's header, the insurance's plan.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { (list.adapter?.itemCount ?: 0) > 1 })
        list.scrollToPosition(1)
        assertTrue(Launcher.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        val plan = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(Launcher.visibleTexts(plan).toString(), Launcher.visibleTexts(plan).containsAll(listOf("Insurance monthly", "4.00")))
        click(plan.findViewById(R.id.addonPricePlanSubscribe))
        assertTrue(Launcher.waitUntil { plans.findViewById<View>(R.id.confirmButton).isEnabled })
        click(plans.findViewById(R.id.confirmButton))

        assertTrue(Launcher.describe(page), Launcher.waitUntil { shown<EditAddonServiceFragment>(page) && page.findViewById<View>(R.id.editAddonServiceFooterPositiveButton) != null })
        page.findViewById<EditText>(R.id.editAddonServiceChunkValueText).setText("1 High Street, London")
        click(page.findViewById(R.id.editAddonServiceFooterPositiveButton))

        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragment<AddonsTermsConditionsDialogFragment>(page)?.view != null })
        assertTrue("Cancel any time" in shadowOf(terms(page).findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        click(terms(page).findViewById(R.id.positiveButton))

        assertTrue(Launcher.describe(page), Launcher.waitUntil { shown<AddonsPaymentFragment>(page) })
        val web = fragment<AddonsPaymentFragment>(page)!!.requireView().findViewById<WebView>(R.id.paymentWebView)
        assertTrue(Launcher.waitUntil { shadowOf(web).lastLoadedUrl?.contains("/payment-page/addon") == true })
        if (pay) backend.edit { it.addProperty("paid", true) }
        // The payment page's redirect to the app's payment callback (the market's paymentPageCallbackUrl).
        val callback = "com.ixvoza.smartlife://payment?status=" + if (pay) "success" else "declined"
        val client = shadowOf(web).webViewClient
        if (!client.shouldOverrideUrlLoading(web, callback)) client.onPageStarted(web, callback, null)
        return page
    }

    private fun terms(page: FragmentActivity) = fragment<AddonsTermsConditionsDialogFragment>(page)!!.requireView()

    private fun addonStatus() = backend.state().getAsJsonArray("myAddons").map { it.asJsonObject }
        .first { it["deviceUid"].asString == LUGGAGE && it["serviceUid"].asString == "svc-insurance" }["status"].asString

    private inline fun <reified T : Fragment> fragment(a: FragmentActivity) = Launcher.allFragments(a).filterIsInstance<T>().lastOrNull()

    private inline fun <reified T : Fragment> shown(a: FragmentActivity) = fragment<T>(a)?.view?.isShown == true

    private fun click(view: View) = assertTrue(view.toString(), view.performClick())

    private fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** The legacy page's card showing [text] (its nearest clickable view), scrolled into view. */
    private fun card(page: FragmentActivity, text: String): View {
        val list = page.findViewById<RecyclerView>(com.ixvoza.smartlife.devicedetails.R.id.contentList)
        var found: View? = null
        Launcher.waitUntil(15_000) {
            found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                Launcher.waitUntil(2000) { list.findViewHolderForAdapterPosition(i) != null }
                list.findViewHolderForAdapterPosition(i)?.itemView?.let { withText(it, text) }
            }
            found != null
        }
        var view = found ?: throw AssertionError("No $text in " + Launcher.describe(page))
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /** Logs in with the stand-ins' state changed by [arrange], opens Subscriptions and taps the Suitcase. */
    private fun openLegacyPage(arrange: (JsonObject) -> Unit): FragmentActivity {
        Launcher.deviceOnline()
        backend.edit(arrange)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val welcome = Launcher.follow(splash, 30_000) { it is WelcomeActivity && it.findViewById<View>(com.ixvoza.smartlife.R.id.loginButton)?.isShown == true }
        welcome.findViewById<View>(com.ixvoza.smartlife.R.id.loginButton)!!.performClick()
        val dashboard = Launcher.follow(welcome, 30_000) { it is DashboardActivity } as FragmentActivity
        val carousel = dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)!!
        assertTrue(Launcher.waitUntil { carousel.adapter?.itemCount == 6 })
        val router = ViewModelProvider(dashboard, NavigationViewModelFactory(dashboard)).get(NavigationViewModel::class.java).currentRouter
        (router as DashboardRouter).onSubscriptionsClicked(Navigator(dashboard.supportFragmentManager, com.ixvoza.smartlife.R.id.container))
        val list = { dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.subscriptionsList) }
        assertTrue(Launcher.waitUntil { (list()?.adapter?.itemCount ?: 0) > 5 })
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Suitcase" in Launcher.visibleTexts(dashboard.window.decorView) })
        (0 until list().childCount).map { list().getChildAt(it) }.first { "Suitcase" in Launcher.visibleTexts(it) }.performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { shown<LegacySubscriptionDetailsFragment>(dashboard) })
        return dashboard
    }

    private val backend get() = StandIns.start().backend()

    companion object {
        const val LUGGAGE = "luggage-0001"

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
