package com.ixvoza.smartlife.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.Launcher
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.ConversationImageButtonState
import org.junit.Assert.assertTrue
import com.ixvoza.smartlife.kidswatch.R as K
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StandIns

/** Kids watch jobs (watch-0001 "Mia"): map, activity, chat, voice, images, calendar, settings, firmware, tutorials, set-up. */
@RunWith(AppHostTestRunner::class)
class KidsWatchTest {

    @Test
    fun mapTabShowsTheWatchAndRefreshesItsLocation() {
        val dashboard = openMia()
        tabs(dashboard).getTabAt(1)!!.select()
        val map = fragment<com.ixvoza.smartlife.dashboard.tracker.kidswatch.KidsWatchMapViewFragment>(dashboard).requireView()
        // Google's map itself needs Play services; the app's controls over it work.
        val refresh = map.findViewById<View>(com.ixvoza.smartlife.dashboard.R.id.refreshButton)
        assertTrue(Launcher.waitUntil { refresh.isShown && refresh.isEnabled })
        refresh.performClick()
        // The button waits for the watch's new fix (the device's report after the request), then is free again.
        assertTrue(Launcher.waitUntil { !refresh.isEnabled })
        assertTrue(Launcher.waitUntil { refresh.isEnabled })
        assertFalse("Something went wrong with the tracker" in Launcher.visibleTexts(map))
    }

    @Test
    fun activityTabShowsTodaysSteps() {
        val dashboard = openMia()
        tabs(dashboard).getTabAt(3)!!.select()
        val activity = fragment<com.ixvoza.smartlife.kidswatch.activity.ActivityFragment>(dashboard).requireView()
        val steps = activity.findViewById<TextView>(K.id.totalSteps)
        // Today's steps only: the stand-in's watch walks 4000 to 9999 steps a day.
        assertTrue(Launcher.waitUntil { steps.isShown && (steps.text.toString().toIntOrNull() ?: 0) in 4000..9999 })
        assertTrue("Steps" in Launcher.visibleTexts(activity))
    }

