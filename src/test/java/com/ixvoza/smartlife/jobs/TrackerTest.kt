package com.ixvoza.smartlife.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.ZoneViewData
import com.ixvoza.smartlife.data.devicedetails.geofence.CircleDetails
import com.ixvoza.smartlife.data.devicedetails.geofence.Coordinate
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIns

/** Device page jobs: a tracker's tabbed page, its map, history, zones, settings and the screens they open; the V-MultiTracker page. */
@RunWith(AppHostTestRunner::class)
class TrackerTest {
    private val backend get() = StandIns.start().backend()

    @Test
    fun aDevicePageShowsTheTabsOfItsHardwareType() {
        val dashboard = openDevice("Rex")
        waitFragment(dashboard, "TrackerMapViewFragment")
        val texts = Launcher.visibleTexts(dashboard.window.decorView)
        // containsAll ignores order and any extra texts on screen; the full text list is the
        // failure message, so a miss shows what was actually visible.
        assertTrue(texts.toString(), texts.containsAll(listOf("Map", "History", "Zones", "Settings")))
    }

    @Test
    fun deviceDetailsShowTheLegalDocuments() {
        val dashboard = openSettingsItem("editDeviceDetails")
        val details = waitFragment(dashboard, "CurveDeviceDetailsListFragment")
        clickText(details.requireView(), "Terms and conditions")
        waitFragment(dashboard, "LegalAgreementWebViewFragment")
    }

    @Test
    fun changingTheDevicePhotoUploadsThePickedImage() {
        // READ_MEDIA_IMAGES covers newer Android releases and READ_EXTERNAL_STORAGE older ones, so
        // the gallery option opens whichever SDK the runner emulates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val dashboard = openSettingsItem("editDevicePhoto", "settingItemEditLink")
        assertTrue(Launcher.waitUntil { "Choose from gallery" in Launcher.visibleTexts(dashboard.window.decorView) })
        clickText(dashboard.window.decorView, "Choose from gallery")
        val editor = waitFragment(dashboard, "EditPhotoFragment")
        // peekNextStartedActivityForResult leaves the chooser request queued; the call below takes
        // it with nextStartedActivityForResult, so receiveResult answers that same intent.
        assertTrue(Launcher.waitUntil { shadowOf(dashboard).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_CHOOSER })
        // The gallery hands back a picture.
        val picture = Uri.parse("content://media/external/images/media/7")
        // Real PNG bytes from a blank 64×64 ARGB bitmap at quality 100, so the editor has an image
        // it can decode.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The shadow content resolver now returns these bytes whenever the app opens the picture's
        // content URI.
        shadowOf(dashboard.contentResolver).registerInputStream(picture, ByteArrayInputStream(png))
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        editor.requireView().findViewById<View>(id("button_next")).performClick()
        // The safe-call chain yields false while imageInfo is absent, so the wait keeps polling
        // until the uploaded marker appears in the device record.
        assertTrue(Launcher.waitUntil { backend.device("tracker-0001")["imageInfo"]?.toString()?.contains("uploadedImage") == true })
    }

    @Test
    fun renamingTheDeviceSavesTheNewName() {
        val dashboard = openSettingsItem("editDeviceName", "settingItemEditLink")
        val screen = waitFragment(dashboard, "TrackerDeviceNameFragment")
        screen.requireView().findViewById<SmartLifeTextInput>(id("textInput")).setText("Rexy")
        screen.requireView().findViewById<View>(id("actionButton")).performClick()
        assertTrue(Launcher.waitUntil { backend.device("tracker-0001")["name"].asString == "Rexy" })
    }

    @Test
    fun switchingANotificationSavesThePreference() {
        val dashboard = openSettingsItem("editDeviceNotifications")
        val screen = waitFragment(dashboard, "TrackerNotificationListFragment")
        // A text snapshot of all preferences: the wait below passes on any change, whatever the
        // new values are.
        val before = backend.state()["notificationPreferences"]?.toString()
        // The preferences the device has (push on) show switched on.
        assertTrue(Launcher.waitUntil { descendants(screen.requireView()).any { it is CompoundButton && it.isShown && it.isChecked } })
        (descendants(screen.requireView()).first { it is CompoundButton && it.isShown }).performClick()
        assertTrue(Launcher.waitUntil { backend.state()["notificationPreferences"]?.toString() != before })
    }

