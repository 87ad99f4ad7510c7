/*
 * Drives the add-a-device flows end to end under Robolectric. Each test logs in through Launcher,
 * then goes from the dashboard carousel through the catalog, the terms dialog, identification,
 * plan choice, payment and activation, and checks the screens shown and the state the StandIns
 * backend holds. The private helpers build on one another (openCatalog, pickFromCatalog, identify,
 * activate), and each one waits with Launcher.waitUntil for the next screen's view before clicking
 * it, because navigation and backend replies finish asynchronously. Backend state is changed
 * either in logIn's lambda or mid-flow with edit, and screens are found by fragment type through
 * the fragment helper.
 */
package com.ixvoza.smartlife.jobs

import android.Manifest
import android.app.Activity
import android.provider.ContactsContract
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.activities.ScanFAQActivity
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.onboarding.OnboardingPaymentWebViewFragment
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.catalog.DeviceCatalogFragment
import com.ixvoza.smartlife.onboarding.companionapp.ProductDisabledFragment
import com.ixvoza.smartlife.onboarding.companionapp.VendorAppFragment
import com.ixvoza.smartlife.onboarding.deviceusecase.CurveUseCaseListFragment
import com.ixvoza.smartlife.onboarding.identification.AddDeviceEnterProductIdManuallyFragment
import com.ixvoza.smartlife.onboarding.identification.AddDeviceScanQRCodeFragment
import com.ixvoza.smartlife.onboarding.identification.AddDeviceSelectMethodFragment
import com.ixvoza.smartlife.onboarding.identification.DeviceIdentifiedFragment
import com.ixvoza.smartlife.onboarding.kyc.ixrerex.KYCStartVerificationFragment
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartFragment
import com.ixvoza.smartlife.onboarding.kyc.start.KYCStartViewModel
import com.ixvoza.smartlife.onboarding.planselection.ActivationSuccessFragment
import com.ixvoza.smartlife.onboarding.planselection.ChoosePlanFragment
import com.ixvoza.smartlife.onboarding.planselection.OnPlanActivationFailedFragment
import com.ixvoza.smartlife.onboarding.vsimproductselection.VSimSelectProductFragment
import com.ixvoza.smartlife.partneraccounts.PartnerAccountsRequestLinkFragment
import com.ixvoza.smartlife.partneraccounts.webview.PartnerAccountsLoginWebViewFragment
import com.ixvoza.smartlife.scanfaq.AddDeviceScanQRFAQSelectProductFragment
import com.ixvoza.smartlife.services.ServicesFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIns

/** Add-a-device jobs. */
@RunWith(AppHostTestRunner::class)
class OnboardingTest {

    @Test
    fun addDeviceFromTheCarouselShowsTheCatalog() {
        // logIn returns the dashboard activity, which serves as the root for every fragment and
        // view lookup in the test.
        val dashboard = Launcher.logIn()
        val catalog = openCatalog(dashboard)
        val list = catalog.requireView().findViewById<RecyclerView>(R.id.deviceCatalogList)
        // The catalog loads from the backend, so this waits up to 15 seconds. rowTexts(list)
        // scrolls to every row and gathers its texts, so the two names may sit anywhere in the
        // list, including rows that start off-screen.
        assertTrue(Launcher.waitUntil(15_000) { rowTexts(list).let { "Curve" in it && "V-Bike" in it } })
    }

    @Test
    fun identifyADeviceByItsProductId() {
        val dashboard = Launcher.logIn()
        // identify returns only after the backend holds a device for this IMEI and the identified
        // screen has a view.
        identify(dashboard, "356938035649999")
        // Searches every visible text under the whole window, so the product name may appear
        // anywhere on the identified screen.
        assertTrue("Curve" in Launcher.visibleTexts(dashboard.window.decorView))
    }

