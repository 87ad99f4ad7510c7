/*
 * Drives the V-Bike screens of the app against the StandIns backend and MQTT, on bike vbike-0001.
 * Most tests start from openBike, which installs the maps bitmap factory and opens that device's
 * dashboard. They then reach a screen by tapping texts, clicking views or calling the dashboard
 * router, and check what the screen shows or what the backend's JSON records. The reset before
 * each test means edits made by one test, such as a renamed ride, a new brand or an armed alarm,
 * are not what the next test starts from. Private helpers find fragments, settings rows and edit
 * fields in the live view tree.
 */
package com.ixvoza.smartlife.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.JsonObject
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.dashboard.R as DashboardR
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsFragment
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.onboarding.R as OnboardingR
import com.ixvoza.smartlife.onboarding.vbike.VBikeOnboardingRouter
import com.ixvoza.smartlife.vbike.insights.details.InsightsDetailsFragment
import com.ixvoza.smartlife.vbike.insights.details.renameride.RenameRideFragment
import com.ixvoza.smartlife.vbike.passport.view.EditPassportFragment
import com.ixvoza.smartlife.vbike.R as VBikeR
import com.ixvoza.smartlife.vbike.settings.view.VBikeSettingsFragment
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.junit.Test
import stubs.server.StandIns

/** V-Bike jobs on the seeded bike vbike-0001 "Commuter". */
@RunWith(AppHostTestRunner::class)
class VBikeTest {

    @Before
    fun seed() {
        // JUnit runs this before every test, after the class-level start in the companion.
        StandIns.start().reset()
    }

