package com.ixvoza.smartlife.jobs

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.activities.DevicePlanActivity
import com.ixvoza.smartlife.activities.PlanServiceListActivity
import com.ixvoza.smartlife.devicedetails.ui.LegacySubscriptionDetailsFragment
import com.ixvoza.smartlife.devicedetails.ui.customization.CropImageFragment
import com.ixvoza.smartlife.devicedetails.ui.customization.CustomizeDeviceFragment
import com.ixvoza.smartlife.devicedetails.ui.primecontact.VHomeEditPrimeContactFragment
import com.ixvoza.smartlife.devicedetails.ui.removedevice.RemoveDeviceFragment
import com.ixvoza.smartlife.devicedetails.ui.removedevice.RemoveDeviceSuccessFragment
import com.ixvoza.smartlife.devicedetails.ui.unlockdevice.UnlockDeviceFragment
import com.ixvoza.smartlife.devicedetails.ui.unlockdevice.UnlockDeviceSuccessFragment
import com.ixvoza.smartlife.services.trusted.ContactListActivationFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsConfigurationDeviceDetailsFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsManuallyFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandIns

/**
 * Legacy ("activation-only") devices: the seeded Suitcase luggage tracker, reached as
 * a user does, from the subscriptions list to its legacy subscription page.
 */
@RunWith(AppHostTestRunner::class)
class LegacyDeviceTest {