    @Test
    fun helpFindingTheQrCodeWhileScanningOpensTheScanFaq() {
        // The camera permission is granted to the application before the flow starts, so the scan
        // step runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val dashboard = Launcher.logIn()
        pickFromCatalog(dashboard, "Curve")
        assertTrue(Launcher.waitUntil { fragment<AddDeviceSelectMethodFragment>(dashboard)?.view != null })
        fragment<AddDeviceSelectMethodFragment>(dashboard)!!.requireView().findViewById<View>(R.id.scanButton).performClick()
        // Launcher.describe(dashboard) is the failure message. isShown is true only when the FAQ
        // container and all of its ancestors are visible, so a view that exists but is hidden
        // keeps the wait going.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<AddDeviceScanQRCodeFragment>(dashboard)?.view?.findViewById<View>(R.id.faqContainer)?.isShown == true })
        fragment<AddDeviceScanQRCodeFragment>(dashboard)!!.requireView().findViewById<View>(R.id.faqContainer).performClick()
        // follow waits up to 15 seconds for a started activity that matches the predicate and
        // returns the activity it reached; the next two lines check its type and its content.
        val faq = Launcher.follow(dashboard, 15_000) { it is ScanFAQActivity && fragment<AddDeviceScanQRFAQSelectProductFragment>(it)?.view != null }
        assertTrue(Launcher.describe(faq), faq is ScanFAQActivity)
        assertTrue(Launcher.describe(faq), Launcher.waitUntil { "Curve" in Launcher.visibleTexts(faq.window.decorView) })
    }

    @Test
    fun aProductThatNeedsKycAsksForAnIdScanFirst() {
        val dashboard = openKycSteps()
        // The first step button opens the ID-verification step, and the next line waits for that
        // step's view.
        fragment<KYCStartFragment>(dashboard)!!.requireView().findViewById<View>(com.ixvoza.smartlife.onboarding.kyc.R.id.firstStepButton).performClick()
        assertTrue(Launcher.waitUntil { fragment<KYCStartVerificationFragment>(dashboard)?.view != null })
        fragment<KYCStartVerificationFragment>(dashboard)!!.requireView().findViewById<View>(com.ixvoza.smartlife.onboarding.kyc.R.id.scanButton).performClick()
        // The ID-scan SDK's activity scans the document and returns its result to the app.
        val scan = shadowOf(dashboard).nextStartedActivityForResult!!
        // Builds the scanner activity from the intent the dashboard started for a result and runs
        // it through setup(), that is create, start and resume. The result it sets during that run
        // is read on the next line.
        val scanner = Robolectric.buildActivity(com.ixrerex.nv.NetverifyActivity::class.java, scan.intent).setup().get()
        // Hands the scanner's result code and intent back to the dashboard as if the scanner had
        // finished, and the app goes on from there.
        shadowOf(dashboard).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // openKycSteps set the status to "not-started", so this passes only once the app's
        // handling of the scan result has changed the backend's kyc status.
        assertTrue(Launcher.waitUntil { StandIns.start().backend().state().getAsJsonObject("kyc").get("status").asString == "in-progress" })
        // Back on the KYC steps, which now wait for the verification.
        assertTrue(Launcher.waitUntil { fragment<KYCStartVerificationFragment>(dashboard) == null && fragment<KYCStartFragment>(dashboard)?.view != null })
    }

