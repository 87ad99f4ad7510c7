package com.ixvoza.smartlife.jobs

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.R
import com.ixvoza.smartlife.activities.InvoicePdfActivity
import com.ixvoza.smartlife.activities.UpgradeRequiredActivity
import com.ixvoza.smartlife.activities.WelcomeActivity
import android.text.Spanned
import android.text.style.ClickableSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandIns
import com.ixvoza.smartlife.dashboard.R as D

/** Session and billing jobs: legal PDF, burger menu, account, payment, invoices, subscriptions. */
@RunWith(AppHostTestRunner::class)
class SessionAndBillingTest {

    @Test
    fun logOutFromTheBurgerMenuReturnsToWelcome() {
        val dashboard = Launcher.logIn()
        burger(dashboard, D.id.logout)
        val welcome = Launcher.follow(dashboard, 15_000) { it is WelcomeActivity }
        assertTrue(Launcher.describe(welcome), welcome is WelcomeActivity)
    }

    @Test
    fun forcedUpgradeOpensTheUpgradeScreenWhenTheMinimalVersionIsAboveTheApps() {
        val dashboard = Launcher.logIn()
        // The edit happens after logIn, so the 99.0.0 minimal version is in place for the check
        // that the stop and start below are meant to trigger, not for the login itself.
        StandIns.start().backend().edit { it.add("settings", JsonObject().apply { addProperty("smartlifeClientMinimalVersionAndroid", "99.0.0") }) }
        // The user leaves the app and comes back to it.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // STOP then START takes the process lifecycle to the background and back; without both
        // events no return to the foreground is seen.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val upgrade = Launcher.follow(dashboard, 15_000) { it is UpgradeRequiredActivity }
        assertTrue(Launcher.describe(upgrade), upgrade is UpgradeRequiredActivity)
        // Its dialog's button takes the user to the app's page in the store.
        assertTrue(Launcher.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(com.ixvoza.smartlife.commonui.R.id.custom_dialog_positive_button).performClick()
        // nextStartedActivity holds the intent that the dialog button's click started from the
        // upgrade activity.
        assertEquals("market://details?id=com.ixvoza.smartlife", shadowOf(upgrade).nextStartedActivity?.dataString)
    }

    @Test
    fun personalDetailsOpenTheKycSelfCarePage() {
        // The function reference passes nonVodafoneCustomer as the state editor, so the customer's
        // market is NV before login.
        val dashboard = Launcher.logIn(::nonVodafoneCustomer)
        burger(dashboard, D.id.personalDetails)
        // Both conditions must hold in the same check: the fragment is resumed and some WebView's
        // last loaded URL is exactly base() plus the path.
        assertTrue(Launcher.waitUntil { shown(dashboard, "PersonalDetailsFragment") && webUrls(dashboard).any { it == base() + "kyc/selfcare" } })
    }

    @Test
    fun deleteAccountOpensTheMarketsDeletionPage() {
        // A market whose customer care has chat gets the deletion page.
        val dashboard = Launcher.logIn { it.add("settings", JsonObject().apply { add("customerCare", JsonObject().apply { addProperty("isChatEnabled", true) }) }) }
        burger(dashboard, D.id.help)
        tapListRow(dashboard, "Delete account")
        assertTrue(Launcher.waitUntil { shown(dashboard, "DeleteAccountFragment") && webUrls(dashboard).any { it == base() + "web/uk/delete-account" } })
    }

    @Test
    fun paymentMethodPageOpensWithASharedCode() {
        val dashboard = Launcher.logIn(::nonVodafoneCustomer)
        burger(dashboard, D.id.payment)
        assertTrue(Launcher.waitUntil {
            shown(dashboard, "PaymentWebViewFragment") &&
                webUrls(dashboard).any { it != null && it.startsWith(base() + "payment-page/manage?") && "sharing_code=sc-" in it }
        })
    }

    @Test
    fun invoicesListTheMonthsInvoiceAndOpenItsPdf() {
        val dashboard = Launcher.logIn(::nonVodafoneCustomer)
        burger(dashboard, D.id.invoices)
        // The row's text is waited for before tapListRow, which would otherwise fail its own wait
        // if the list loads late.
        assertTrue(Launcher.waitUntil { shown(dashboard, "InvoicesFragment") && findText(dashboard.window.decorView, "Curve") != null })
        tapListRow(dashboard, "Curve")
        val pdf = Launcher.follow(dashboard, 15_000) { it is InvoicePdfActivity }
        assertTrue(Launcher.describe(pdf), pdf is InvoicePdfActivity)
        // The PDF screen gets its file through the "url" string extra, compared here to the
        // invoice path under base().
        assertEquals(base() + "files/invoices/inv-0001.pdf", pdf.intent.getStringExtra("url"))
        // The downloaded PDF's pages are shown.
        val pages = pdf.findViewById<View>(pdf.resources.getIdentifier("invoicePagesList", "id", pdf.packageName))
        assertTrue(Launcher.waitUntil { pages.isShown })
    }

    @Test
    fun subscriptionsListOpensTheDetailsOfADevicesPlan() {
        val dashboard = Launcher.logIn()
        burger(dashboard, D.id.subscription)
        tapListRow(dashboard, "Mia")
        assertTrue(Launcher.waitUntil { shown(dashboard, "SubscriptionDetailsFragment") && "6.00 monthly" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    @Test
    fun cancelAndReactivateASubscription() {
        val dashboard = Launcher.logIn()
        burger(dashboard, D.id.subscription)
        tapListRow(dashboard, "Rex")
        // A lambda, so every call looks the button up again and finds it even if the details view
        // was replaced.
        val cancel = { dashboard.findViewById<View>(dashboard.resources.getIdentifier("cancelSubscriptionButton", "id", dashboard.packageName)) }
        // The click listener must be attached too, since performClick on a view with no listener
        // does nothing.
        assertTrue(Launcher.waitUntil { shown(dashboard, "SubscriptionDetailsFragment") && cancel()?.isShown == true && cancel().hasOnClickListeners() })
        cancel().performClick()
        assertTrue(Launcher.waitUntil(5_000) { ShadowDialog.getLatestDialog() != null })
        // tapText climbs from the matching text to its clickable parent inside the dialog.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel plan")
        assertTrue(Launcher.waitUntil { shown(dashboard, "ControllableSubscriptionResultFragment") })
        // The cancellation is checked in the backend's state, not on screen.
        assertEquals("CANCELLED", subscriptionStatus("sub-tracker-0001"))

        tapText(dashboard.window.decorView, "Done")
        // Reopening the same row loads the details again, now for a cancelled plan.
        tapListRow(dashboard, "Rex")
        // The details tell that the plan ends; the user expands that note to reactivate.
        assertTrue(Launcher.waitUntil { findText(dashboard.window.decorView, "Plan ending") != null })
        val note = dashboard.findViewById<ViewGroup>(dashboard.resources.getIdentifier("snackbarView", "id", dashboard.packageName))
        // The note's icon expands it to show the reactivation action.
        note.findViewById<View>(dashboard.resources.getIdentifier("icon", "id", dashboard.packageName)).performClick()
        assertTrue(Launcher.waitUntil { findText(dashboard.window.decorView, "Reactivate plan") != null })
        tapText(dashboard.window.decorView, "Reactivate plan")
        // The backend is polled until the same subscription returns to ACTIVE.
        assertTrue(Launcher.waitUntil { subscriptionStatus("sub-tracker-0001") == "ACTIVE" })
        assertTrue(Launcher.waitUntil { findText(dashboard.window.decorView, "Plan reactivated") != null })
    }

    @Test
    fun kidsWatchEsimCheckOverBluetoothShowsThatTheWatchIsNotConnected() {
        val dashboard = Launcher.logIn { state ->
            state.getAsJsonArray("devices").map { it.asJsonObject }.first { it["deviceUid"].asString == "watch-0001" }.apply {
                // The hardwareUid and the DEACTIVATED status are set on device watch-0001; first
                // throws if no device has that uid.
                getAsJsonObject("hardwareType").addProperty("hardwareUid", "tcl_kids_watch_2_esim")
                addProperty("status", "DEACTIVATED")
            }
        }
        // The shadow adapter reports Bluetooth as on before the flow is opened.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        burger(dashboard, D.id.subscription)
        tapListRow(dashboard, "Mia")
        assertTrue(Launcher.waitUntil { shown(dashboard, "BluetoothConnectionEsimFragment") && findText(dashboard.window.decorView, "Connect") != null })
        tapText(dashboard.window.decorView, "Connect")
        // The bound use case answers DEVICE_NOT_CONNECTED: the error with retry and support.
        assertTrue(Launcher.waitUntil { Launcher.visibleTexts(dashboard.window.decorView).containsAll(listOf("Something went wrong", "Try again")) })
    }

    @Test
    fun termsAndConditionsPdfOpensFromThePartnerAccountLinkScreen() {
        // The backend's consent text (with its links) and a V-MultiTracker whose partner account is not linked.
        val dashboard = Launcher.logIn { state ->
            state.add("copyTexts", JsonObject().apply { addProperty("welcome_get_started_terms_privacy_policy_link", "I accept the <link-t&c>terms</link-t&c> and the <link-privacy-policy>privacy policy</link-privacy-policy>") })
            // UNLINKED on vmulti-0001's controlInfo puts the partner account link screen in the
            // Keys card's path.
            state.getAsJsonArray("devices").map { it.asJsonObject }.first { it["deviceUid"].asString == "vmulti-0001" }.getAsJsonObject("controlInfo").addProperty("status", "UNLINKED")
        }
        Launcher.tapDevice(dashboard) { it.name == "Keys" } // the user picks the Keys card
        assertTrue(Launcher.waitUntil { findText(dashboard.window.decorView, "Log in") != null })
        tapText(dashboard.window.decorView, "Log in")
        // The backend copy text with its link tags removed, the form in which the test expects it
        // to be shown.
        val consent = "I accept the terms and the privacy policy"
        assertTrue(Launcher.waitUntil { findText(dashboard.window.decorView, consent) != null })
        // The user taps "terms" in the consent text: the terms page opens in a dialog.
        val text = findText(dashboard.window.decorView, consent) as TextView
        val spanned = text.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == "terms" }.onClick(text)
        assertTrue(Launcher.waitUntil(5_000) { ShadowDialog.getLatestDialog() != null })
        // The dialog must hold exactly one WebView; single throws otherwise.
        val page = allViews(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<WebView>().single()
        assertEquals(base() + "terms-and-conditions", shadowOf(page).lastLoadedUrl)
        // The page's link to its PDF opens the PDF screen.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, base() + "terms-and-conditions.pdf")
        // The terms PDF opens in the same InvoicePdfActivity used for invoices.
        val pdf = Launcher.follow(dashboard, 15_000) { it is InvoicePdfActivity }
        assertTrue(Launcher.describe(pdf), pdf is InvoicePdfActivity)
        val pages = pdf.findViewById<View>(pdf.resources.getIdentifier("invoicePagesList", "id", pdf.packageName))
        assertTrue(Launcher.waitUntil { pages.isShown })
    }

    /** Opens the side menu with the burger and taps [itemId]. */
    private fun burger(dashboard: Activity, itemId: Int) = Launcher.sideMenu(dashboard, itemId)

    /** The signed-in customer belongs to no Vodafone market (the app shows them personal details, invoices and the payment page). */
    private fun nonVodafoneCustomer(state: JsonObject) {
        // Only the customer's market field is changed; the rest of the state stays as it is.
        state.getAsJsonObject("customer").addProperty("market", "NV")
    }

    private fun base() = StandIns.start().backendUrl()

    /**
     * Reads the live backend state. first throws if no subscription has the given id.
     */
    private fun subscriptionStatus(id: String): String? = StandIns.start().backend().state().getAsJsonArray("subscriptions")
        .map { it.asJsonObject }.first { it["subscriptionId"].asString == id }.getAsJsonObject("subscriptionInfo")["status"].asString

    /**
     * Only the activity's top-level support fragments are searched, not child fragments. A
     * fragment counts only when it is resumed and its simple class name matches.
     */
    private fun shown(activity: Activity, fragment: String) =
        (activity as FragmentActivity).supportFragmentManager.fragments.any { it.javaClass.simpleName == fragment && it.isResumed }

    /** Scrolls the screen's list to the row that shows [text], as a user would, and taps it. */
    private fun tapListRow(activity: Activity, text: String) {
        // The row is looked up again after the wait, because waitUntil's result is only the
        // condition's truth.
        assertTrue(Launcher.waitUntil { listRow(activity, text) != null })
        tapText(listRow(activity, text)!!, text)
    }

    private fun listRow(activity: Activity, text: String): View? {
        // allViews lists views in pre-order, so reversed searches lists that come later in the
        // tree first. Hidden lists are skipped.
        for (list in allViews(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.reversed()) {
            // A list with no adapter counts as zero rows.
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                // Scrolling binds the row's view holder, since RecyclerView only creates views for
                // rows near the visible range.
                list.scrollToPosition(position)
                Launcher.waitUntil(1_000) { list.findViewHolderForAdapterPosition(position) != null }
                // A row not bound within 1_000 is skipped rather than failing the search.
                val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
                if (findText(row, text) != null) return row
            }
        }
        // Null when no shown list has a row with the text.
        return null
    }

    /** Taps the view that shows [text] (or its clickable parent), as a finger on it would. */
    private fun tapText(root: View, text: String) {
        // The error message lists the visible texts under root, to show what was on screen
        // instead.
        var target: View = findText(root, text) ?: error("No \"$text\" in ${Launcher.visibleTexts(root)}")
        // Climbing stops at the first clickable view or at the root, whose parent is not a View.
        // The root is clicked even if it is not clickable.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    private fun findText(view: View, text: String): View? = when {
        // A hidden view ends the search of its whole subtree.
        !view.isShown -> null
        // The match is on the exact full text, not a substring.
        view is TextView && view.text.toString() == text -> view
        // Children are searched depth-first in order, and the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun webUrls(activity: Activity): List<String?> =
        allViews(activity.window.decorView).filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl }

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