    /**
     * Opens the page and waits for "Plan and services" before reading any texts, because the
     * page's content arrives after the fragment is shown and an earlier read would miss the device
     * name and status.
     */
    @Test
    fun legacySubscriptionPageShowsTheDeviceAndItsPlan() {
        val page = openLegacyPage()
        assertTrue(Launcher.waitUntil { "Plan and services" in Launcher.visibleTexts(page.window.decorView) })
        val texts = Launcher.visibleTexts(page.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Suitcase", "Active", "Plan and services")))
        // tapCard only locates the plan card here without clicking it. A non-null result means a
        // card showing exactly the plan's commercial name appeared within tapCard's 15 000 ms
        // wait.
        assertTrue(tapCard(page, "Luggage annual") != null)
    }

    /** Plan and services, then cancel the plan. */
    @Test
    fun cancelThePlanFromPlanAndServices() {
        val page = openLegacyPage()
        tapCard(page, "Luggage annual")!!.performClick()
        // The plan card starts PlanServiceListActivity. follow is given up to 20 000 ms to reach
        // an activity matching the predicate, and the next assertion fails with a description of
        // whatever was reached instead.
        val plans = Launcher.follow(page, 20_000) { it is PlanServiceListActivity }
        assertTrue(Launcher.describe(plans), plans is PlanServiceListActivity)
        val list = plans.findViewById<RecyclerView>(com.ixvoza.smartlife.priceplan.R.id.serviceAddons)
        // The plan's row is at adapter position 1, so the list must hold more than one item before
        // scrolling there.
        assertTrue(Launcher.waitUntil { (list.adapter?.itemCount ?: 0) > 1 })
        list.scrollToPosition(1)
        // scrollToPosition only requests the scroll, and the view holder is not bound until a
        // later layout pass, so its presence is polled before it is read.
        assertTrue(Launcher.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        val plan = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(Launcher.visibleTexts(plan).contains("Luggage annual"))
        withText(plan, "Cancel plan")!!.performClick()
        val planPage = Launcher.follow(plans, 20_000) { it is DevicePlanActivity }
        assertTrue(Launcher.describe(planPage), "Luggage annual" in Launcher.visibleTexts(planPage.window.decorView))
        // Deactivate opens the cancel confirmation. Its confirm button does not exist until then,
        // so it is polled for before it is clicked.
        planPage.findViewById<View>(com.ixvoza.smartlife.priceplan.R.id.plan_details_active_bt_deactivate)!!.performClick()
        assertTrue(Launcher.waitUntil { planPage.findViewById<View>(com.ixvoza.smartlife.priceplan.R.id.cancel_plan_bt_confirm) != null })
        planPage.findViewById<View>(com.ixvoza.smartlife.priceplan.R.id.cancel_plan_bt_confirm)!!.performClick()
        assertTrue(Launcher.describe(planPage), Launcher.waitUntil {
            "Cancellation requested" in Launcher.visibleTexts(planPage.window.decorView)
        })
        // The on-screen message alone would not show that the request reached the server, so the
        // stored subscription status is checked as well.
        assertEquals("CANCELLED", subscriptionStatus())
    }

    @Test
    fun renameTheDeviceFromTheEditAction() {
        val page = openLegacyPage()
        // The toolbar's right action opens the customise screen. clickMenuItem returns false while
        // the menu is not yet inflated, so the click is retried inside waitUntil.
        assertTrue(Launcher.waitUntil { shadowOf(page).clickMenuItem(com.ixvoza.smartlife.appfoundation.R.id.right_action) })
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is CustomizeDeviceFragment } })
        page.findViewById<EditText>(com.ixvoza.smartlife.devicedetails.R.id.deviceCustomizeEditText)!!.setText("Blue suitcase")
        // On the customise screen the same right action saves the typed name.
        assertTrue(Launcher.waitUntil { shadowOf(page).clickMenuItem(com.ixvoza.smartlife.appfoundation.R.id.right_action) })
        assertTrue(Launcher.describe(page), Launcher.waitUntil { backend.device(LUGGAGE)!!["name"].asString == "Blue suitcase" })
        // Back on the legacy page, which shows the new name.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { "Blue suitcase" in Launcher.visibleTexts(page.window.decorView) })
    }

    /** A photo from the gallery, cropped, becomes the device's image. */
    @Test
    fun changeThePhotoFromTheGallery() {
        // The image permission is granted before anything opens, so the app already holds it when
        // the gallery option is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val page = openLegacyPage()
        assertTrue(Launcher.waitUntil { shadowOf(page).clickMenuItem(com.ixvoza.smartlife.appfoundation.R.id.right_action) })
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is CustomizeDeviceFragment } })
        page.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.deviceCustomizeEditImage)!!.performClick()
        page.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.deviceCustomizeGallery)!!.performClick()
        // The gallery hands back a picture.
        assertTrue(Launcher.waitUntil { shadowOf(page).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_GET_CONTENT })
        val picture = File(page.cacheDir, "picked.png")
        // A 640×480 PNG written to the cache gives the gallery result a real file Uri that the
        // crop screen can decode.
        FileOutputStream(picture).use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Robolectric on JDK 17 cannot close a content provider's file descriptor (java.io is not opened to it),
        // so the file the crop writes through the app's FileProvider, and the upload reads, is kept here.
        val cropped = ByteArrayOutputStream()
        // The content Uri the crop output goes through. Both suppliers are keyed on it, so the
        // crop's write and the upload's read share one in-memory buffer.
        val crop = Uri.parse("content://com.ixvoza.smartlife/files/camera/temporaryCroppedPicture.jpg")
        // reset() runs on each open for writing, so every write replaces the bytes of an earlier
        // one instead of appending to them.
        shadowOf(page.contentResolver).registerOutputStreamSupplier(crop) { cropped.apply { reset() } }
        // Each open for reading gets a fresh stream over the bytes as they stand at that moment,
        // so a reader opened after the crop sees the cropped image.
        shadowOf(page.contentResolver).registerInputStreamSupplier(crop) { ByteArrayInputStream(cropped.toByteArray()) }
        // nextStartedActivityForResult takes the intent peeked above off the queue, and the picked
        // file's Uri is handed back to the activity with RESULT_OK.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The crop screen shows the picture (its loading veil goes), then saves the framed part.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is CropImageFragment && it.view?.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.loadingOverlay)?.visibility == View.GONE } })
        page.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.device_customize_crop_save)!!.performClick()
        // The crop fragment has been removed and the customise fragment is resumed, so the right
        // action below belongs to the customise screen again.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).none { it is CropImageFragment } && fragments(page).any { it is CustomizeDeviceFragment && it.isResumed } })
        assertTrue(Launcher.waitUntil { shadowOf(page).clickMenuItem(com.ixvoza.smartlife.appfoundation.R.id.right_action) })
        // Uploaded to the media gateway, the picture's file is the device's image; the screen closes.
        assertTrue(Launcher.describe(page) + backend.device(LUGGAGE), Launcher.waitUntil {
            // singleOrNull requires exactly one image entry, so an added entry that left an old
            // one in place would not count. Its category must be uploadedImage.
            backend.device(LUGGAGE)!!.getAsJsonArray("imageInfo")?.singleOrNull()?.asJsonObject?.get("category")?.asString == "uploadedImage"
        })
        // The stored image id must start with "file", as set by the media upload path.
        assertTrue(backend.device(LUGGAGE)!!.getAsJsonArray("imageInfo")[0].asJsonObject["id"].asString.startsWith("file"))
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).none { it is CustomizeDeviceFragment } })
    }

    /** A deactivated device offers its removal. */
    @Test
    fun removeADeactivatedDevice() {
        // arrange runs after login, so the seeded device is still active while the dashboard
        // loads. Only later reads, such as the legacy page's, see it as DEACTIVATED.
        val page = openLegacyPage(arrange = { luggage(it).addProperty("status", "DEACTIVATED") })
        assertTrue(Launcher.describe(page), Launcher.waitUntil { withText(page.window.decorView, "Remove device") != null })
        withText(page.window.decorView, "Remove device")!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is RemoveDeviceFragment } })
        page.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.removeDeviceButton)!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is RemoveDeviceSuccessFragment } })
        // backend.device returns null once the device record has been deleted.
        assertEquals(null, backend.device(LUGGAGE))
    }

    @Test
    fun smsCommandsOfASimOnlyDevice() {
        // simOnly runs before login, so the device already points at the SIM-only product and
        // hardware when the app first fetches them.
        val page = openLegacyPage(beforeLogIn = ::simOnly)
        tapCard(page, "Activity")!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { page.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.commands_welcome_bt_start)?.isShown == true })
        page.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.commands_welcome_bt_start)!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { page.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.commands_et_command)?.isShown == true })
        // The command typed into the commands screen is echoed back in the device's SMS list.
        page.findViewById<EditText>(com.ixvoza.smartlife.devicedetails.R.id.commands_et_command)!!.setText("STATUS#")
        page.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.commands_fl_submit_command)!!.performClick()
        // The command goes out through the backend and comes back in the device's SMS list.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { "STATUS#" in Launcher.visibleTexts(page.window.decorView) })
        // About 5 s after the send the list is fetched again, with each message's time from the backend.
        Launcher.waitUntil(15_000) { false }
        assertTrue(Launcher.describe(page), "STATUS#" in Launcher.visibleTexts(page.window.decorView))
    }

    @Test
    fun unlockTheImeiOfALockedDevice() {
        // A SIM-only device whose IMEI is not whitelisted is locked to the SIM.
        val page = openLegacyPage(beforeLogIn = { simOnly(it); luggage(it).addProperty("whitelistedDeviceType", "false") })
        // With the IMEI not whitelisted on a SIM-only device, the page offers an "Unlock device"
        // card.
        tapCard(page, "Unlock device")!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is UnlockDeviceFragment } })
        page.findViewById<View>(com.ixvoza.smartlife.devicedetails.R.id.unlock_device_bt_confirm)!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is UnlockDeviceSuccessFragment } })
        // The unlock is confirmed by the action name stored in the device's lastTransactionInfo.
        assertEquals("UNLOCK_IMEI", backend.device(LUGGAGE)!!.getAsJsonObject("lastTransactionInfo")?.get("action")?.asString)
    }

    /** The product lets the owner name a prime contact. */
    @Test
    fun editThePrimeContact() {
        // isPrimaryContactEnabled on the luggage product, set before login, is what this test
        // relies on to bring the "Owner details" card to the page.
        val page = openLegacyPage(beforeLogIn = { product(it, "prod-luggage").addProperty("isPrimaryContactEnabled", true) })
        tapCard(page, "Owner details")!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is VHomeEditPrimeContactFragment } })
        // The common UI's R.id class is read by reflection. getField(name).getInt(null) reads the
        // static id constant, and an unknown name throws NoSuchFieldException.
        val r = com.ixvoza.smartlife.commonui.R.id::class.java
        fun field(name: String) = page.findViewById<EditText>(r.getField(name).getInt(null))!!
        field("contactNameEditText").setText("Jo")
        field("contactSurnameEditText").setText("Doe")
        field("contactMobileEditText").setText("+447700900123")
        field("contactEmailEditText").setText("jo@example.com")
        field("contactLocationEditText").setText("London")
        // Saving sends the prime contact, and the check waits for its phone number under
        // customInfo.primeContact on the device record.
        page.findViewById<View>(com.ixvoza.smartlife.commonui.R.id.contactSaveButton)!!.performClick()
        assertTrue(Launcher.describe(page) + backend.device(LUGGAGE), Launcher.waitUntil {
            backend.device(LUGGAGE)!!.getAsJsonObject("customInfo").getAsJsonObject("primeContact")?.get("phone_number")?.asString == "+447700900123"
        })
        // Saved, the edit screen leaves for the legacy page.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).none { it is VHomeEditPrimeContactFragment } })
    }

    /** The product offers emergency (trusted) contacts as a service. */
    @Test
    fun configureEmergencyContacts() {
        // Gson's JsonObject.add replaces any existing "services" member, so the luggage product
        // offers exactly the trusted-contacts service in TRUSTED_CONTACTS.
        val page = openLegacyPage(beforeLogIn = { product(it, "prod-luggage").add("services", JsonParser.parseString(TRUSTED_CONTACTS)) })
        tapCard(page, "Emergency contacts")!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is EmergencyContactsConfigurationDeviceDetailsFragment } })
        // A device without a contact list yet: nothing to update until contacts are chosen.
        val update = page.findViewById<View>(com.ixvoza.smartlife.services.R.id.emergency_contacts_configuration_bt_update)!!
        // The update button is shown but disabled while the device has no contact list and nothing
        // has been chosen.
        assertTrue(update.isShown && !update.isEnabled)
        // The user has let the app read the phone's contacts; none fits, so the contact is typed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The services module's ids are looked up by name through reflection, and view() returns
        // null when the view is not currently in the hierarchy.
        val s = com.ixvoza.smartlife.services.R.id::class.java
        fun view(name: String) = page.findViewById<View>(s.getField(name).getInt(null))
        view("emergency_contacts_configuration_list_cell_ll_add_contact_button")!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { view("emergency_contacts_list_bt_add_contact_manually")?.isShown == true })
        view("emergency_contacts_list_bt_add_contact_manually")!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is EmergencyContactsManuallyFragment } && view("etMobile")?.isShown == true })
        (view("etName") as EditText).setText("Jo Doe")
        (view("etMobile") as EditText).setText("+447400123456")
        // Save becomes enabled once both the name and the mobile number are filled in.
        assertTrue(view("btSave")!!.isEnabled)
        view("btSave")!!.performClick()
        // Back on the configuration screen, the contact is in the list and the list can be applied.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).none { it is EmergencyContactsManuallyFragment } &&
            Launcher.visibleTexts(page.window.decorView).containsAll(listOf("Jo Doe", "+447400123456")) })
        // With a chosen contact in the list, the update button is enabled and applies the list to
        // the device.
        val apply = view("emergency_contacts_configuration_bt_update")!!
        assertTrue(apply.isEnabled)
        apply.performClick()
        // The apply involves more than one backend round trip, so it gets a longer 20 000 ms wait
        // for customInfo.appliedContactList to appear.
        assertTrue(Launcher.describe(page) + backend.device(LUGGAGE), Launcher.waitUntil(20_000) {
            backend.device(LUGGAGE)!!.getAsJsonObject("customInfo")?.getAsJsonObject("appliedContactList") != null
        })
        val applied = backend.device(LUGGAGE)!!.getAsJsonObject("customInfo").getAsJsonObject("appliedContactList")
        // single() fails if the applied list holds no contact or more than one, so a duplicate
        // entry would fail the test here.
        val contact = applied.getAsJsonArray("contacts").single().asJsonObject
        assertEquals("Jo Doe" to "+447400123456", contact["name"].asString to contact["phone_number"].asString)
        // Applied, the service flow closes on the legacy page.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).none { it is EmergencyContactsConfigurationDeviceDetailsFragment || it is ContactListActivationFragment } })
        // Text ending in "ID: luggage-0001" is how openLegacyPage also recognises the legacy page.
        assertTrue(Launcher.describe(page), Launcher.visibleTexts(page.window.decorView).any { it.endsWith("ID: $LUGGAGE") })
    }

    /** The phone's contacts: Anna's row shows her photo; searching for Ben, the same row shows him, who has none, without it. */
    @Test
    fun aPhoneContactWithoutAPhotoShowsNone() {
        // A 64×64 PNG in the app cache serves as the first contact's photo. Its file Uri is handed
        // to the provider through the companion field.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "anna.png")
        FileOutputStream(photo).use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Set before the provider is queried, because query reads the companion value on every
        // call.
        PhoneContacts.annasPhoto = Uri.fromFile(photo).toString()
        // Registers PhoneContacts under ContactsContract.AUTHORITY, so the app's contacts queries,
        // including the phone-number lookups, reach this provider.
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // Without this grant, the provider's query throws a SecurityException and counts the
        // refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val page = openLegacyPage(beforeLogIn = { product(it, "prod-luggage").add("services", JsonParser.parseString(TRUSTED_CONTACTS)) })
        tapCard(page, "Emergency contacts")!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is EmergencyContactsConfigurationDeviceDetailsFragment } })
        val s = com.ixvoza.smartlife.services.R.id::class.java
        fun view(name: String) = page.findViewById<View>(s.getField(name).getInt(null))
        view("emergency_contacts_configuration_list_cell_ll_add_contact_button")!!.performClick()
        // A lambda, so that every poll looks the list up again. The list is only created once the
        // picker opens.
        val list = { view("emergency_contacts_list_lv_contacts_list") as RecyclerView? }
        // Reads the drawable of the icon in the row at adapter position 0. It is null when that
        // row is not bound or its ImageView holds no drawable.
        fun firstRowsPhoto() = list()?.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<ImageView>(s.getField("emergency_contacts_list_cell_iv_contact_icon").getInt(null))?.drawable
        // Waits for the first contact's name to show and for row 0's icon to hold a drawable,
        // meaning the photo was loaded.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { "Anna" in Launcher.visibleTexts(page.window.decorView) && firstRowsPhoto() != null })
        (view("emergency_contacts_list_et_search_box") as EditText).setText("ben")
        assertTrue(Launcher.describe(page), Launcher.waitUntil { Launcher.visibleTexts(list()!!).contains("Ben") })
        // Row 0 now belongs to a contact without a photo, so any drawable still showing there
        // fails this check.
        assertEquals(null, firstRowsPhoto())
    }

    /** The server's list for the device holds no contacts; the user removes the one contact shown and updates. */
    @Test
    fun removeTheLastEmergencyContact() {
        // The server's contact list cl-0900 has zero items, while the device's applied list of the
        // same id and version 1 holds one contact. That mismatch is the state the screen starts
        // from.
        val page = openLegacyPage(beforeLogIn = {
            product(it, "prod-luggage").add("services", JsonParser.parseString(TRUSTED_CONTACTS))
            it.getAsJsonArray("contactLists").add(JsonParser.parseString(
                """{"id":"cl-0900","version":"1","contactListTypeId":"type001","contactListName":"Suitcase_luggage-0001",
                "friendlyName":"Suitcase_luggage-0001","contacts":{"offset":0,"count":0,"totalItems":0,"items":[]}}"""))
            luggage(it).getAsJsonObject("customInfo").add("appliedContactList", JsonParser.parseString(
                """{"id":"cl-0900","version":"1","contactListTypeId":"type001","contactListName":"Suitcase_luggage-0001",
                "contacts":[{"id":"ab-0001","priorityOrder":1,"name":"Grandma","phone_number":"+447700900101","relation":"grandparent"}]}"""))
        })
        tapCard(page, "Emergency contacts")!!.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is EmergencyContactsConfigurationDeviceDetailsFragment } &&
            "Grandma" in Launcher.visibleTexts(page.window.decorView) })
        val s = com.ixvoza.smartlife.services.R.id::class.java
        fun view(name: String) = page.findViewById<View>(s.getField(name).getInt(null))
        // Climbs from the text view to the nearest ancestor with a click listener, which is the
        // contact row that opens the edit screen.
        var row = withText(page.window.decorView, "Grandma")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).any { it is EmergencyContactsManuallyFragment } && view("btRemove")?.isShown == true })
        view("btRemove")!!.performClick()
        // Removing a contact asks for confirmation in a dialog. ShadowDialog returns the most
        // recently created one.
        assertTrue(Launcher.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(com.ixvoza.smartlife.commonui.R.id.custom_dialog_positive_button).performClick()
        // After removal the edit screen closes and the contact is gone from the configuration
        // list, while the update button remains shown.
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).none { it is EmergencyContactsManuallyFragment } &&
            view("emergency_contacts_configuration_bt_update")?.isShown == true && "Grandma" !in Launcher.visibleTexts(page.window.decorView) })
        val update = view("emergency_contacts_configuration_bt_update")!!
        assertTrue(update.isEnabled)
        update.performClick()
        // The emptied list goes to the server as a modify request (its version moves on) and is applied to the device.
        assertTrue(Launcher.describe(page) + backend.device(LUGGAGE), Launcher.waitUntil(20_000) {
            // The modify request moves the list's version from "1" to "2", and the device's
            // applied list must carry the new version.
            backend.device(LUGGAGE)!!.getAsJsonObject("customInfo").getAsJsonObject("appliedContactList")?.get("version")?.asString == "2"
        })
        assertTrue(Launcher.describe(page), Launcher.waitUntil { fragments(page).none { it is EmergencyContactsConfigurationDeviceDetailsFragment || it is ContactListActivationFragment } })
    }

    /** Cancel an add-on from plan and services. */
    @Test
    fun cancelAnAddOn() {
        // The add-on is added to myAddons before login, so the page's plan card counts it.
        val page = openLegacyPage(beforeLogIn = { it.getAsJsonArray("myAddons").add(JsonParser.parseString(ADDON)) })
        // With add-ons, the plan card leads to the plan and all services.
        tapCard(page, "Luggage annual (add-ons: 1)")!!.performClick()
        val plans = Launcher.follow(page, 20_000) { it is PlanServiceListActivity }
        val list = plans.findViewById<RecyclerView>(com.ixvoza.smartlife.priceplan.R.id.serviceAddons)
        // The add-on's row is at adapter position 3, so the list must have more than three items
        // first.
        assertTrue(Launcher.waitUntil { (list.adapter?.itemCount ?: 0) > 3 })
        list.scrollToPosition(3)
        assertTrue(Launcher.waitUntil { list.findViewHolderForAdapterPosition(3) != null })
        val addon = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertTrue(Launcher.visibleTexts(addon).toString(), "Insurance monthly" in Launcher.visibleTexts(addon))
        // Its current term ends on a date.
        assertTrue(Launcher.visibleTexts(addon).toString(), Launcher.visibleTexts(addon).any { Regex("Ends on \\d\\d/\\d\\d/\\d{4}").matches(it) })
        withText(addon, "Cancel add-on")!!.performClick()
        // Cancelling asks for confirmation. Its "Yes, cancel add-on" button is polled for in the
        // activity's whole view tree.
        assertTrue(Launcher.describe(plans), Launcher.waitUntil { withText(plans.window.decorView, "Yes, cancel add-on") != null })
        withText(plans.window.decorView, "Yes, cancel add-on")!!.performClick()
        assertTrue(Launcher.describe(plans), Launcher.waitUntil { addonStatus() == "CANCELLED" })
        assertTrue(Launcher.describe(plans), Launcher.waitUntil { "Add-on cancelled" in Launcher.visibleTexts(plans.window.decorView) })
    }

    /**
     * Reads the status of the first myAddons entry whose deviceUid is LUGGAGE. first throws
     * NoSuchElementException if there is none.
     */
    private fun addonStatus() = backend.state().getAsJsonArray("myAddons").map { it.asJsonObject }
        .first { it["deviceUid"].asString == LUGGAGE }["status"].asString

    /**
     * Reads subscriptionInfo.status from the first subscription whose deviceUid is LUGGAGE. first
     * throws NoSuchElementException if there is none.
     */
    private fun subscriptionStatus() = backend.state().getAsJsonArray("subscriptions").map { it.asJsonObject }
        .first { it["deviceUid"].asString == LUGGAGE }.getAsJsonObject("subscriptionInfo")["status"].asString

    /**
     * Lists only the fragments added directly to the activity's support fragment manager, not
     * child fragments. The cast holds for the pages openLegacyPage returns.
     */
    private fun fragments(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments

    /**
     * Each read goes through StandIns.start() and asks it for the backend, the same start that
     * startStandIns calls before the tests.
     */
    private val backend get() = StandIns.start().backend()

    /** The Suitcase as a SIM-only device (the product that has SMS commands and IMEI locks). */
    private fun simOnly(state: JsonObject) {
        // Adds a sim_only product, prod-sim, whose hardwareUid the device is pointed at below.
        state.getAsJsonArray("products").add(JsonParser.parseString(
            """{"productId":"prod-sim","name":"SIM only","category":"sim_only","hardwareUid":"vodafone_sim_only","manufacturer":"Vodafone","model":"SIM","controllable":false}"""))
        // add replaces the device's existing hardwareType and productInfo members, so the device
        // now resolves to the SIM-only product.
        luggage(state).add("hardwareType", JsonParser.parseString("""{"hardwareUid":"vodafone_sim_only"}"""))
        luggage(state).add("productInfo", JsonParser.parseString("""{"id":"prod-sim"}"""))
    }

    /**
     * Returns the product's JsonObject from inside state itself, so edits to the result change the
     * state. first throws if no product has that productId.
     */
    private fun product(state: JsonObject, id: String) = state.getAsJsonArray("products").map { it.asJsonObject }.first { it["productId"].asString == id }

    /**
     * Returns the live LUGGAGE device object inside state, found the same way as the product.
     */
    private fun luggage(state: JsonObject) = state.getAsJsonArray("devices").map { it.asJsonObject }.first { it["deviceUid"].asString == LUGGAGE }

    /** The phone's address book, as its contacts provider answers an app that may read it: Anna, with a photo, and Ben. */
    class PhoneContacts : ContentProvider() {
        /**
         * Returning true tells the framework the provider loaded.
         */
        override fun onCreate() = true

        /**
         * Ignores projection, selection and sort order. Only the permission, the Uri and the first
         * selection argument shape the answer.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            // The permission check comes first. Every query without READ_CONTACTS is counted in
            // refused and fails with a SecurityException, as a contacts provider refuses an app
            // without access.
            if (context!!.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                refused++
                throw SecurityException("Permission Denial: reading contacts requires ${Manifest.permission.READ_CONTACTS}")
            }
            // Phone-number lookups get a one-row, one-column cursor. A first selection argument of
            // "1" returns the first contact's number, and any other value returns the second's.
            if (uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI) return MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER))
                .apply { addRow(arrayOf(if (selectionArgs?.firstOrNull() == "1") "+447700900201" else "+447700900202")) }
            // Any other Uri gets both contacts. Row "1" has the photo Uri from annasPhoto, row "2"
            // has a null photo, and both report a phone number.
            return MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI, ContactsContract.Contacts.HAS_PHONE_NUMBER))
                .apply { addRow(arrayOf("1", "Anna", annasPhoto, 1)); addRow(arrayOf("2", "Ben", null, 1)) }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

        companion object {
            /**
             * Read on every query. While it is null, the first contact has no photo either.
             */
            var annasPhoto: String? = null

            /** The queries refused for want of READ_CONTACTS. */
            @Volatile var refused = 0
        }
    }

    companion object {
        /** Logs in, opens Subscriptions from the side menu and taps the Suitcase (luggage-0001). */
        fun openLegacyPage(beforeLogIn: (JsonObject) -> Unit = {}, arrange: (JsonObject) -> Unit = {}): FragmentActivity {
            // logIn receives beforeLogIn, so those edits shape the state the app loads at login.
            // The returned activity is the dashboard.
            val dashboard = Launcher.logIn(beforeLogIn) as FragmentActivity
            // arrange runs after login. Its edits are seen only by requests made from here on.
            StandIns.start().backend().edit(arrange)
            val carousel = dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.deviceCarousel)!!
            // The carousel must report exactly 6 items before the side menu is used, so the
            // dashboard's device data has loaded.
            assertTrue(Launcher.waitUntil { carousel.adapter?.itemCount == 6 })
            // sideMenu opens the subscriptions entry; the subscriptions list is then shown in the
            // dashboard.
            Launcher.sideMenu(dashboard, com.ixvoza.smartlife.dashboard.R.id.subscription)
            val list = { dashboard.findViewById<RecyclerView>(com.ixvoza.smartlife.dashboard.R.id.subscriptionsList) }
            // The subscriptions list must hold more than five rows before the search for the
            // Suitcase begins.
            assertTrue(Launcher.waitUntil { (list()?.adapter?.itemCount ?: 0) > 5 })
            // The list may still change after it first fills: scroll to its end until the Suitcase shows, as a user would.
            assertTrue(Launcher.describe(dashboard), Launcher.waitUntil {
                // Each poll scrolls to the current last item, so rows added after the first fill
                // are also brought into view.
                list().scrollToPosition(list().adapter!!.itemCount - 1)
                "Suitcase" in Launcher.visibleTexts(dashboard.window.decorView)
            })
            // Searches only the currently attached child rows. first throws if the Suitcase row
            // has scrolled out since the poll above.
            val row = (0 until list().childCount).map { list().getChildAt(it) }.first { "Suitcase" in Launcher.visibleTexts(it) }
            row.performClick()
            // The tap must put a LegacySubscriptionDetailsFragment in the dashboard, and the page
            // must show the device id, before it is handed to a test.
            assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { dashboard.supportFragmentManager.fragments.any { it is LegacySubscriptionDetailsFragment } })
            assertTrue(Launcher.waitUntil { Launcher.visibleTexts(dashboard.window.decorView).any { it.endsWith("ID: $LUGGAGE") } })
            return dashboard
        }

        /** The view in [root] that shows exactly [text]. */
        private fun withText(root: View, text: String): View? = when {
            // Only an exact match of a TextView's whole text counts; text that merely contains the
            // string is skipped. The search is depth-first in child order, returning the first
            // hit.
            root is TextView && root.text.toString() == text -> root
            root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
            else -> null
        }

        /** The legacy page's card (or its button) that shows [text], scrolled into view, once it is there; null if it never is. */
        fun tapCard(page: Activity, text: String): View? {
            var found: View? = null
            // Each poll runs a full findCard scan and keeps its result. waitUntil's own result is
            // ignored, so after 15 000 ms without a match found is still null.
            Launcher.waitUntil(15_000) { found = findCard(page, text); found != null }
            return found
        }

        private fun findCard(page: Activity, text: String): View? {
            val list = page.findViewById<RecyclerView>(com.ixvoza.smartlife.devicedetails.R.id.contentList)
            // An absent adapter counts as zero items, so the scan finds nothing and returns null.
            for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(i)
                // Each position gets up to 2000 ms to be bound after scrolling. A position still
                // unbound after that is skipped by the continue below.
                Launcher.waitUntil(2000) { list.findViewHolderForAdapterPosition(i) != null }
                val item = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
                var view = withText(item, text) ?: continue
                // The text's own clickable view (a button), else the card's.
                while (!view.hasOnClickListeners() && view !== item) view = view.parent as View
                // If the climb reached the item without finding a listener, clickable searches
                // down through the item for the first view that has one.
                return if (view.hasOnClickListeners()) view else clickable(item)
            }
            return null
        }

        /**
         * Depth-first, in child order: returns the view itself if it has a click listener, else
         * the first such descendant, else null.
         */
        private fun clickable(view: View): View? = when {
            view.hasOnClickListeners() -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
            else -> null
        }

        /**
         * The device uid used to find the luggage device, its subscription and its add-on in the
         * backend state, and the id the legacy page shows.
         */
        const val LUGGAGE = "luggage-0001"

        /** An active add-on of the Suitcase (a MyAddon as ciotAddons/v1/addons lists it). */
        const val ADDON = """{"addonUid":"addon-0001","deviceUid":"luggage-0001","serviceUid":"svc-insurance","status":"ACTIVE",
            "userInfo":{"informationChunks":[]},"subscriptionInfo":{"pricePlanInfo":{"pricePlanId":"pp-insurance-monthly",
            "commercialName":"Insurance monthly","pricing":"4.00","recurrency":"monthly","termsAndConditionsSummary":"Cancel any time"},
            "subscriptionStartDateTime":"2026-11-01T00:00:00Z"}}"""

        /** A product's trusted-contacts service, as the market settings describe it. */
        const val TRUSTED_CONTACTS = """[{"name":"Emergency contacts","type":"trustedContacts","isEnabledInOnboarding":true,
            "isEnabledInProductDetails":true,"serviceCard":{"buttons":[{"type":"click2TrustedContacts","caption":"Emergency contacts",
            "description":"Who the device calls"}]},"serviceScreen":{"title":"Emergency contacts","description":"Who the device calls",
            "buttons":[{"type":"click2TrustedContacts","caption":"Choose contacts"}]}}]"""

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