    @Test
    fun chatSendsATextAndShowsTheWatchsReply() {
        val dashboard = openConversation()
        val field = view(dashboard, K.id.messageField) as TextView
        val send = view(dashboard, K.id.conversationImageButton) as com.ixvoza.smartlife.kidswatch.chat.view.customviews.ConversationImageButton
        val wrg = StandIns.start().wrg()
        val feed = view(dashboard, K.id.conversationFeed) as RecyclerView
        for (text in listOf("Dinner at six", "Bring your coat")) {
            field.text = text
            assertTrue(Launcher.waitUntil { send.state == ConversationImageButtonState.SEND })
            send.performClick()
            assertTrue(Launcher.waitUntil { wrg.sentMessages().any { it.get("text").asString == text } })
            // The watch reports the message delivered, then displayed: the bubble shows it as seen.
            assertTrue(Launcher.waitUntil {
                (0 until (feed.adapter?.itemCount ?: 0)).map { row(feed, it) }.any {
                    it.findViewById<TextView>(K.id.textMessage)?.text?.toString() == text &&
                        org.robolectric.Shadows.shadowOf(it.findViewById<android.widget.ImageView>(K.id.deliveryStatus).drawable).createdFromResId == K.drawable.ic_seen_message
                }
            })
            // The field is emptied and free for the next message.
            assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { field.text.isEmpty() && field.isEnabled })
        }
        // Text put into the emptied field in one change makes the send button ready again.
        field.text = "See you"
        assertTrue(Launcher.waitUntil { send.state == ConversationImageButtonState.SEND })
        // The watch answers; the reply shows and the app tells the watch it was read.
        StandIns.start().pushChatMessage(WATCH, "OK mum")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "OK mum" in Launcher.visibleTexts(dashboard.window.decorView) })
        assertTrue(Launcher.waitUntil { wrg.statusReports().any { it.get("status").asString == "Displayed" } })
    }

    @Test
    fun voiceMessagesAreNotOfferedWhileTheFeatureIsOff() {
        val dashboard = openConversation()
        val button = view(dashboard, K.id.conversationImageButton) as com.ixvoza.smartlife.kidswatch.chat.view.customviews.ConversationImageButton
        // With KidswatchVoiceMessageFeature off the button is a greyed send button, not the microphone.
        assertEquals(ConversationImageButtonState.SEND_DISABLED, button.state)
        button.performClick()
        Launcher.waitUntil(2_000) { false }
        assertEquals(ConversationImageButtonState.SEND_DISABLED, button.state)
    }

    @Test
    fun deletingBackToASingleColonKeepsTheMessage() {
        val dashboard = openConversation()
        val field = view(dashboard, K.id.messageField) as android.widget.EditText
        // The user types a time, then deletes its last digit: the text ends in a plain colon.
        field.setText("Home at 6:3")
        field.text.delete(field.text.length - 1, field.text.length)
        assertEquals("Home at 6:", field.text.toString())
    }

    @Test
    fun imagesAreShownDownloadedAndDeleted() {
        val dashboard = openMia()
        tabs(dashboard).getTabAt(4)!!.select()
        val images = fragment<com.ixvoza.smartlife.kidswatch.images.ImagesFragment>(dashboard).requireView()
        val grid = images.findViewById<RecyclerView>(K.id.imagesRecyclerView)
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { grid.adapter?.itemCount == 2 })
        row(grid, 0).findViewById<View>(K.id.image).performClick()
        val viewer = fragment<com.ixvoza.smartlife.kidswatch.images.viewer.ImagesViewerFragment>(dashboard)
        // Delete, confirmed in the dialog: the album on the server loses the photo.
        toolbar(dashboard).menu.performIdentifierAction(com.ixvoza.smartlife.appfoundation.R.id.right_action, 0)
        assertTrue(Launcher.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        find(dialog.window!!.decorView) { it is TextView && it.text.toString() == "Delete" }!!.performClick()
        assertTrue(Launcher.waitUntil { StandIns.start().backend().state().getAsJsonArray("photos").count { it.asJsonObject.get("deviceUid").asString == WATCH } == 1 })
        // Download the photo left: it goes to the phone's gallery through the DownloadManager.
        Launcher.waitUntil(2_000) { false }
        viewer.requireView().findViewById<View>(K.id.downloadImageButton).performClick()
        val downloads = org.robolectric.Shadows.shadowOf(dashboard.getSystemService(android.app.DownloadManager::class.java))
        assertTrue(Launcher.waitUntil { downloads.requestCount == 1 })
    }

    @Test
    fun aChatPictureThatCannotBeSavedShowsTheError() {
        val dashboard = openConversation()
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The user opens a picture of the chat whose file is no longer on the phone, and saves it.
        val picture = java.io.File(dashboard.cacheDir, "chat-picture.jpg")
        com.ixvoza.smartlife.appfoundation.getNavigator(dashboard as FragmentActivity).push(
            com.ixvoza.smartlife.kidswatch.chat.view.ImageViewerFragment::class.java,
            com.ixvoza.smartlife.kidswatch.chat.view.MultimediaViewerFactory.arguments(picture, "10:00"),
        )
        view(dashboard, K.id.downloadImageButton).performClick()
        // The failure is told in the error style, in words.
        val bar = { find(dashboard.window.decorView) { it is com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView && it.isShown } as com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView? }
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { bar() != null })
        assertEquals(com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView.Style.Error, bar()!!.style)
        assertEquals("Photo not saved", bar()!!.title)
    }

    @Test
    fun aPushLinkOpensTheEsimWatchsImagesTab() {
        // The user taps a push that links to the images of Mia, whose watch is the eSIM kind.
        com.urbanairship.UAirship.shared().actionRegistry.run("^d", com.urbanairship.actions.ActionValue.wrap("smartlife://images?deviceUID=$WATCH"),
            com.urbanairship.actions.Action.SITUATION_PUSH_OPENED, null)
        val dashboard = Launcher.logIn { state ->
            state.getAsJsonArray("devices").map { it.asJsonObject }.first { it["deviceUid"].asString == WATCH }
                .getAsJsonObject("hardwareType").addProperty("hardwareUid", "tcl_kids_watch_2_esim")
        }
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { tabsOrNull(dashboard)?.let { it.isShown && it.tabCount == 6 && it.selectedTabPosition == 4 } == true })
    }

    @Test
    fun settingsOpenTheChildProfile() {
        val dashboard = openSettingsRow(1)
        val profile = fragment<com.ixvoza.smartlife.kidswatch.settings.view.EditProfileSettingFragment>(dashboard).requireView()
        assertTrue(Launcher.waitUntil { "Name" in Launcher.visibleTexts(profile) })
    }

    @Test
    fun renamingTheChildFromHerProfile() {
        val dashboard = openSettingsRow(1)
        val options = fragment<com.ixvoza.smartlife.kidswatch.settings.view.EditProfileSettingFragment>(dashboard).requireView()
            .findViewById<RecyclerView>(K.id.editProfileOptions)
        assertTrue(Launcher.waitUntil { (options.adapter?.itemCount ?: 0) == 2 })
        row(options, 0).performClick()
        fragment<com.ixvoza.smartlife.kidswatch.onboarding.view.EnterNameFragment>(dashboard)
        // The field shows her current name once it is fetched; the user types the new one and saves.
        val field = view(dashboard, K.id.editTextEnterName) as TextView
        assertTrue(Launcher.waitUntil { field.text.toString() == "Mia" })
        field.text = "Mila"
        val save = view(dashboard, K.id.buttonNext)
        assertTrue(Launcher.waitUntil { save.isEnabled })
        save.performClick()
        assertTrue(Launcher.waitUntil { StandIns.start().backend().device(WATCH).get("name").asString == "Mila" })
        assertTrue(Launcher.waitUntil { !field.isShown })
    }

    @Test
    fun renamingTheChildWhenHerRecordFailsToLoad() {
        val dashboard = openSettingsRow(1)
        val options = fragment<com.ixvoza.smartlife.kidswatch.settings.view.EditProfileSettingFragment>(dashboard).requireView()
            .findViewById<RecyclerView>(K.id.editProfileOptions)
        assertTrue(Launcher.waitUntil { (options.adapter?.itemCount ?: 0) == 2 })
        // The server no longer answers for the watch, so her current name cannot be fetched.
        StandIns.start().backend().edit { state -> state.getAsJsonArray("devices").run { remove(first { it.asJsonObject.get("deviceUid").asString == WATCH }) } }
        row(options, 0).performClick()
        fragment<com.ixvoza.smartlife.kidswatch.onboarding.view.EnterNameFragment>(dashboard)
        // The screen still opens without her name, and the user can type one.
        val field = view(dashboard, K.id.editTextEnterName) as TextView
        assertTrue(Launcher.waitUntil { field.isShown })
        Launcher.waitUntil(2_000) { false }
        field.text = "Mila"
        assertTrue(Launcher.waitUntil { view(dashboard, K.id.buttonNext).isEnabled })
    }

    @Test
    fun firmwareUpdateFromTheSettings() {
        val dashboard = openSettingsRow(5) {
            // The watch's maker has released a new firmware version.
            StandIns.start().backend().edit { state ->
                state.getAsJsonObject("firmware").add(WATCH, com.google.gson.JsonParser.parseString(
                    """{"deviceUid":"$WATCH","version":"1.0.0","status":"OUTDATED","lastUpdatedAt":"2026-01-01T00:00:00Z","availableVersions":[{"version":"1.1.0","date":"2026-02-01T00:00:00Z"}]}"""
                ))
            }
        }
        val firmware = fragment<com.ixvoza.smartlife.kidswatch.settings.firmware.view.FirmwareFragment>(dashboard).requireView()
        val update = firmware.findViewById<View>(K.id.updateButton)
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { update.isShown })
        update.performClick()
        // The user confirms the warnings; the watch starts installing the new version (the app polls every minute).
        assertTrue(Launcher.waitUntil { popupText("Start update") != null })
        popupText("Start update")!!.performClick()
        assertTrue(Launcher.waitUntil { StandIns.start().backend().state().getAsJsonObject("firmware").getAsJsonObject(WATCH).get("status").asString == "UPDATING" })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Updating the watch" in Launcher.visibleTexts(firmware) })
        // The second poll (10 s, then a minute on) finds the update done: the screen names the version installed.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil(90_000) { "Version 1.1.0" in Launcher.visibleTexts(firmware) })
    }

    @Test
    fun tutorialsFromTheSettings() {
        val dashboard = openSettingsRow(6)
        val options = fragment<com.ixvoza.smartlife.kidswatch.settings.tutorial.view.TutorialOptionsSettingFragment>(dashboard).requireView()
        assertTrue(Launcher.waitUntil { "Location" in Launcher.visibleTexts(options) })
    }

    @Test
    fun calendarAddsAnEvent() {
        val dashboard = openMia()
        tabs(dashboard).getTabAt(2)!!.select()
        val calendar = fragment<com.ixvoza.smartlife.kidswatch.calendar.CalendarEventsFragment>(dashboard).requireView()
        val add = calendar.findViewById<View>(K.id.addEventButton)
        assertTrue(Launcher.waitUntil { add.isShown })
        add.performClick()
        val form = fragment<com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventFragment>(dashboard)
        (form.requireView().findViewById<View>(K.id.eventTitle) as TextView).text = "Piano lesson"
        Launcher.waitUntil(1_000) { false }
        toolbar(dashboard).menu.performIdentifierAction(com.ixvoza.smartlife.appfoundation.R.id.right_action, 0)
        assertTrue(Launcher.waitUntil {
            StandIns.start().backend().state().getAsJsonArray("calendar").any { it.asJsonObject.get("calendarItemTitle")?.asString == "Piano lesson" }
        })
    }

    @Test
    fun setUpTheKidsWatch() {
        val dashboard = openMia()
        // The dashboard's retry of a kids watch set-up (DashboardRouter.onRetryClicked, as the device page calls it).
        val details = Launcher.allFragments(dashboard).first { it.javaClass.simpleName == "DashboardDeviceDetailsFragment" }
        val device = details.requireArguments().getParcelable<com.ixvoza.smartlife.data.devicedetails.LegacyDevice>("device")!!
        val router = com.ixvoza.smartlife.common.navigation.getCurrentRouter(details) as com.ixvoza.smartlife.dashboard.DashboardRouter
        router.onRetryClicked(com.ixvoza.smartlife.appfoundation.getNavigator(dashboard as androidx.fragment.app.FragmentActivity), device)
        fragment<com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchOnboardingStartFragment>(dashboard)
        view(dashboard, K.id.buttonContinue).performClick()
        // The parent's name and avatar, then the child's.
        enterName(dashboard, "Anna")
        fragment<com.ixvoza.smartlife.kidswatch.onboarding.view.SelectParentAvatarFragment>(dashboard)
        pickFirstAvatar(dashboard)
        enterName(dashboard, "Lena")
        fragment<com.ixvoza.smartlife.kidswatch.onboarding.view.SelectChildAvatarFragment>(dashboard)
        pickFirstAvatar(dashboard)
        fragment<com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchProgressiveOnboardingWelcomeFragment>(dashboard)
        val watch = StandIns.start().backend().device(WATCH)
        assertEquals("Anna", watch.getAsJsonObject("customInfo").getAsJsonObject("customerVisualProperties").get("displayName").asString)
    }

    companion object {
        const val WATCH = "watch-0001"

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }

        /** Logs in and opens Mia's card on the dashboard; returns the dashboard once the tabs show. */
        fun openMia(): Activity {
            val dashboard = Launcher.openDevice { it.deviceUID == WATCH }
            check(Launcher.waitUntil { tabsOrNull(dashboard)?.let { it.isShown && it.tabCount == 6 } == true }) { Launcher.describe(dashboard) }
            return dashboard
        }

        /** Opens Mia's chat tab and her conversation. */
        fun openConversation(): Activity {
            val dashboard = openMia()
            val chat = fragment<com.ixvoza.smartlife.kidswatch.chat.view.ChatFragment>(dashboard).requireView().findViewById<View>(K.id.chat_layout)
            check(Launcher.waitUntil(40_000) { chat.isShown && chat.tag != null }) { Launcher.describe(dashboard) }
            chat.performClick()
            check(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it is com.ixvoza.smartlife.kidswatch.chat.view.ConversationFragment && it.isResumed } }) { Launcher.describe(dashboard) }
            return dashboard
        }

        /** The user allows the app the microphone and phone permissions a call asks for. */
        fun grantCallPermissions() {
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.MODIFY_AUDIO_SETTINGS, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_PHONE_STATE
            )
        }

        private fun enterName(activity: Activity, name: String) {
            check(Launcher.waitUntil { find(activity.window.decorView) { it.id == K.id.editTextEnterName && it.isShown } != null })
            val field = view(activity, K.id.editTextEnterName) as TextView
            field.text = name
            Launcher.waitUntil(1_000) { false }
            view(activity, K.id.buttonNext).performClick()
            check(Launcher.waitUntil { !field.isShown })
        }

        private fun pickFirstAvatar(activity: Activity) {
            check(Launcher.waitUntil { find(activity.window.decorView) { it.id == K.id.avatarGrid && it.isShown } != null })
            val grid = view(activity, K.id.avatarGrid) as RecyclerView
            check(Launcher.waitUntil { (grid.adapter?.itemCount ?: 0) > 0 })
            row(grid, 0).findViewById<View>(com.ixvoza.smartlife.designsystem.R.id.avatar_group_item).performClick()
            val next = view(activity, K.id.buttonNext)
            check(Launcher.waitUntil { next.isEnabled })
            next.performClick()
            check(Launcher.waitUntil { !grid.isShown })
        }

        /** The button showing [text] in a popup window (PopupDialog), not the activity's own window. */
        fun popupText(text: String): View? {
            val windows = android.view.WindowManagerGlobal.getInstance()
            var view = windows.viewRootNames.map { windows.getRootView(it) }.firstNotNullOfOrNull { root ->
                find(root) { it is TextView && it.text.toString() == text && it.isShown }
            }
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            return view
        }

        fun toolbar(activity: Activity) = find(activity.window.decorView) { it is androidx.appcompat.widget.Toolbar && it.isShown } as androidx.appcompat.widget.Toolbar

        /** Opens Mia's settings tab and taps the row at [position]. */
        fun openSettingsRow(position: Int, arrange: () -> Unit = {}): Activity {
            val dashboard = openMia()
            arrange()
            tabs(dashboard).getTabAt(5)!!.select()
            val list = fragment<com.ixvoza.smartlife.kidswatch.settings.view.SettingsFragment>(dashboard).requireView().findViewById<RecyclerView>(K.id.settingsRecyclerView)
            check(Launcher.waitUntil { (list.adapter?.itemCount ?: 0) == 8 })
            val row = row(list, position)
            row.performClick()
            return dashboard
        }

        /** The list's row at [position], scrolled into view. */
        fun row(list: RecyclerView, position: Int): View {
            list.scrollToPosition(position)
            check(Launcher.waitUntil { list.findViewHolderForAdapterPosition(position) != null })
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        inline fun <reified T : Fragment> fragment(activity: Activity): T {
            check(Launcher.waitUntil { Launcher.allFragments(activity).any { it is T && it.view != null } }) { Launcher.describe(activity) }
            return Launcher.allFragments(activity).last { it is T } as T
        }

        fun tabsOrNull(activity: Activity): TabLayout? = find(activity.window.decorView) { it is TabLayout && it.id == com.ixvoza.smartlife.dashboard.R.id.deviceTabs } as TabLayout?
        fun tabs(activity: Activity): TabLayout = tabsOrNull(activity)!!

        /** The shown view with [id] (the first, depth first), once the app shows it. */
        fun view(activity: Activity, id: Int): View {
            var view: View? = null
            Launcher.waitUntil(10_000) { view = find(activity.window.decorView) { it.id == id && it.isShown }; view != null }
            return checkNotNull(view) { "no shown view ${activity.resources.getResourceEntryName(id)}\n" + Launcher.describe(activity) }
        }

        fun find(view: View, match: (View) -> Boolean): View? {
            if (match(view)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
            return null
        }
    }
}
