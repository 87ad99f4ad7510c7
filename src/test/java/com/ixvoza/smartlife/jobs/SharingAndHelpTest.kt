package com.ixvoza.smartlife.jobs

import android.app.Activity
import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvoza.main.ChatActivity
import com.ixvoza.smartlife.activities.DashboardActivity
import com.ixvoza.smartlife.AppHostTestRunner
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.commonui.dialogs.TCDialogFragment
import com.ixvoza.smartlife.dashboard.R as D
import com.ixvoza.smartlife.help.R as H
import com.ixvoza.smartlife.Launcher
import com.ixvoza.smartlife.userInvites.R as InvitesR
import org.apache.cordova.CordovaWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stubs.server.StandIns

/** Sharing jobs (invite, accept, invitation center, guests) and help, support and information jobs. */
@RunWith(AppHostTestRunner::class)
class SharingAndHelpTest {

    @Before
    fun seed() {
        StandIns.start().reset()
    }

    @Test
    fun invitationCenterListsTheReceivedInvite() {
        val dashboard = Launcher.logIn()
        burger(dashboard, D.id.invitations)
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "InvitationCenterFragment" } })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Sam's dog" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    @Test
    fun acceptingAnInviteSharesTheDevice() {
        val dashboard = Launcher.logIn()
        burger(dashboard, D.id.invitations)
        assertTrue(Launcher.waitUntil { "Sam's dog" in Launcher.visibleTexts(dashboard.window.decorView) })
        Launcher.tap(dashboard, "Sam's dog")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "GuestInviteFragment" } })
        val accept = dashboard.window.decorView.findViewById<View>(InvitesR.id.btnAccept)
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { accept?.isShown == true })
        accept.performClick()
        // The terms of the shared device, to accept first.
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it is TCDialogFragment } })
        Launcher.allFragments(dashboard).filterIsInstance<TCDialogFragment>().single().requireView()
            .findViewById<View>(id(dashboard, "buttonConfirm")).performClick()
        assertTrue(Launcher.waitUntil { invite()["inviteStatus"].asString == "ACCEPTED" })
    }

    /** An invite not yet answered opens as the dashboard loads after log in; "not now" sets it aside. */
    @Test
    fun aPendingInviteOpensAfterLogIn() {
        val dashboard = Launcher.logIn { it.getAsJsonArray("invites")[0].asJsonObject.addProperty("ignored", false) }
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "GuestInviteFragment" && it.isResumed } })
        press(dashboard, screen(dashboard, "GuestInviteFragment").findViewById(InvitesR.id.btnIgnore))
        assertTrue(Launcher.waitUntil { invite()["ignored"].asBoolean })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).none { it.javaClass.simpleName == "GuestInviteFragment" } })
    }

    @Test
    fun manageGuestsListsTheGuestOfADevice() {
        val dashboard = openGuests()
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "ManageGuestsListFragment" } })
    }

    @Test
    fun removingAGuestEndsTheirShare() {
        val dashboard = openGuests()
        tapItem(dashboard, "Sam Example")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "ManageGuestDetailFragment" && it.isResumed } })
        press(dashboard, screen(dashboard, "ManageGuestDetailFragment").findViewById(InvitesR.id.manageGuestDetailDeleteAccountButton))
        // The user confirms in the dialog (its keys have no text in the app's strings, so they show as keys).
        assertTrue(Launcher.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().window!!.decorView.touchables
            .first { "Remove guest" in Launcher.visibleTexts(it) }.performClick()
        assertTrue(Launcher.waitUntil { share()["shareStatus"].asString == "INACTIVE" })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Guest removed" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    @Test
    fun invitingAGuestByNumber() {
        // The phone has a UK SIM card.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("gb")
        val dashboard = openAddContact()
        Launcher.tap(dashboard, ENTER)
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "InviteContactsFragment" } && "Invite a guest" in Launcher.visibleTexts(dashboard.window.decorView) })
        // The SIM's country code comes first; the user types the rest of a UK mobile number.
        val numberScreen = screen(dashboard, "InviteContactsFragment")
        assertTrue(Launcher.waitUntil { "+44" in Launcher.visibleTexts(numberScreen) })
        editTexts(numberScreen).single().setText("7400123456")
        press(dashboard, numberScreen.findViewById(InvitesR.id.buttonNext))
        // The guest's name.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "EnterGuestNameFragment" } })
        val nameScreen = screen(dashboard, "EnterGuestNameFragment")
        editTexts(nameScreen).single().setText("Alex")
        press(dashboard, nameScreen.findViewById(InvitesR.id.buttonNext))
        // The permissions: the map is always shared; the user adds the history and sends.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "DevicePermissionsFragment" } })
        val permissions = screen(dashboard, "DevicePermissionsFragment")
        val list = permissions.findViewById<RecyclerView>(InvitesR.id.devicePermissions)
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { list.isShown && (list.adapter?.itemCount ?: 0) > 1 })
        val history = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            Launcher.waitUntil(1_000) { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { "History" in Launcher.visibleTexts(it) }
        }
        history.findViewById<View>(id(dashboard, "switcher")).performClick()
        // A moment, as a user takes, while the list takes the change.
        Launcher.waitUntil(3_000) { false }
        press(dashboard, permissions.findViewById(InvitesR.id.buttonSendInvite))
        assertTrue(Launcher.waitUntil { StandIns.start().backend().state().getAsJsonArray("invites").size() > 1 })
        val sent = StandIns.start().backend().state().getAsJsonArray("invites").last().asJsonObject
        assertEquals("tracker-0001", sent["deviceDetails"].asJsonObject["deviceId"].asString)
        assertEquals("+447400123456", sent["recipientDetails"].asJsonObject["phoneNumber"].asString)
        assertEquals("Alex", sent["recipientDetails"].asJsonObject["givenName"].asString)
        assertTrue(sent.toString(), "vodafone_tracker_2.history" in sent["shareableAssets"].asJsonArray.map { it.asString })
        // Back on the device's guests, with the news.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).lastOrNull { it.isVisible }?.javaClass?.simpleName == "ManageGuestsListFragment" })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Invite sent." in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    /** The number screen's country picker lists the supported countries; the one picked gives the area code. */
    @Test
    fun pickingACountryChangesTheAreaCode() {
        // The phone has a UK SIM card.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setSimCountryIso("gb")
        val dashboard = openAddContact()
        Launcher.tap(dashboard, ENTER)
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "InviteContactsFragment" } && "Invite a guest" in Launcher.visibleTexts(dashboard.window.decorView) })
        val numberScreen = screen(dashboard, "InviteContactsFragment")
        val areaCode = numberScreen.findViewById<TextView>(InvitesR.id.areaCode)
        assertTrue(Launcher.waitUntil { areaCode.text.toString() == "+44" })
        // The area code button opens the picker's sheet.
        press(dashboard, numberScreen.findViewById<View>(InvitesR.id.buttonCountryCodes))
        assertTrue(Launcher.waitUntil { BottomSheetBehavior.from(numberScreen.findViewById<View>(InvitesR.id.bottom_sheet)).state == BottomSheetBehavior.STATE_EXPANDED })
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Germany" in listTexts(dashboard) })
        tapItem(dashboard, "Germany")
        assertTrue(Launcher.waitUntil { areaCode.text.toString() == "+49" })
    }

    private fun screen(activity: Activity, name: String) = Launcher.allFragments(activity).single { it.javaClass.simpleName == name }.requireView()

    /** Taps [button] once it is shown and enabled. */
    private fun press(activity: Activity, button: View) {
        assertTrue(Launcher.describe(activity), Launcher.waitUntil { button.isShown && button.isEnabled })
        button.performClick()
    }

    @Test
    fun pickingAContactAsksForTheContactsPermission() {
        val dashboard = openAddContact()
        Launcher.tap(dashboard, PICK)
        // The system's prompt for the contacts.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), shadowOf(dashboard).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /** Manage guests of Rex, then "invite": the screen to pick or enter the guest. */
    private fun openAddContact(): Activity {
        val dashboard = Launcher.logIn()
        // The user's devices are on the dashboard (and in the app's store) before a device's settings are reachable.
        val carousel = dashboard.findViewById<RecyclerView>(D.id.deviceCarousel)
        assertTrue(Launcher.waitUntil(40_000) { (carousel.adapter?.itemCount ?: 0) > 1 })
        Launcher.dashboardRouter(dashboard).onManageGuestsListEvent(Launcher.navigator(dashboard), "tracker-0001")
        assertTrue(Launcher.waitUntil { "Sam Example" in listTexts(dashboard) })
        val buttons = listOf(InvitesR.id.inviteGuestButtonPrimary, InvitesR.id.inviteGuestButtonSecondary)
        val guests = Launcher.allFragments(dashboard).single { it.javaClass.simpleName == "ManageGuestsListFragment" }.requireView()
        assertTrue(Launcher.waitUntil { buttons.any { guests.findViewById<View>(it).run { isShown && isEnabled } } })
        buttons.map { guests.findViewById<View>(it) }.first { it.isShown && it.isEnabled }.performClick()
        assertTrue(Launcher.describe(dashboard) + Launcher.allFragments(dashboard), Launcher.waitUntil(40_000) { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "AddContactFragment" } })
        assertTrue(Launcher.waitUntil { PICK in Launcher.visibleTexts(dashboard.window.decorView) })
        return dashboard
    }

    @Test
    fun helpOpensTheFaq() {
        val dashboard = Launcher.logIn()
        burger(dashboard, D.id.help)
        assertTrue(Launcher.waitUntil { "FAQs" in Launcher.visibleTexts(dashboard.window.decorView) })
        Launcher.tap(dashboard, "FAQs")
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "HelpFragment" } })
        assertTrue(Launcher.waitUntil { "FAQs" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    /** The contact-support tab's callback form reaches the call centre. */
    @Test
    fun aCallbackRequestReachesTheCallCentre() {
        val (dashboard, form) = fillTheCallbackForm()
        // The topic, once the market's topics are listed after the placeholder. Robolectric's spinner
        // keeps its listener to itself and calls it without the item's view, which the form's listener
        // does not take: here the spinner selects as Android's does, and its listener gets the calls
        // Android makes, for the placeholder once the list is laid out, then for the topic picked.
        val topic = form.findViewById<Spinner>(H.id.callback_request_spinner_product)
        assertTrue(Launcher.waitUntil { topic.isEnabled && topic.count > 1 })
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        topic.setSelection(1)
        System.clearProperty("robolectric.useRealSpinnerSelection")
        for (position in 0..1) shadowOf(topic).itemSelectedListener.onItemSelected(topic, topic.adapter.getView(position, null, topic), position, position.toLong())
        press(dashboard, form.findViewById(H.id.callback_request_bt_start_callback_request))
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "CallbackSuccessFragment" } })
        val sent = StandIns.start().backend().state().getAsJsonArray("callbacks").single().asJsonObject["form"].asString
        assertTrue(sent, "+447400123456" in sent && "Alex Example" in sent)
    }

    /** A topic put back to the placeholder leaves the callback request disabled. */
    @Test
    fun theTopicPlaceholderLeavesTheCallbackRequestDisabled() {
        val form = fillTheCallbackForm().second
        val topic = form.findViewById<Spinner>(H.id.callback_request_spinner_product)
        val request = form.findViewById<View>(H.id.callback_request_bt_start_callback_request)
        assertTrue(Launcher.waitUntil { topic.isEnabled && topic.count > 1 })
        // The listener's calls as in the test above: the placeholder once laid out, the topic, then the placeholder again.
        for (position in 0..1) shadowOf(topic).itemSelectedListener.onItemSelected(topic, topic.adapter.getView(position, null, topic), position, position.toLong())
        assertTrue(request.isEnabled)
        shadowOf(topic).itemSelectedListener.onItemSelected(topic, topic.adapter.getView(0, null, topic), 0, 0L)
        assertFalse(request.isEnabled)
    }

    /** The contact-support tab's callback form, with the caller's name, e-mail and mobile filled in. */
    private fun fillTheCallbackForm(): Pair<Activity, View> {
        val dashboard = Launcher.logIn()
        Launcher.dashboardRouter(dashboard).onContactSupportClicked(Launcher.navigator(dashboard), pushUp = false, showUpAsClose = false)
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "ContactSupportFragment" } })
        assertTrue(Launcher.waitUntil { "Call me back" in Launcher.visibleTexts(dashboard.window.decorView) })
        Launcher.tap(dashboard, "Call me back")
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "CallbackRequestFragment" && it.isVisible } })
        val form = screen(dashboard, "CallbackRequestFragment")
        form.findViewById<EditText>(H.id.callback_request_et_name).setText("Alex Example")
        form.findViewById<EditText>(H.id.callback_request_et_email).setText("alex@example.com")
        form.findViewById<EditText>(H.id.callback_request_et_mobile).setText("+447400123456")
        return dashboard to form
    }

    /** The chat tab's pre-chat form opens the Cordova web chat. */
    @Test
    fun thePreChatFormOpensTheWebChat() {
        val chat = openChat(online = true)
        // The web chat loads the stand-in's English chat page, with the form's details for the agent.
        val web = shadowOf(ChatActivity.sysWebView)
        assertEquals("https://127.0.0.1:8443/chat/en", web.lastLoadedUrl)
        assertEquals("Alex Example", web.lastAdditionalHttpHeaders["wcVisitorName"])
        assertEquals("alex@example.com", web.lastAdditionalHttpHeaders["wcVisitorEmail"])
        // The page's "exit chat" (cordova.exec to the CaptureEvent plugin of config.xml) returns to the dashboard.
        ReflectionHelpers.getField<CordovaWebView>(chat, "appView").pluginManager.exec("CaptureEvent", "exitchat", "CaptureEvent1", "[]")
        val back = Launcher.follow(chat, 10_000) { it is DashboardActivity }
        assertTrue(Launcher.describe(back), back is DashboardActivity && chat.isFinishing)
    }

    /** Offline: with no connection the chat shows its error page, whole, with the button that closes the chat. */
    @Test
    fun theWebChatOfflineShowsTheWholeErrorPage() {
        openChat(online = false)
        // Android's WebView takes loadData's page as a data: URL, where a '#' (the page's colour
        // #FF3300) starts the fragment and ends the page; loadDataWithBaseURL takes the page whole.
        val web = shadowOf(ChatActivity.sysWebView)
        val page = web.lastLoadDataWithBaseURL?.data ?: web.lastLoadData?.data?.substringBefore('#')
        assertTrue(page.toString(), page != null && "</button>" in page)
    }

    /** Logs in, fills the chat tab's pre-chat form and starts the chat, with the device [online] or not. */
    private fun openChat(online: Boolean): Activity {
        val dashboard = Launcher.logIn()
        Launcher.dashboardRouter(dashboard).onContactSupportClicked(Launcher.navigator(dashboard), pushUp = false, showUpAsClose = false)
        // The market's customer care has the Genesys chat: its tab comes first.
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Chat to us" in Launcher.visibleTexts(dashboard.window.decorView) })
        Launcher.tap(dashboard, "Chat to us")
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "ChatSetupFragment" && it.isVisible } })
        val form = Launcher.allFragments(dashboard).single { it.javaClass.simpleName == "ChatSetupFragment" }.requireView()
        val start = form.findViewById<View>(H.id.chat_setup_bt_start_chat)
        form.findViewById<EditText>(H.id.chat_setup_et_name).setText("Alex Example")
        form.findViewById<EditText>(H.id.chat_setup_et_mobile).setText("+447400123456")
        form.findViewById<EditText>(H.id.chat_setup_et_email).setText("alex@example.com")
        assertTrue(Launcher.waitUntil(5_000) { start.isShown && start.isEnabled })
        networksNamed(online)
        start.performClick()
        val chat = Launcher.follow(dashboard, 20_000) { it is ChatActivity }
        assertTrue(Launcher.describe(chat), chat is ChatActivity)
        return chat
    }

    /**
     * Robolectric's networks have no type name ("WIFI", "MOBILE") as a phone's have; ChatActivity reads it.
     * Not [online], the phone's Wi-Fi and mobile networks are there but not connected.
     */
    private fun networksNamed(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        for (network in connectivity.allNetworks) connectivity.getNetworkInfo(network)?.let {
            ReflectionHelpers.setField(it, "mTypeName", if (it.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE")
            if (!online) shadowOf(it).setConnectionStatus(NetworkInfo.State.DISCONNECTED)
        }
    }

    @Test
    fun aboutListsTheLegalPagesAndTheVersion() {
        val dashboard = Launcher.logIn()
        burger(dashboard, D.id.about)
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "AboutSubMenuItemFragment" } })
        assertTrue(Launcher.waitUntil { "Version " + SharedBuildConfig.getAppInstalledVersion() in listTexts(dashboard) })
        tapItem(dashboard, "Open source libraries")
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "OpenSourceFragment" } })
    }

    @Test
    fun mqttConsoleConnectsFromTheAppVersionScreen() {
        val dashboard = Launcher.logIn()
        Launcher.dashboardRouter(dashboard).onAppVersionClicked(Launcher.navigator(dashboard))
        assertTrue(Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "AppVersionFragment" } })
        dashboard.window.decorView.findViewById<View>(com.ixvoza.smartlife.about.R.id.btnCheckMqtt).performClick()
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { Launcher.allFragments(dashboard).any { it.javaClass.simpleName == "MqttActionsFragment" } })
        assertTrue(Launcher.waitUntil { "Connect" in listTexts(dashboard) })
        // Connect: the log page reports the app's connection to the broker.
        tapItem(dashboard, "Connect")
        assertTrue(Launcher.describe(dashboard), Launcher.waitUntil { "Connected" in Launcher.visibleTexts(dashboard.window.decorView) })
    }

    /** The lists shown in [v]. */
    private fun lists(v: View): List<RecyclerView> = when {
        !v.isShown -> emptyList()
        v is RecyclerView -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Scrolls the lists on screen to the item showing [text] and taps it. */
    private fun tapItem(activity: Activity, text: String) {
        for (list in lists(activity.window.decorView)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            Launcher.waitUntil(1_000) { list.findViewHolderForAdapterPosition(i) != null }
            val item = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (text in Launcher.visibleTexts(item)) {
                Launcher.tap(activity, text)
                return
            }
        }
        error("no item $text")
    }

    private fun editTexts(view: View): List<android.widget.EditText> = when (view) {
        is android.widget.EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun id(activity: Activity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    /** Logs in and opens the guests of tracker-0001, once they list the seeded guest. */
    private fun openGuests(): Activity {
        val dashboard = Launcher.logIn()
        Launcher.dashboardRouter(dashboard).onManageGuestsListEvent(Launcher.navigator(dashboard), "tracker-0001")
        assertTrue(Launcher.waitUntil { "Sam Example" in listTexts(dashboard) })
        return dashboard
    }

    private fun share() = StandIns.start().backend().state().getAsJsonArray("shares")[0].asJsonObject

    private fun invite() = StandIns.start().backend().state().getAsJsonArray("invites")[0].asJsonObject

    /** The texts of every item of the lists on screen, scrolled through one by one. */
    private fun listTexts(activity: Activity): List<String> {
        return lists(activity.window.decorView).flatMap { list ->
            (0 until (list.adapter?.itemCount ?: 0)).flatMap { i ->
                list.scrollToPosition(i)
                Launcher.waitUntil(1_000) { list.findViewHolderForAdapterPosition(i) != null }
                list.findViewHolderForAdapterPosition(i)?.itemView?.let { Launcher.visibleTexts(it) } ?: emptyList()
            }
        }
    }

    /** Opens the side menu with the burger and taps [itemId]. */
    private fun burger(dashboard: Activity, itemId: Int) = Launcher.sideMenu(dashboard, itemId)

    companion object {
        /** The add-contact screen's two ways: pick from the phone's contacts, or enter a number. */
        const val PICK = "Choose from contacts"
        const val ENTER = "Enter number manually"

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            StandIns.start()
        }
    }
}