    @Test
    fun aKycCheckInProgressIsPolledOnceAfterGoingBackToTheSteps() {
        val dashboard = openKycSteps()
        // Taken from the KYCStartFragment's own ViewModelStore before any navigation. While that
        // fragment instance survives on the back stack, the same ViewModel is observed after both
        // returns.
        val steps = androidx.lifecycle.ViewModelProvider(fragment<KYCStartFragment>(dashboard)!!)[KYCStartViewModel::class.java]
        fragment<KYCStartFragment>(dashboard)!!.requireView().findViewById<View>(com.ixvoza.smartlife.onboarding.kyc.R.id.firstStepButton).performClick()
        assertTrue(Launcher.waitUntil { fragment<KYCStartVerificationFragment>(dashboard)?.view != null })
        // Meanwhile the ID check gets under way. The user goes back to the steps, which wait for it, opens the
        // ID-scan step again and comes back once more.
        StandIns.start().backend().edit { it.getAsJsonObject("kyc").addProperty("status", "in-progress") }
        // Back pops the verification step, and the next line waits until the steps screen is on
        // top again.
        dashboard.onBackPressed()
        assertTrue(Launcher.waitUntil { fragment<KYCStartVerificationFragment>(dashboard) == null && fragment<KYCStartFragment>(dashboard)?.view != null })
        // A predicate that is never true turns waitUntil into a two-second pause that lets queued
        // work, such as a pending poll, run. Its result is ignored.
        Launcher.waitUntil(2_000) { false }
        fragment<KYCStartFragment>(dashboard)!!.requireView().findViewById<View>(com.ixvoza.smartlife.onboarding.kyc.R.id.firstStepButton).performClick()
        assertTrue(Launcher.waitUntil { fragment<KYCStartVerificationFragment>(dashboard)?.view != null })
        dashboard.onBackPressed()
        assertTrue(Launcher.waitUntil { fragment<KYCStartVerificationFragment>(dashboard) == null && fragment<KYCStartFragment>(dashboard)?.view != null })
        // The status is polled every five seconds, once: 11 seconds bring two or three polls (not counting the
        // state at hand, which the observer gets first).
        var polls = -1
        // observeForever needs no lifecycle owner, so counting goes on whatever the fragment's
        // state is. The observer is never removed.
        steps.viewState.observeForever { polls++ }
        Launcher.waitUntil(11_000) { false }
        // A five-second interval gives about two polls in 11 seconds. If each round trip had
        // started its own polling loop, the count would double to four or more and fail this
        // range. The message reports the count.
        assertTrue("$polls polls", polls in 1..3)
    }