    @Test
    fun bikeMapShowsTheSirenOfATheftAndDismissesIt() {
        val dashboard = openBike()
        val map = fragmentNamed(dashboard, "VBikeMapViewFragment")
        val siren = map.requireView().findViewById<View>(DashboardR.id.deactivateAlarmButton)
        // Waiting for the control button first means the map fragment has laid out its views, so
        // the hidden siren checked next is its real starting state.
        assertTrue(Launcher.waitUntil { map.requireView().findViewById<View>(DashboardR.id.controlButton).isShown })
        assertFalse(siren.isShown)
        // The backend marks the alarm as sounding; the 75 s limit below covers one poll of a
        // minute plus slack.
        StandIns.start().backend().reportState(BIKE, JsonObject().apply { addProperty("alarmStatus", true) })
        // The bike's alarm status is polled each minute.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil(75_000) { siren.isShown })
        // The user dismisses the siren; the bike stops it and reports so.
        siren.performClick()
        // A lambda rather than a value, because the danger button exists only after the siren
        // click opens it; each call looks it up anew, and the safe call treats a missing view as
        // not shown.
        val dismiss = { dashboard.findViewById<View>(com.ixvoza.smartlife.designsystem.R.id.danger_cta) }
        assertTrue(Launcher.waitUntil(5_000) { dismiss()?.isShown == true })
        // Not null here, because the wait above saw it shown.
        dismiss().performClick()
        // The backend's record must change first; the siren then hides only after a later poll,
        // hence the second 75 s wait.
        assertTrue(Launcher.waitUntil { bikeState()["alarmStatus"]?.asBoolean == false })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil(75_000) { !siren.isShown })
    }

    @Test
    fun bikeControlsArmTheAlarm() {
        val dashboard = openBike()
        val map = fragmentNamed(dashboard, "VBikeMapViewFragment")
        val control = map.requireView().findViewById<View>(DashboardR.id.controlButton)
        assertTrue(Launcher.waitUntil { control.isShown })
        control.performClick()
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it is VBikeControlsFragment } })
        val controls = fragment<VBikeControlsFragment>(dashboard)
        val arm = controls.requireView().findViewById<View>(DashboardR.id.controlButtonArm)
        assertTrue(Launcher.waitUntil { arm.isClickable })
        arm.performClick()
        // Arming is judged from the backend's state JSON for the bike, not from the screen.
        assertTrue(Launcher.waitUntil { bikeState()["alarmMode"]?.asString == "armed" })
    }

    @Test
    fun ridesListTheSeededRide() {
        val dashboard = openBike()
        Launcher.tap(dashboard, "Insights")
        val list = fragmentNamed(dashboard, "InsightsFragment").requireView().findViewById<RecyclerView>(VBikeR.id.insightsRecyclerView)
        // A section header for today, then the seeded ride: 8.4 km, shown in miles for a GB user.
        assertTrue(Launcher.waitUntil { list.adapter?.itemCount == 2 })
        // A row is bound only once RecyclerView lays out its position, so the test scrolls to
        // position 1 and waits for its holder before reading it.
        list.scrollToPosition(1)
        assertTrue(Launcher.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        val ride = list.findViewHolderForAdapterPosition(1)!!.itemView
        // 8.4 km divided by 1.609 km per mile is 5.22, shown as 5.2; the row's texts serve as the
        // failure message.
        assertTrue(Launcher.visibleTexts(ride).toString(), Launcher.visibleTexts(ride).any { "5.2" in it })
        ride.performClick()
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it is InsightsDetailsFragment } })
        // The rename screen is reached from the ride's detail screen, not from the list.
        fragment<InsightsDetailsFragment>(dashboard).requireView().findViewById<View>(VBikeR.id.editRideName).performClick()
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it is RenameRideFragment } })
        val rename = fragment<RenameRideFragment>(dashboard)
        editTexts(rename.requireView()).single().setText("Morning commute")
        // The save listener is invoked directly rather than through a button view.
        rename.actionButtonOnClickListener.invoke()
        // The new name is looked for as text in the backend's serialised insights entry ins-0002.
        assertTrue(Launcher.waitUntil { StandIns.start().backend().state().getAsJsonObject("insights").getAsJsonObject("ins-0002").toString().contains("Morning commute") })
    }

    @Test
    fun settingsHubListsTheBikeSettings() {
        val settings = openSettings()
        for (key in listOf("Bike passport", "Zones", "Battery", "Tutorials")) {
            // showSetting gives null when no row carries exactly that title; the key is the
            // failure message.
            assertTrue(key, showSetting(settings, key) != null)
        }
    }

    @Test
    fun batteryShowsTheBikeBattery() {
        // While the bike's page is shown, its light is attached: the bike's new state reaches the app over MQTT.
        val bike = openBike()
        // The report is made only once the app is subscribed to a topic ending in
        // /devices/vbike-0001, so it is sent while the app listens.
        assertTrue(Launcher.waitUntil(20_000) { StandIns.start().mqtt().subscriptions().any { it.endsWith("/devices/$BIKE") } })
        StandIns.start().backend().reportState(BIKE, JsonObject().apply { addProperty("lightStatus", "attached") })
        // The result is ignored and the condition is never true, so this serves as a 3 s wait for
        // the reported state to reach the app before the battery screen opens.
        Launcher.waitUntil(3_000) { false }
        // The same activity is passed so that the settings open in the bike page that holds the
        // subscription; the default argument would call openBike again.
        val dashboard = openSetting("Battery", bike)
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "BatteryFragment" } })
        // "91" is matched as a substring of any visible text, while the light status below must be
        // a whole text.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.visibleTexts(dashboard.window.decorView).any { "91" in it } })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil(20_000) { "Attached to the tracker" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    @Test
    fun passportShowsTheBikeProfile() {
        val dashboard = openSetting("Bike passport")
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "PassportFragment" } })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Brompton" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    @Test
    fun editingThePassportSavesTheNewBrand() {
        val dashboard = openSetting("Bike passport")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Brompton" in Launcher.visibleTexts(dashboard.window.decorView) })
        // Tapping the brand's text is what opens the editor.
        Launcher.tap(dashboard, "Brompton")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it is EditPassportFragment } })
        // single() fails if the editor has no field or more than one.
        editTexts(fragment<EditPassportFragment>(dashboard).requireView()).single().setText("Moulton")
        Launcher.tap(dashboard, "Save")
        // The saved brand is read from customInfo.bikeProfile.make of the device in the backend.
        assertTrue(Launcher.waitUntil { bikeProfile()["make"]?.asString == "Moulton" })
        // Back on the passport, which shows the new brand.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Moulton" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    @Test
    fun zonesOpenFromTheSettings() {
        val dashboard = openSetting("Zones")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "TrackerZoneViewFragment" } })
        // The emergency-contact information, which the settings list only offers when its feature is on.
        Launcher.dashboardRouter(dashboard).onEmergencyContact(null, Launcher.navigator(dashboard), BIKE)
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "EmergencyContactFragment" } })
    }

    @Test
    fun settingUpASharedBikeWelcomesTheGuest() {
        val dashboard = openBike()
        // The dashboard router is both the receiver and the first argument, and the bike's name is
        // passed as Commuter.
        Launcher.dashboardRouter(dashboard).launchVBikeGuestOnboarding(Launcher.dashboardRouter(dashboard), Launcher.navigator(dashboard), BIKE, "vodafone_vbike_2", "Commuter")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "VBikeWelcomeGuestFragment" } })
    }

    @Test
    fun settingUpTheBikeAsItsOwnerNamesIt() {
        // Passes when every wait inside the helper holds; the same helper sets up the avatar test.
        nameTheBikeAsItsOwner()
    }

    @Test
    fun tappingThePickedAvatarAgainUnpicksIt() {
        val photos = fragmentNamed(nameTheBikeAsItsOwner(), "VBikePhotoSelectionFragment").requireView()
        val avatars = photos.findViewById<RecyclerView>(OnboardingR.id.photosTemplates)
        val next = photos.findViewById<View>(OnboardingR.id.buttonNext)
        // Position 0 must be bound before its item view can be clicked.
        assertTrue(Launcher.waitUntil { avatars.findViewHolderForAdapterPosition(0) != null })
        avatars.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(Launcher.waitUntil { next.isEnabled })
        // Unpicked, the avatar is no longer the bike's photo: Next is off.
        avatars.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Both clicks go to the same item: the first enables Next, the second must disable it
        // again within 5 s.
        assertTrue(Launcher.waitUntil(5_000) { !next.isEnabled })
    }

    /** Sets the bike up as its owner and names it; returns once the photo selection shows. */
    private fun nameTheBikeAsItsOwner(): Activity {
        val dashboard = openBike()
        // As PlanSelectionRouter does once the bike's plan is activated.
        Launcher.dashboardRouter(dashboard).startChildRouter(Launcher.navigator(dashboard), VBikeOnboardingRouter(BIKE, "vodafone_vbike_2")) { router, _ -> router.createInitialFragment() }
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "VBikeWelcomeOwnerFragment" } })
        fragmentNamed(dashboard, "VBikeWelcomeOwnerFragment").requireView().findViewById<View>(OnboardingR.id.welcomeButton).performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "VbikeDeviceNameFragment" } })
        editTexts(fragmentNamed(dashboard, "VbikeDeviceNameFragment").requireView()).single().setText("Weekend bike")
        Launcher.tap(dashboard, "Next")
        // The name is confirmed in the backend's device JSON before the photo step is checked, so
        // it was saved and not only typed.
        assertTrue(Launcher.waitUntil { StandIns.start().backend().device(BIKE)["name"].asString == "Weekend bike" })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "VBikePhotoSelectionFragment" } })
        return dashboard
    }

    @Test
    fun tutorialStartsFromTheSettings() {
        val dashboard = openSetting("Tutorials")
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "TutorialStartFragment" } })
        assertTrue(Launcher.waitUntil { "Tutorials" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    /**
     * By default a new bike page is opened; passing an activity reuses one. fragment() then needs
     * exactly one VBikeSettingsFragment.
     */
    private fun openSettings(dashboard: Activity = openBike()): VBikeSettingsFragment {
        Launcher.tap(dashboard, "Settings")
        return fragment(dashboard)
    }

    /** Scrolls the settings list to the item titled [key]; returns its view. */
    private fun showSetting(settings: VBikeSettingsFragment, key: String): View? {
        val list = settings.requireView().findViewById<RecyclerView>(VBikeR.id.settingsRecyclerView)
        // list.adapter!! throws if the list has no adapter yet.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            // The wait's result is ignored: a holder still missing after 2 s just skips that
            // position.
            Launcher.waitUntil(2_000) { list.findViewHolderForAdapterPosition(i) != null }
            val item = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            // The title must equal a whole visible text, and the first matching row is returned.
            if (key in Launcher.visibleTexts(item)) return item
        }
        return null
    }

    private fun openSetting(key: String, bike: Activity = openBike()): Activity {
        val settings = openSettings(bike)
        // The activity is taken before the click, so it is known even if the settings fragment is
        // replaced by the screen that opens.
        val dashboard = settings.requireActivity()
        // Throws IllegalStateException with the key as message when no row carries the title.
        var item: View? = checkNotNull(showSetting(settings, key)) { key }
        // If the row view is not clickable, the click goes to its nearest clickable ancestor;
        // item!! throws if there is none.
        while (item != null && !item.isClickable) item = item.parent as? View
        item!!.performClick()
        // The condition is never true, so this waits 2 s for the chosen screen to open; callers
        // then wait for its fragment.
        Launcher.waitUntil(2_000) { false }
        return dashboard
    }

    private inline fun <reified T : Fragment> fragment(activity: Activity): T =
        Launcher.allFragments(activity).filterIsInstance<T>().single()

    private fun fragmentNamed(activity: Activity, name: String): Fragment =
        Launcher.allFragments(activity).single { it.javaClass.simpleName == name }

    /**
     * The map SDK's bitmap factory, which Google Play services' maps module sets up on a phone and
     * which Robolectric lacks: it wraps the bitmap as the module would.
     */
    private fun mapsModule() {
        val factory = Class.forName("com.google.android.gms.internal.maps.zzi")
        // Each proxy method that returns IObjectWrapper wraps its first argument, or Unit when
        // called without arguments; all other methods return null.
        val module = Proxy.newProxyInstance(factory.classLoader, arrayOf(factory)) { _, method, args ->
            if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(args?.firstOrNull() ?: Unit) else null
        }
        // zza is static, so invoke takes null as its receiver and hands the proxy to
        // BitmapDescriptorFactory.
        BitmapDescriptorFactory::class.java.getMethod("zza", factory).invoke(null, module)
    }

    /**
     * Depth first and in child order, so callers' single() sees every field in the tree.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * getAsJsonObject gives null for a missing key, so a missing customInfo level throws
     * NullPointerException on the next call.
     */
    private fun bikeProfile(): JsonObject =
        StandIns.start().backend().device(BIKE).getAsJsonObject("customInfo").getAsJsonObject("bikeProfile")

    private fun bikeState(): JsonObject = StandIns.start().backend().state().getAsJsonObject("states").getAsJsonObject(BIKE)

    private fun openBike(): Activity {
        // Runs before the dashboard opens, because the bike page shows a map that uses the bitmap
        // factory.
        mapsModule()
        val dashboard = Launcher.openDevice { it.deviceUID == BIKE }
        // The condition is never true, so this is a 5 s wait for the dashboard to load before
        // callers look up its fragments.
        Launcher.waitUntil(5_000) { false }
        return dashboard
    }

    companion object {
        /**
         * The bike's device id, also the last part of the MQTT topic awaited in
         * batteryShowsTheBikeBattery.
         */
        const val BIKE = "vbike-0001"

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
