/*
 * Covers the app's Bluetooth work under Robolectric: starting the background link service for a
 * bonded bike, listing a device found by discovery during onboarding, and retrying a failed
 * tracker pairing. Each test first sets up the shadow Bluetooth adapter, permissions and, where
 * needed, location and the backend's state. It then drives the screens and plays Android's part
 * itself by sending broadcasts and creating services. Service starts are read from the application
 * shadow's queue of started services, which startedBleService drains, so each call sees only
 * starts since the previous one. Tracker screens are driven through TrackerTest's helpers.
 */
package com.ixvoza.smartlife.jobs

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.bluetooth.AndroidPhoneKeyProvider
import com.ixvoza.smartlife.bluetooth.service.BleAndroidService
import com.ixvoza.smartlife.commonui.dialogs.TCDialogFragment
import com.ixvoza.smartlife.localstorage.BluetoothPreferences
import com.ixvoza.smartlife.onboarding.catalog.DeviceCatalogFragment
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDevicesFragment
import com.ixvoza.smartlife.onboarding.discovery.bluetooth.TurnOnDeviceBluetoothFragment
import com.ixvoza.smartlife.onboarding.discovery.powerup.PowerUpDeviceFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIns
import com.ixvoza.smartlife.designsystem.R as DesignR
import com.ixvoza.smartlife.onboarding.R as OnboardingR

/** Background Bluetooth link to bonded bikes and trackers; discovering a device over Bluetooth. */
@RunWith(AppHostTestRunner::class)
class BleLinkTest {

    @Test
    fun aBondedBikeStartsTheBluetoothServiceWhenTheAppComesForwardAndAfterBoot() {
        val app = RuntimeEnvironment.getApplication()
        // A phone with Bluetooth on, bonded to the seeded bike, which the app paired earlier.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        // The bike is reached by its MAC; marking it bonded and listing it among the adapter's
        // bonded devices is what the app finds on the phone.
        val bike = adapter.getRemoteDevice(BIKE_MAC)
        shadowOf(bike).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(bike))
        // Stores keys and the MAC under vbike-0001, as a pairing would; the phone key comes from
        // AndroidPhoneKeyProvider for that MAC.
        BluetoothPreferences().run {
            storeKeys("vbike-0001", "cust-0001", AndroidPhoneKeyProvider(app)(BIKE_MAC))
            storeUUID("vbike-0001", BIKE_MAC)
        }

        Launcher.logIn()
        // Login with a bonded, stored bike must have started the service; this call also drains
        // the queue of started services.
        val service = startedBleService()
        assertNotNull(service)
        // Android then creates the service, which the application injects, and starts it.
        Robolectric.buildService(BleAndroidService::class.java, service).create().startCommand(0, 1)
        // Runs the work that start posted to the main thread before the boot broadcast is sent.
        shadowOf(Looper.getMainLooper()).idle()