    @Test
    fun bluetoothPairingStartsWithEnablingBluetooth() {
        // Allowed to scan, as the pairing screen asks (without it, the screen turns to the location error).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val dashboard = openDevice("Rex")
        // The pairing screen reads the phones paired in the device's last reported state: the map's first poll brings it.
        val map = waitFragment(dashboard, "TrackerMapViewFragment")
        // A shown mapTypeButton is the sign that the poll has landed, so the settings tab is
        // opened only after it.
        assertTrue(Launcher.waitUntil { map.requireView().findViewById<View>(id("mapTypeButton")).isShown })
        // Passing this dashboard reuses the open device page; the default argument would log in
        // and open Rex again.
        openSettingsItem("bluetoothSettings", dashboard = dashboard)
        val screen = waitFragment(dashboard, "PairingEnableBluetoothFragment")
        // Its view model sets the title once it has the device's name.
        assertTrue(Launcher.waitUntil { Launcher.visibleTexts(screen.requireView()).any { it.startsWith("Pair with ") } })
    }

    @Test
    fun theMapsTrackingModeOverlaySetsTheMode() {
        val dashboard = openDevice("Rex")
        val map = waitFragment(dashboard, "TrackerMapViewFragment")
        map.requireView().findViewById<View>(id("trackingModeButton")).performClick()
        val overlay = waitFragment(dashboard, "TrackerModeOverlayDialogFragment")
        overlay.requireView().findViewById<View>(id("performanceMode")).performClick()
        assertTrue(Launcher.waitUntil { backend.state()["states"].asJsonObject["tracker-0001"].asJsonObject["locationTrackingMode"].asString == "performance" })
    }