    /**
     * A customer of another operator ("NV"), on a phone with a camera (which the ID-scan SDK requires), adds a
     * Curve that needs an ID check they have not started; the KYC steps appear, the ID scan first.
     */
    private fun openKycSteps(): Activity {
        // This is the runtime permission. The next line adds the camera hardware feature to the
        // package manager, which is a separate check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        // The lambda receives the backend's JSON state to change for this login. Here it moves the
        // customer's market, marks the product as needing KYC and adds an unstarted kyc record.
        val dashboard = Launcher.logIn { state ->
            state.getAsJsonObject("customer").addProperty("market", "NV")
            // first throws NoSuchElementException if no product in the state is named "Curve".
            state.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("name").asString == "Curve" }.addProperty("requiresKYC", true)
            state.add("kyc", com.google.gson.JsonParser.parseString("""{"status":"not-started","completeness":"completed","localSub":"cust-0001"}"""))
        }
        pickFromCatalog(dashboard, "Curve")
        // The steps screen counts as open only once its summary is VISIBLE, not merely when its
        // view exists.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<KYCStartFragment>(dashboard)?.view?.findViewById<View>(com.ixvoza.smartlife.onboarding.kyc.R.id.kycSummary)?.visibility == View.VISIBLE })
        return dashboard
    }

    @Test
    fun chooseAPlanPayAndActivate() {
        val dashboard = Launcher.logIn()
        activate(dashboard, "356938035648888")
        // device returns null for an unknown id, so the !! fails the test if identification never
        // registered the device.
        assertEquals("ACTIVE", StandIns.start().backend().device("dev-356938035648888")!!.get("status").asString)
    }

    @Test
    fun aPlanThatWasNotPaidIsNotActivated() {
        val dashboard = Launcher.logIn()
        // With pay = false, activate returns right after sending the payment callback, so this
        // test itself waits for the outcome.
        activate(dashboard, "356938035646666", pay = false)
        // The payment provider reports it unpaid: the plan's registration fails, and the user may retry or call support.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil(30_000) { fragment<OnPlanActivationFailedFragment>(dashboard)?.view != null })
        // joinToString joins the visible texts with ", ", so the phrase only needs to sit inside
        // one of them.
        assertTrue("contact customer support" in Launcher.visibleTexts(fragment<OnPlanActivationFailedFragment>(dashboard)!!.requireView()).joinToString())
        // Passes for any status other than "ACTIVE".
        assertNotEquals("ACTIVE", StandIns.start().backend().device("dev-356938035646666")!!.get("status").asString)
    }

    @Test
    fun anActivatedCurveGoesOnToItsUseCaseSetup() {
        val dashboard = Launcher.logIn()
        activate(dashboard, "356938035647777")
        // click finds the exact visible text and clicks it or its nearest clickable ancestor.
        click(dashboard.window.decorView, "Go to my device")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<CurveUseCaseListFragment>(dashboard)?.view != null })
    }

    @Test
    fun aVSimOffersTheDeviceTypesItsPlanCovers() {
        val dashboard = Launcher.logIn()
        identify(dashboard, "356938035645555", "V-SIM")
        // Confirming the identified V-SIM leads to product selection rather than to plan choice.
        fragment<DeviceIdentifiedFragment>(dashboard)!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<VSimSelectProductFragment>(dashboard)?.view != null })
        // The category whose device types the V-SIM plan lists, then "others".
        val list = fragment<VSimSelectProductFragment>(dashboard)!!.requireView().findViewById<RecyclerView>(R.id.poweredByLiteCategoriesRecyclerView)
        assertTrue(Launcher.waitUntil { list.adapter?.itemCount == 2 })
        // Only the first row is checked for "Trackers". The message prints the texts of all rows.
        assertTrue(rowTexts(list).toString(), "Trackers" in rowTexts(list, 0))
    }

    @Test
    fun aSecondVSimOffersTheDeviceTypesOfItsOwnPlan() {
        val dashboard = Launcher.logIn()
        // A first V-SIM, whose plan covers kids watches only.
        vSimPlanCovers("kids_watch")
        identify(dashboard, "356938035645554", "V-SIM")
        fragment<DeviceIdentifiedFragment>(dashboard)!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<VSimSelectProductFragment>(dashboard)?.view != null })
        val first = fragment<VSimSelectProductFragment>(dashboard)!!.requireView().findViewById<RecyclerView>(R.id.poweredByLiteCategoriesRecyclerView)
        assertTrue(Launcher.waitUntil { first.adapter?.itemCount == 2 })
        // The user goes back to the dashboard and adds a second V-SIM, whose plan covers trackers only.
        repeat(10) {
            // findViewById returns null once the carousel is gone, and != true treats that the
            // same as hidden.
            if (dashboard.findViewById<View>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)?.isShown != true) {
                dashboard.onBackPressed()
                Launcher.waitUntil(1_000) { false }
            }
        }
        // The backend is changed between the two V-SIMs. The first row must then read "Trackers",
        // so a category list kept from the first V-SIM (kids watches) fails the check.
        vSimPlanCovers("tracker")
        identify(dashboard, "356938035645553", "V-SIM")
        fragment<DeviceIdentifiedFragment>(dashboard)!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<VSimSelectProductFragment>(dashboard)?.view != null })
        val list = fragment<VSimSelectProductFragment>(dashboard)!!.requireView().findViewById<RecyclerView>(R.id.poweredByLiteCategoriesRecyclerView)
        assertTrue(Launcher.waitUntil { list.adapter?.itemCount == 2 })
        assertTrue(rowTexts(list).toString(), "Trackers" in rowTexts(list, 0))
    }

    /** Sets the device types that a V-SIM's plan covers. */
    private fun vSimPlanCovers(deviceTypes: String) = StandIns.start().backend().edit { state ->
        state.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("name").asString == "V-SIM" }.addProperty("deviceTypes", deviceTypes)
    }

    @Test
    fun anActivatedProductWithACompanionAppOffersTheApp() {
        val dashboard = Launcher.logIn()
        // activate also checks that the first plan reads "Pet tracker monthly".
        activate(dashboard, "356938035645556", product = "Pet tracker")
        click(dashboard.window.decorView, "Go to my device")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<VendorAppFragment>(dashboard)?.view != null })
    }

    /** A pet tracker with emergency contacts: the phone's contact list, opened as the contacts permission is taken back, reads no contacts and closes. */
    @Test
    fun theContactListOpenedWithoutTheContactsPermissionReadsNoContacts() {
        // Registers the test's contacts provider class under the contacts authority, so contact
        // queries resolve to it. Its refused counter is read at the end.
        Robolectric.setupContentProvider(LegacyDeviceTest.PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // Adds the trusted-contacts services to the product with id "prod-pet" before the
        // dashboard loads; first throws if that product is missing.
        val dashboard = Launcher.logIn { state ->
            state.getAsJsonArray("products").map { it.asJsonObject }.first { it["productId"].asString == "prod-pet" }
                .add("services", JsonParser.parseString(LegacyDeviceTest.TRUSTED_CONTACTS))
        }
        activate(dashboard, "356938035644444", product = "Pet tracker")
        click(dashboard.window.decorView, "Go to my device")
        // Waits until the services screen shows the "Choose contacts" text, not merely until the
        // fragment exists.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<ServicesFragment>(dashboard)?.view?.let { "Choose contacts" in Launcher.visibleTexts(it) } == true })
        val app = RuntimeEnvironment.getApplication()
        // Granted before the click so the contact list can open at all.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        click(fragment<ServicesFragment>(dashboard)!!.requireView(), "Choose contacts")
        // The user takes the permission back as the list opens; the list closes, back on the service.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS)
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<EmergencyContactsListFragment>(dashboard) == null && fragment<ServicesFragment>(dashboard)?.isResumed == true })
        // Pauses two seconds so any late query reaches the provider before the counter is read.
        Launcher.waitUntil(2_000) { false }
        // The provider's counter must still be zero after the list has closed.
        assertEquals(0, LegacyDeviceTest.PhoneContacts.refused)
    }

    /** Identifies a [product] by [imei], picks its plan, pays (if [pay]) and waits for the activation to succeed. */
    private fun activate(dashboard: Activity, imei: String, pay: Boolean = true, product: String = "Curve") {
        // identify leaves the app on the identified screen for this IMEI, and confirming it leads
        // to plan choice.
        identify(dashboard, imei, product)
        fragment<DeviceIdentifiedFragment>(dashboard)!!.requireView().findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(Launcher.waitUntil { fragment<ChoosePlanFragment>(dashboard)?.view != null })
        val plans = fragment<ChoosePlanFragment>(dashboard)!!.requireView()
        val list = plans.findViewById<RecyclerView>(R.id.planSelectRecyclerView)
        // Waits for more than one plan and for row 0 to be bound, because the next lines read and
        // click that row's view holder.
        assertTrue(Launcher.waitUntil { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(0) != null })
        // The first plan's texts must include "<product> monthly", for example "Curve monthly"
        // when the product is left at its default.
        assertTrue("$product monthly" in rowTexts(list, 0))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val confirm = plans.findViewById<View>(R.id.planSelectConfirmButton)
        // The confirm button is checked only after it becomes enabled once a plan is selected.
        assertTrue(Launcher.waitUntil { confirm.isEnabled })
        confirm.performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<OnboardingPaymentWebViewFragment>(dashboard)?.view != null })
        // The user pays on the payment page (the stand-in's payments are unpaid unless a test pays), which
        // then sends the browser to the app's payment callback.
        if (pay) StandIns.start().backend().edit { it.addProperty("paid", true) }
        // Finds the first WebView in the payment screen; the !! fails the test if there is none.
        val web = findWebView(fragment<OnboardingPaymentWebViewFragment>(dashboard)!!.requireView())!!
        // The payment page is the one the plan's registration answered.
        assertTrue(Launcher.waitUntil { shadowOf(web).lastLoadedUrl.orEmpty().startsWith(StandIns.start().backendUrl() + "payment-page/plan?") })
        // Calls the WebViewClient directly with the app's payment callback link, as the page's
        // redirect would. The link says success in both cases, so paid or unpaid depends only on
        // the backend flag.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "com.ixvoza.smartlife://payment?status=success")
        // When unpaid, it stops here and leaves the failure screen to the caller.
        if (!pay) return
        // DeviceActivationFragment polls the REGISTER_PP transaction until it succeeds.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil(30_000) { fragment<ActivationSuccessFragment>(dashboard)?.view != null })
    }

    /** Clicks the view showing [text], or its nearest clickable parent. */
    private fun click(root: View, text: String) {
        // Throws AssertionError listing every visible text when the text is not found, so the
        // failure shows what was on screen.
        var view: View? = findText(root, text) ?: throw AssertionError("No $text in " + Launcher.visibleTexts(root))
        // Walks up parents until it finds a clickable view. The parent cast gives null at the top
        // of the view tree, where the parent is not a View.
        while (view != null && !view.isClickable) view = view.parent as? View
        // The !! throws if no ancestor is clickable.
        view!!.performClick()
    }

    /**
     * Depth-first search in child order that returns the first match. The whole text must be equal
     * and the view shown, so hidden copies of the same text are skipped.
     */
    private fun findText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The WebView case comes first because a WebView is also a ViewGroup. With the cases swapped,
     * the search would go into the WebView's children and never return it.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /** Adds a [product] by typing its IMEI; returns once the device is identified. */
    private fun identify(dashboard: Activity, imei: String, product: String = "Curve") {
        // Picking from the catalog also accepts the terms dialog, which leads to the choice of
        // identification method.
        pickFromCatalog(dashboard, product)
        assertTrue(Launcher.waitUntil { fragment<AddDeviceSelectMethodFragment>(dashboard)?.view != null })
        fragment<AddDeviceSelectMethodFragment>(dashboard)!!.requireView().findViewById<View>(R.id.manuallyEnterIdButton).performClick()
        assertTrue(Launcher.waitUntil { fragment<AddDeviceEnterProductIdManuallyFragment>(dashboard)?.view != null })
        val entry = fragment<AddDeviceEnterProductIdManuallyFragment>(dashboard)!!.requireView()
        // The IMEI is typed into the field before the submit button is clicked.
        entry.findViewById<EditText>(R.id.imeiEditText).setText(imei)
        entry.findViewById<View>(R.id.imeiSubmitButton).performClick()
        // devices/search registers the new IMEI as this customer's unregistered device.
        assertTrue(Launcher.waitUntil { StandIns.start().backend().device("dev-$imei") != null })
        // The backend check above passes as soon as the device exists; this then waits for the
        // identified screen itself.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<DeviceIdentifiedFragment>(dashboard)?.view != null })
    }

    @Test
    fun aDisabledProductShowsTheProductDisabledScreen() {
        val dashboard = Launcher.logIn()
        // Takes the dashboard's current router and a navigator on the home container, so the
        // router's screens can be opened without going through the backend.
        val (router, navigator) = dashboardRouter(dashboard)
        // Calls the router's handler directly, with the router and navigator, for a product marked
        // as disabled.
        router.onProductAccessDisabled(router, navigator, ProductDisabledInfo("vodafone_trackimo", "Luggage tracker", "", null))
        assertTrue(Launcher.waitUntil { fragment<ProductDisabledFragment>(dashboard)?.view != null })
        // Passes when any visible text ends with " can't be added here", whatever the product name
        // in front of it.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.visibleTexts(dashboard.window.decorView).any { it.endsWith(" can't be added here") } })
    }

    @Test
    fun linkAPartnerAccountAsksToLinkThenOpensThePartnerLogin() {
        val dashboard = Launcher.logIn()
        val (router, navigator) = dashboardRouter(dashboard)
        // The hardware type's account linking is "mandatory", which leads first to the
        // request-to-link screen.
        router.startAccountLinking("Keys", HardwareType("vodafone_trackimomini", partnerName = "trackimo", accountLinking = "mandatory"), navigator)
        assertTrue(Launcher.waitUntil { fragment<PartnerAccountsRequestLinkFragment>(dashboard)?.view != null })
        fragment<PartnerAccountsRequestLinkFragment>(dashboard)!!.requireView()
            .findViewById<View>(com.ixvoza.smartlife.partneraccounts.R.id.continueBtn).performClick()
        // Checks only that the partner login fragment is present, not that it has a view.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<PartnerAccountsLoginWebViewFragment>(dashboard) != null })
    }

    private fun dashboardRouter(dashboard: Activity): Pair<DashboardRouter, com.ixvoza.smartlife.common.navigation.navigator.Navigator> {
        val activity = dashboard as FragmentActivity
        // With the activity as owner, the provider returns the NavigationViewModel already held in
        // the activity's store if there is one, and otherwise builds it with the factory.
        val navigation = androidx.lifecycle.ViewModelProvider(activity, com.ixvoza.smartlife.common.navigation.NavigationViewModelFactory(activity))
            .get(com.ixvoza.smartlife.common.navigation.NavigationViewModel::class.java)
        // Waits until the dashboard has set its router, since currentRouter may still be another
        // router right after login.
        assertTrue(Launcher.waitUntil { navigation.currentRouter is DashboardRouter })
        // The new Navigator works on the activity's fragment manager and the home fragment
        // container, so the screens it shows land where the app's own do.
        return (navigation.currentRouter as DashboardRouter) to
            com.ixvoza.smartlife.common.navigation.navigator.Navigator(activity.supportFragmentManager, com.ixvoza.smartlife.R.id.home_fragment_container)
    }

    /** Picks [name] in the catalog and accepts its terms. */
    private fun pickFromCatalog(dashboard: Activity, name: String) {
        val list = openCatalog(dashboard).requireView().findViewById<RecyclerView>(R.id.deviceCatalogList)
        // Waits up to 15 seconds for more than two catalog rows before searching them.
        assertTrue(Launcher.waitUntil(15_000) { (list.adapter?.itemCount ?: 0) > 2 })
        // Picks the first row with a text equal to name and throws NoSuchElementException if none
        // has one. rowTexts scrolls to each row, so that row's holder is bound for the click
        // below.
        val position = (0 until list.adapter!!.itemCount).first { rowTexts(list, it).contains(name) }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Picking a product opens the terms dialog, and its confirm button accepts the terms.
        assertTrue(Launcher.waitUntil { fragment<com.ixvoza.smartlife.commonui.dialogs.TCDialogFragment>(dashboard)?.view != null })
        fragment<com.ixvoza.smartlife.commonui.dialogs.TCDialogFragment>(dashboard)!!.requireView()
            .findViewById<android.view.View>(com.ixvoza.smartlife.commonui.R.id.buttonConfirm).performClick()
    }

    /**
     * Visits every position in turn, so the list is left scrolled to its last row.
     */
    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { rowTexts(list, it) }

    private fun rowTexts(list: RecyclerView, position: Int): List<String> {
        list.scrollToPosition(position)
        // Waits up to three seconds for the row to be bound. If it never is, the next line returns
        // an empty list instead of failing.
        Launcher.waitUntil(3_000) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)?.itemView?.let { Launcher.visibleTexts(it) }.orEmpty()
    }

    private fun openCatalog(dashboard: Activity): DeviceCatalogFragment {
        // The !! fails at once if the dashboard has no carousel.
        val carousel = dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)!!
        // The first card must be bound and the carousel must hold more than one card before its
        // button is clicked.
        assertTrue(Launcher.waitUntil { carousel.findViewHolderForAdapterPosition(0) != null && carousel.adapter!!.itemCount > 1 })
        carousel.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.ixvoza.smartlife.dashboard.R.id.carouseStartOnboardingButton).performClick()
        // Waits only for the catalog fragment to exist. Callers call requireView on it after
        // waiting for their own conditions.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<DeviceCatalogFragment>(dashboard) != null })
        return fragment<DeviceCatalogFragment>(dashboard)!!
    }

    /**
     * The reified type lets filterIsInstance filter by T. Only the activity's own fragment list is
     * searched, not child fragments, and the first match in list order is returned, or null when
     * there is none.
     */
    private inline fun <reified T : Fragment> fragment(activity: Activity): T? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    companion object {
        // JUnit 4 needs a static method for @BeforeClass, hence @JvmStatic in the companion.
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // Runs once before any test in the class. The tests call start() again later to reach
            // the backend and its URL.
            StandIns.start()
        }
    }
}
