/*
 * Drives the add-on purchase through the UI and checks both outcomes against the backend's
 * recorded state. Both tests share buyInsurance, which walks the plan list, address form, terms
 * dialog and payment web view in that order, waiting at each step for the next fragment to show.
 * The two runs differ only in whether the backend is marked paid and which status the callback URL
 * carries. Each test then checks the final screen, its text and the add-on's status in the
 * backend's myAddons list, which StandIns exposes after being started once before the class's
 * tests.
 */
package com.ixvoza.smartlife.jobs

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.addons.AddonsCompletedSuccessFragment
import com.ixvoza.smartlife.addons.AddonsErrorFragment
import com.ixvoza.smartlife.addons.R
import com.ixvoza.smartlife.addons.editaddonservice.EditAddonServiceFragment
import com.ixvoza.smartlife.addons.subscribe.AddonsTermsConditionsDialogFragment
import com.ixvoza.smartlife.addons.subscribe.payment.AddonsPaymentFragment
import com.ixvoza.smartlife.addons.subscribe.priceplans.AddonPricePlansListFragment
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIns

/** Buy an add-on (the insurance) for the Suitcase (luggage-0001), from its legacy subscription page. */
@RunWith(AppHostTestRunner::class)
class AddonPurchaseTest {

    @Test
    fun buyAnAddOnAndPay() {
        // Paying marks the backend paid before the callback reports success, so the flow should
        // end on the success fragment; the wait allows up to 30 seconds.
        val page = buyInsurance(pay = true)
        assertTrue(Launcher.describe(page), Launcher.waitUntil(30_000) { shown<AddonsCompletedSuccessFragment>(page) })
        assertTrue(Launcher.describe(page), "Add-on activated" in Launcher.visibleTexts(page.window.decorView))
        assertEquals("ACTIVE", addonStatus())
    }

    @Test
    fun anUnpaidAddOnEndsOnTheErrorScreen() {
        val page = buyInsurance(pay = false)
        assertTrue(Launcher.describe(page), Launcher.waitUntil(30_000) { shown<AddonsErrorFragment>(page) })
        // The provider's decline fails the purchase's transaction ("TRY_AGAIN"): the screen offers to try again.
        assertTrue(Launcher.describe(page), "Add-on activation failed" in Launcher.visibleTexts(page.window.decorView))
        // The unpaid path still leaves an entry in myAddons, with ACTIVATION_FAILED; addonStatus
        // would throw if no entry existed.
        assertEquals("ACTIVATION_FAILED", addonStatus())
    }