    @Test
    fun theMapsFullScreenButtonMovesTheCarouselOutOfViewAndBack() {
        val dashboard = openDevice("Rex")
        val page = waitFragment(dashboard, "TrackerMapViewFragment").requireView()
        val button = page.findViewById<View>(id("btnToggleExpandCollapse"))
        val carousel = dashboard.findViewById<View>(id("carouselContainer"))
        val tabs = dashboard.findViewById<View>(id("tabsContainer"))
        assertTrue(Launcher.waitUntil { button.isShown })
        // MotionLayout moves its views as each frame is drawn; Robolectric draws none, so the test draws them as a screen would.
        val screen = dashboard.window.decorView
        // A bitmap the size of the screen serves only as a draw target; what is drawn into it is
        // never read.
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        // Where the carousel and the map stand on the screen, and their sizes.
        val places = { screen.draw(frame); listOf(carousel, page.findViewById<View>(id("mapView"))).map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.toList() + v.width + v.height } }
        // before[0][1] is the carousel's top y on screen, the spot the tabs must reach once it is
        // collapsed.
        val before = places()
        button.performClick()
        // Above the dashboard's top edge, the tabs up to where the carousel was.
        assertTrue(Launcher.waitUntil(5_000) { screen.draw(frame); carousel.bottom <= 0 && IntArray(2).also { tabs.getLocationOnScreen(it) }[1] == before[0][1] })
        button.performClick()
        // List equality compares each coordinate and size, so the page must return exactly to its
        // starting layout.
        assertTrue(Launcher.waitUntil(5_000) { places() == before })
    }

    @Test
    fun theAlexaIntroOpensTheAlexaSkill() {
        val dashboard = openDevice("Rex")
        val intro = waitFragment(dashboard, "AlexaIntroFragment")
        // Its page shown, both buttons lie inside the sheet's window, where a finger reaches them.
        val window = (intro as DialogFragment).requireDialog().window!!.decorView
        assertTrue(Launcher.waitUntil { "Find your tracker with Alexa" in Launcher.visibleTexts(window) })
        for (name in listOf("blackButton", "outlineButton")) assertInsideWindow(name, intro.requireView().findViewById(id(name)), window)
        clickText(intro.requireView(), "Link Alexa")
        assertTrue(Launcher.waitUntil { shadowOf(dashboard).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        // nextStartedActivity removes the queued view intent that the wait only peeked at, then
        // checks that its data points at the skill.
        assertTrue(shadowOf(dashboard).nextStartedActivity.dataString!!.contains("alexa"))
    }

    @Test
    fun theHistoryListsTheEventsAndOpensOne() {
        val dashboard = openDevice("Rex")
        val history = openTab(dashboard, "History", "TrackerHistoryViewFragment")
        val list = history.requireView().findViewById<RecyclerView>(id("historyListRecyclerView"))
        // The seeded events of tracker-0001 under their day's header (a second header when the last hours span midnight).
        assertTrue(Launcher.waitUntil { (list.adapter?.itemCount ?: 0) >= 4 })
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the list
        // scrolls there and waits before tapping.
        list.scrollToPosition(1)
        assertTrue(Launcher.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFragment(dashboard, "TrackerHistoryDetailViewFragment")
    }

    @Test
    fun deletingASafeZoneRemovesIt() {
        val zones = openZones()
        val dashboard = zones.requireActivity()
        zones.requireView().findViewById<View>(id("zoneItemDelete")).performClick()
        // A lambda so each call searches the whole window again: the confirm dialog appears after
        // the delete tap, and only a shown view with that id counts.
        val yes = { descendants(dashboard.window.decorView).firstOrNull { it.id == id("primary_cta") && it.isShown } }
        assertTrue(Launcher.waitUntil { yes() != null })
        yes()!!.performClick()
        assertTrue(Launcher.waitUntil { backend.state().getAsJsonArray("geofences").none { it.asJsonObject["geofenceUid"].asString == "geo-0001" } })
        assertTrue(Launcher.waitUntil { "Home" !in Launcher.visibleTexts(zones.requireView()) })
    }

    @Test
    fun choosingPowerSavingInSettingsSetsTheTrackingMode() {
        val dashboard = openDevice("Rex")
        val settings = openTab(dashboard, "Settings", "TrackerSettingsFragment")
        // A finger on the button presses it before the click; the settings only save presses.
        settings.requireView().findViewById<View>(id("radioBtnTrackingModePowerSave")).apply { isPressed = true }.performClick()
        assertTrue(Launcher.waitUntil { backend.state()["states"].asJsonObject["tracker-0001"].asJsonObject["locationTrackingMode"].asString == "power_save" })
    }

    @Test
    fun thePetProfileShowsThePet() {
        val dashboard = openSettingsItem("editPetProfile")
        val profile = waitFragment(dashboard, "PetProfileFragment")
        // Seeded pet profile values; containsAll passes while other texts are shown too.
        assertTrue(Launcher.waitUntil { Launcher.visibleTexts(profile.requireView()).containsAll(listOf("Beagle", "Male", "Playful")) })
        profile.requireView().findViewById<View>(id("editSex")).performClick()
        waitFragment(dashboard, "PetInfoFragment")
    }

    @Test
    fun changingThePetsBreedSavesItInThePetProfile() {
        val dashboard = openSettingsItem("editPetProfile")
        val profile = waitFragment(dashboard, "PetProfileFragment")
        assertTrue(Launcher.waitUntil { "Beagle" in Launcher.visibleTexts(profile.requireView()) })
        profile.requireView().findViewById<View>(id("editBreed")).performClick()
        val breed = waitFragment(dashboard, "PetBreedFragment")
        val input = breed.requireView().findViewById<SmartLifeTextInput>(id("petBreedEditText"))
        // Waiting for the prefilled breed first means the screen's own load cannot replace the
        // text typed next.
        assertTrue(Launcher.waitUntil { input.text == "Beagle" })
        input.setText("Labrador")
        breed.requireView().findViewById<View>(id("petBreedConfirmButton")).performClick()
        assertTrue(Launcher.waitUntil { backend.device("tracker-0001")["customInfo"].asJsonObject["usageData"].asJsonObject["profilePet"].asJsonObject["breed"].asString == "Labrador" })
        // Saved, the app goes back to the profile, which shows the new breed.
        assertTrue(Launcher.waitUntil { "Labrador" in Launcher.visibleTexts(waitFragment(dashboard, "PetProfileFragment").requireView()) })
    }

    @Test
    fun addingASafeZoneSavesIt() {
        val zones = openZones()
        val dashboard = zones.requireActivity()
        zones.requireView().findViewById<View>(id("addZoneFab")).performClick()
        val geofence = waitFragment(dashboard, "TrackerGeofenceFragment")
        // The circle is measured on a Google map, which does not render here (no Play services): Next stays
        // disabled. So the circle it would give (the default 250 m) goes to the name screen as Next sends it.
        val zone = geofence.requireArguments().getParcelable<ZoneViewData>("zone_view_data")!!
        val circle = CircleDetails(Coordinate(51.5010, -0.1420), 250.0)
        // Calls the router as Next would, with the zone's other fields kept by copy and only its
        // geofence replaced: empty name, the fixed circle and the zone's own deviceUid.
        Launcher.dashboardRouter(dashboard).onAddEditGeofenceNextClicked(Launcher.navigator(dashboard),
            zone.copy(geofence = Geofence(name = "", circleDetails = circle, deviceUid = zone.deviceUid)))
        val name = waitFragment(dashboard, "TrackerGeofenceNameFragment")
        name.requireView().findViewById<SmartLifeTextInput>(id("textInput")).setText("Park")
        name.requireView().findViewById<View>(id("actionButton")).performClick()
        assertTrue(Launcher.waitUntil { backend.state().getAsJsonArray("geofences").any { it.asJsonObject["name"].asString == "Park" } })
    }

    @Test
    fun changingTheUseCaseSavesIt() {
        val dashboard = openSettingsItem("editDeviceUseCase")
        val screen = waitFragment(dashboard, "CurveUseCaseListFragment")
        val list = screen.requireView().findViewById<RecyclerView>(id("useCaseListRecyclerview"))
        // More than one item, so position 1 exists before scrolling to it.
        assertTrue(Launcher.waitUntil { (list.adapter?.itemCount ?: 0) > 1 })
        list.scrollToPosition(1)
        assertTrue(Launcher.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        val item = list.findViewHolderForAdapterPosition(1)!!.itemView
        // assertEquals on the whole list fails if the row shows any text other than Car.
        assertEquals(listOf("Car"), Launcher.visibleTexts(item))
        item.performClick()
        screen.requireView().findViewById<View>(id("nextButton")).performClick()
        assertTrue(Launcher.waitUntil { backend.device("tracker-0001")["customInfo"].asJsonObject["usageData"].asJsonObject["useCaseNow"].asString == "Car" })
    }

    @Test
    fun learnMoreOpensTheCurveTutorial() {
        val dashboard = openSettingsItem("learnMore")
        val tutorial = waitFragment(dashboard, "TutorialFragment")
        // Its Next button lies inside the window, where a finger reaches it.
        val window = dashboard.window.decorView
        assertTrue(Launcher.waitUntil { "Next" in Launcher.visibleTexts(window) })
        // The first shown TextView reading exactly Next inside the tutorial is the one measured.
        assertInsideWindow("Next", descendants(tutorial.requireView()).first { it is TextView && it.isShown && it.text.toString() == "Next" }, window)
    }

    @Test
    fun aVMultiTrackerPageHasItsOwnTabs() {
        val dashboard = openDevice("Keys")
        waitFragment(dashboard, "VMultiTrackerMapViewFragment")
        val texts = Launcher.visibleTexts(dashboard.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Map", "Zones", "Account", "More")))
    }

    @Test
    fun unlinkingThePartnerAccountUnlinksTheDevice() {
        val dashboard = openDevice("Keys")
        val account = openTab(dashboard, "Account", "VMultiTrackerAccountFragment")
        account.requireView().findViewById<View>(id("btUnlink")).performClick()
        val dialog = waitFragment(dashboard, "VMultiTrackerUnlinkDialogFragment")
        clickText(dialog.requireView(), "Unlink")
        assertTrue(Launcher.waitUntil { backend.device("vmulti-0001")["controlInfo"].asJsonObject["status"].asString == "UNLINKED" })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            // Runs once before any test in the class, so the server is up before the first
            // openDevice.
            StandIns.start()
        }

        /** Logs in and taps the device called [name] in the dashboard carousel. */
        fun openDevice(name: String): Activity = Launcher.openDevice { it.name == name }

        /** Opens Rex's settings tab and taps one of its items (the item, or a view in it). */
        fun openSettingsItem(item: String, click: String? = null, dashboard: Activity = openDevice("Rex")): Activity {
            // The dashboard default is evaluated only when the caller omits it, which logs in and
            // opens Rex.
            val settings = openTab(dashboard, "Settings", "TrackerSettingsFragment")
            val v = settings.requireView().findViewById<View>(id(item))
            (if (click == null) v else v.findViewById(id(click))).performClick()
            return dashboard
        }

        /** Taps the device page's tab with the given label and waits for its fragment. */
        /** Rex's Zones tab, once it lists the seeded zone. */
        fun openZones(): Fragment {
            val zones = openTab(openDevice("Rex"), "Zones", "TrackerZoneViewFragment")
            // Returning only after the seeded Home zone is listed means callers act on a populated
            // list.
            assertTrue(Launcher.waitUntil { "Home" in Launcher.visibleTexts(zones.requireView()) })
            return zones
        }

        /**
         * Waits for the device details fragment, then for a tab whose text equals label, taps that
         * tab's view as a finger would, and returns the named fragment once it is resumed. With
         * duplicate labels, the first tab is used.
         */
        fun openTab(activity: Activity, label: String, fragment: String): Fragment {
            val details = waitFragment(activity, "DashboardDeviceDetailsFragment")
            val tabs = details.requireView().findViewById<TabLayout>(id("deviceTabs"))
            assertTrue(Launcher.waitUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == label } })
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == label }.view.performClick()
            return waitFragment(activity, fragment)
        }

        /**
         * Resolves an id by its resource name at run time in the app's package;
         * Resources.getIdentifier returns 0 when no such id exists.
         */
        fun id(name: String): Int = RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", "com.ixvoza.smartlife")

        /** Asserts that [view] ends above the bottom of [window] (its window's decor view), where a finger reaches it. */
        fun assertInsideWindow(name: String, view: View, window: View) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // Only the vertical edge is checked: a view at y 1700 with height 150 ends at 1850,
            // which passes in a 1920-high window and fails in an 1800-high one.
            assertTrue("$name at ${at[1]}", at[1] + view.height <= window.height)
        }

        /** Lets the app run until a fragment of the given class name is resumed with a view; returns it. */
        fun waitFragment(activity: Activity, simpleName: String, millis: Long = 20_000): Fragment {
            // Assigned on every poll inside the lambda; the Boolean from waitUntil is ignored, and
            // the null check on return decides the outcome.
            var found: Fragment? = null
            Launcher.waitUntil(millis) {
                // Matches by simple class name only, takes the first hit, and requires the
                // fragment to be resumed and to have a view so callers can use requireView.
                found = Launcher.allFragments(activity).firstOrNull { it.javaClass.simpleName == simpleName && it.isResumed && it.view != null }
                found != null
            }
            // On timeout the error lists the activity's description and the simple names of all
            // its fragments, to show where navigation stopped.
            return found ?: error("no $simpleName in\n" + Launcher.describe(activity) + Launcher.allFragments(activity).map { it.javaClass.simpleName })
        }

        /**
         * Pre-order and recursive, with the view itself first: a group holding two text views
         * gives [group, first text, second text].
         */
        fun descendants(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

        /** Taps the shown text [text] under [root], as a finger on it would: the text or the nearest clickable parent. */
        fun clickText(root: View, text: String) {
            // The first shown TextView whose text equals the given text exactly; the error lists
            // the visible texts when none matches.
            var v: View? = descendants(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
                ?: error("no text $text in " + Launcher.visibleTexts(root))
            // Climbs the parents until one is clickable, so a tap on a label reaches its row or
            // button; if none is clickable, v ends null and !! throws.
            while (v != null && !v.isClickable) v = v.parent as? View
            v!!.performClick()
        }
    }
}