        // Since the queue was drained at the earlier check, the check below sees only starts
        // recorded after it, including any the boot broadcast causes.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(startedBleService())
    }

    @Test
    fun bluetoothDiscoveryListsTheDeviceAndroidFindsNearby() {
        val app = RuntimeEnvironment.getApplication()
        // Location and Bluetooth on and allowed, as the discovery asks before it scans.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Location enabled as well as granted, since discovery checks both before it scans.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        // The catalog offers the Curve through Bluetooth discovery; Curves advertise "CurveBT-<IMEI>".
        StandIns.start().backend().edit { state ->
            state.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("name").asString == "Curve" }
                .add("deviceUidInput", JsonParser.parseString("""[{"preference": 1, "input": "bluetooth", "additionalInfo": {"keyPrefixes": ["CurveBT"]}}]"""))
        }
        val dashboard = Launcher.logIn()
        // Picks the Curve and accepts its terms; the power-up and turn-on screens follow.
        pickFromCatalog(dashboard, "Curve")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<PowerUpDeviceFragment>(dashboard)?.view != null })
        fragment<PowerUpDeviceFragment>(dashboard)!!.requireView().findViewById<View>(OnboardingR.id.buttonNext).performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<TurnOnDeviceBluetoothFragment>(dashboard)?.view != null })
        val turnOn = fragment<TurnOnDeviceBluetoothFragment>(dashboard)!!.requireView().findViewById<View>(DesignR.id.info_view_primary_cta)
        // isShown keeps the test from clicking a button that is laid out but hidden.
        assertTrue(Launcher.describe(dashboard), turnOn.isShown)
        turnOn.performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<BluetoothDevicesFragment>(dashboard)?.view != null })

        // Android's discovery finds a Curve nearby.
        val curve = adapter.getRemoteDevice("C4:7C:8D:6A:20:02")
        shadowOf(curve).setName("CurveBT-356938035643899")
        // ACTION_FOUND with the device as extra is the broadcast the adapter's discovery would
        // send.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, curve))
        val list = fragment<BluetoothDevicesFragment>(dashboard)!!.requireView().findViewById<RecyclerView>(OnboardingR.id.bluetoothDeviceList)
        // The test expects the device named CurveBT-356938035643899 to be listed as Curve 3899,
        // within 10 seconds.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil(10_000) { "Curve 3899" in Launcher.visibleTexts(list) })
    }

    @Test
    fun aFailedPairingsErrorDoesNotComeBackOverTheNextTry() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val dashboard = TrackerTest.openDevice("Rex")
        // Rex is in pairing mode already, so each try goes straight to the Bluetooth scan.
        StandIns.start().backend().edit { state ->
            state.getAsJsonObject("states").getAsJsonObject("tracker-0001")
                .add("blePairingMode", JsonParser.parseString("""{"status": "on", "advertisingUuid": "REX-BT"}"""))
        }
        val map = TrackerTest.waitFragment(dashboard, "TrackerMapViewFragment")
        // Waits for the map's controls before opening the settings, so the device page is ready.
        assertTrue(Launcher.waitUntil { map.requireView().findViewById<View>(TrackerTest.id("mapTypeButton")).isShown })
        TrackerTest.openSettingsItem("bluetoothSettings", dashboard = dashboard)
        val enable = TrackerTest.waitFragment(dashboard, "PairingEnableBluetoothFragment")
        assertTrue(Launcher.waitUntil { enable.requireView().findViewById<View>(TrackerTest.id("pairingButton")).isEnabled })
        enable.requireView().findViewById<View>(TrackerTest.id("pairingButton")).performClick()
        // Bluetooth goes off as the pairing starts: its scan cannot start, and the pairing fails.
        shadowOf(adapter).setEnabled(false)
        val pairing = TrackerTest.waitFragment(dashboard, "PairingFragment")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Pairing failed" in Launcher.visibleTexts(pairing.requireView()) })
        // Bluetooth on again, the user tries again: the new pairing scans for Rex.
        shadowOf(adapter).setEnabled(true)
        // Bluetooth is back on before the retry, so the new attempt can scan.
        TrackerTest.clickText(pairing.requireView(), "Try again")
        // The error must clear within 5 seconds of the retry.
        assertTrue(Launcher.waitUntil(5_000) { "Pairing failed" !in Launcher.visibleTexts(pairing.requireView()) })
        // Its view is made again while it scans, as on rotation.
        pairing.parentFragmentManager.beginTransaction().detach(pairing).commitNow()
        pairing.parentFragmentManager.beginTransaction().attach(pairing).commitNow()
        // The condition is never met, so this only lets the app run for the full 2 seconds before
        // the view is checked.
        Launcher.waitUntil(2_000) { false }
        assertFalse(Launcher.describe(dashboard), "Pairing failed" in Launcher.visibleTexts(pairing.requireView()))
    }

    /** Picks [name] in the catalog, from the dashboard's add-a-device tile, and accepts its terms. */
    private fun pickFromCatalog(dashboard: Activity, name: String) {
        // The carousel's first item holds the button that starts onboarding.
        val carousel = dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)!!
        assertTrue(Launcher.waitUntil { carousel.findViewHolderForAdapterPosition(0) != null && carousel.adapter!!.itemCount > 1 })
        carousel.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.ixvoza.smartlife.dashboard.R.id.carouseStartOnboardingButton).performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { fragment<DeviceCatalogFragment>(dashboard)?.view != null })
        val list = fragment<DeviceCatalogFragment>(dashboard)!!.requireView().findViewById<RecyclerView>(OnboardingR.id.deviceCatalogList)
        // Waits up to 15 seconds for more than two entries, so the catalog's products have loaded.
        assertTrue(Launcher.waitUntil(15_000) { (list.adapter?.itemCount ?: 0) > 2 })
        // Scrolls to each position in turn and checks its texts, waiting up to 3 seconds for each
        // row; first throws if no row shows name.
        val position = (0 until list.adapter!!.itemCount).first {
            list.scrollToPosition(it)
            Launcher.waitUntil(3_000) { list.findViewHolderForAdapterPosition(it) != null }
            name in Launcher.visibleTexts(list.findViewHolderForAdapterPosition(it)!!.itemView)
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(Launcher.waitUntil { fragment<TCDialogFragment>(dashboard)?.view != null })
        // Confirms the terms dialog the catalog choice opens.
        fragment<TCDialogFragment>(dashboard)!!.requireView().findViewById<View>(com.ixvoza.smartlife.commonui.R.id.buttonConfirm).performClick()
    }

    /**
     * Searches only the activity's top-level fragments and takes the first match; the cast fails
     * for an activity that is not a FragmentActivity.
     */
    private inline fun <reified T : Fragment> fragment(activity: Activity): T? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The start of [BleAndroidService] among the services the app started since the last call. */
    private fun startedBleService(): Intent? {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // generateSequence calls nextStartedService until it returns null, so the whole queue is
        // consumed; lastOrNull keeps the latest start aimed at BleAndroidService, or null if there
        // is none.
        return generateSequence { application.nextStartedService }.lastOrNull { it.component?.className == BleAndroidService::class.java.name }
    }

    companion object {
        /**
         * The MAC under which the bike is bonded on the adapter and stored in
         * BluetoothPreferences.
         */
        const val BIKE_MAC = "C4:7C:8D:6A:10:01"

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