    /**
     * Opens the Suitcase's page (its plan offers the insurance), picks the insurance plan, enters
     * the address it asks for, accepts the terms and, on the payment page, pays if [pay]; the page
     * then sends the browser to the app's payment callback, as the provider does either way.
     */
    private fun buyInsurance(pay: Boolean): FragmentActivity {
        // The hook edits the backend's state before login: it appends pp-luggage-annual to the
        // parent plan ids of the first add-on plan, which is what lets the Suitcase's plan offer
        // the insurance.
        val page = LegacyDeviceTest.openLegacyPage(beforeLogIn = {
            it.getAsJsonArray("addonPricePlans")[0].asJsonObject.getAsJsonArray("parentPricePlanId").add("pp-luggage-annual")
        })
        // tapCard may return null; the !! turns a missing card into a failure here.
        click(LegacyDeviceTest.tapCard(page, "Add an add-on")!!)
        assertTrue(Launcher.describe(page), Launcher.waitUntil { shown<AddonPricePlansListFragment>(page) })
        val plans = fragment<AddonPricePlansListFragment>(page)!!.requireView()
        val list = plans.findViewById<RecyclerView>(R.id.contentList)
        // Under the list's header, the insurance's plan.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { (list.adapter?.itemCount ?: 0) > 1 })
        list.scrollToPosition(1)
        // scrollToPosition only requests the scroll; the holder exists once the list has laid the
        // row out.
        assertTrue(Launcher.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        val plan = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(Launcher.visibleTexts(plan).toString(), Launcher.visibleTexts(plan).containsAll(listOf("Insurance monthly", "4.00")))
        // "Show more" opens the plan's description and turns into "Show less".
        Launcher.tap(page, "Show more")
        // Looked up again after the tap, since the row may be rebound when it expands.
        val open = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(Launcher.visibleTexts(open).toString(), "Show less" in Launcher.visibleTexts(open))
        assertTrue(open.findViewById<ExpandableLayout>(R.id.addonPricePlanExpandableDetails).isExpanded)
        // Before a plan is chosen, Confirm is out of view below the list and cannot be pressed.
        val bar = plans.findViewById<View>(R.id.confirmButtonContainer)
        // The height check keeps an unmeasured bar from passing, where 0 >= 0 would hold; with
        // height 200 and translationY 200 the bar sits fully below its place.
        assertTrue("${bar.translationY} of ${bar.height}", bar.height > 0 && bar.translationY >= bar.height)
        assertFalse(plans.findViewById<View>(R.id.confirmButton).isEnabled)
        click(open.findViewById(R.id.addonPricePlanSubscribe))
        assertTrue(Launcher.waitUntil { plans.findViewById<View>(R.id.confirmButton).isEnabled })
        click(plans.findViewById(R.id.confirmButton))

        // Also waits for the footer button, since the fragment can show before that view exists.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { shown<EditAddonServiceFragment>(page) && page.findViewById<View>(R.id.editAddonServiceFooterPositiveButton) != null })
        page.findViewById<EditText>(R.id.editAddonServiceChunkValueText).setText("1 High Street, London")
        click(page.findViewById(R.id.editAddonServiceFooterPositiveButton))

        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragment<AddonsTermsConditionsDialogFragment>(page)?.view != null })
        // The terms are loaded with loadDataWithBaseURL, so the shadow's last loaded data holds
        // their text.
        assertTrue("Cancel any time" in shadowOf(terms(page).findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        click(terms(page).findViewById(R.id.positiveButton))

        assertTrue(Launcher.describe(page), Launcher.waitUntil { shown<AddonsPaymentFragment>(page) })
        val web = fragment<AddonsPaymentFragment>(page)!!.requireView().findViewById<WebView>(R.id.paymentWebView)
        // Waits for the payment page URL so the callback below reaches a client that has started
        // the payment.
        assertTrue(Launcher.waitUntil { shadowOf(web).lastLoadedUrl?.contains("/payment-page/addon") == true })
        // Only the paid run flags the backend; the declined run leaves the flag unset.
        if (pay) backend.edit { it.addProperty("paid", true) }
        // The payment page's redirect to the app's payment callback (the market's paymentPageCallbackUrl).
        val callback = "com.ixvoza.smartlife://payment?status=" + if (pay) "success" else "declined"
        val client = shadowOf(web).webViewClient
        // The client may handle the redirect in shouldOverrideUrlLoading; if that returns false
        // the same URL goes to onPageStarted, so either hook receives the callback.
        if (!client.shouldOverrideUrlLoading(web, callback)) client.onPageStarted(web, callback, null)
        return page
    }

    private fun terms(page: FragmentActivity) = fragment<AddonsTermsConditionsDialogFragment>(page)!!.requireView()

    /**
     * first throws if myAddons has no entry for this device and the insurance service.
     */
    private fun addonStatus() = backend.state().getAsJsonArray("myAddons").map { it.asJsonObject }
        .first { it["deviceUid"].asString == LUGGAGE && it["serviceUid"].asString == "svc-insurance" }["status"].asString

    /**
     * Searches every fragment Launcher reports and takes the last match, the most recently added
     * when one type appears twice.
     */
    private inline fun <reified T : Fragment> fragment(a: FragmentActivity) = Launcher.allFragments(a).filterIsInstance<T>().lastOrNull()

    /**
     * True only once the fragment has a view that is visible along its whole parent chain in a
     * window.
     */
    private inline fun <reified T : Fragment> shown(a: FragmentActivity) = fragment<T>(a)?.view?.isShown == true

    /**
     * performClick returns false when the view has no click listener, so a button that does
     * nothing fails the test with the view's description.
     */
    private fun click(view: View) = assertTrue(view.toString(), view.performClick())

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
