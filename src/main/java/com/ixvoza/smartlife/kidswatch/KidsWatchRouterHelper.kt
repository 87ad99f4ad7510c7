/*
 * Sends kids-watch screen events to their destinations. Ten handlers push a fragment class onto
 * the caller's Navigator, using arguments built by that fragment's own helper and the default
 * animations. Four handlers start a child router under the injected Router, and a lambda then
 * makes that child build its first fragment. Contact support, device details and image editing are
 * handed to HelpNavigation or DashboardNavigation, and the first two also receive the
 * DaggerFragmentFactory held here. The class keeps no mutable state, and every call takes its
 * Navigator from the caller.
 */
package com.ixvoza.smartlife.kidswatch

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyFragment
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventFragment
import com.ixvoza.smartlife.kidswatch.chat.view.ConversationFragment
import com.ixvoza.smartlife.kidswatch.chat.view.ImageViewerFragment
import com.ixvoza.smartlife.kidswatch.chat.view.MultimediaViewerFactory
import com.ixvoza.smartlife.kidswatch.chat.view.VideoViewerFragment
import com.ixvoza.smartlife.kidswatch.chat.view.model.ChatFeedItem
import com.ixvoza.smartlife.kidswatch.images.ImagesViewModel
import com.ixvoza.smartlife.kidswatch.images.viewer.ImagesViewerFragment
import com.ixvoza.smartlife.kidswatch.settings.EditProfileRouter
import com.ixvoza.smartlife.kidswatch.settings.firmware.view.FirmwareFragment
import com.ixvoza.smartlife.kidswatch.settings.model.EditProfileFlow
import com.ixvoza.smartlife.kidswatch.settings.tutorial.KidsWatchTutorialRouter
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListFragment
import com.ixvoza.smartlife.voip.call.outgoing.OutgoingCallFragment

import java.io.File
import java.util.Date

@Suppress("TooManyFunctions")
class KidsWatchRouterHelper(
    private val router: Router,
    private val daggerFragmentFactory: DaggerFragmentFactory,
    private val helpNavigation: HelpNavigation,
    private val dashboardNavigation: DashboardNavigation
) {

    /**
     * The device id, the chosen feed item and the device type all go into the conversation
     * fragment's arguments.
     */
    fun onChatSelected(navigator: Navigator, deviceId: String, item: ChatFeedItem, deviceType: DeviceTypes) {
        navigator.push(
            ConversationFragment::class.java,
            ConversationFragment.arguments(deviceId, item, deviceType),
            Navigator.Animations.default
        )
    }

    /**
     * The image and video viewers both build their arguments with
     * MultimediaViewerFactory.arguments from a file and a timestamp. They differ only in the
     * fragment class that is pushed.
     */
    fun onChatImageSelected(navigator: Navigator, file: File, receivedTimestamp: String) {
        navigator.push(
            ImageViewerFragment::class.java,
            MultimediaViewerFactory.arguments(file, receivedTimestamp),
            Navigator.Animations.default
        )
    }

    fun onChatVideoSelected(navigator: Navigator, file: File, receivedTimestamp: String) {
        navigator.push(
            VideoViewerFragment::class.java,
            MultimediaViewerFactory.arguments(file, receivedTimestamp),
            Navigator.Animations.default
        )
    }

    /**
     * Starts an EditProfileRouter for this device as a child of the injected router. The lambda
     * then asks that child for its first fragment, passing a title key and the GUEST flow. The
     * guest and admin flows use the same title key, and only the child flow uses its own.
     */
    fun onGuestProfileSettingEvent(navigator: Navigator, deviceId: String) {
        router.startChildRouter(
            navigator,
            EditProfileRouter(deviceId)
        ) { childRouter, _ ->
            childRouter.createInitialFragment("kidswatch_settings_my_profile_title", EditProfileFlow.GUEST)
        }
    }

    /**
     * Works like the guest flow, but passes the child-profile title key and EditProfileFlow.CHILD.
     */
    fun onChildProfileSettingEvent(navigator: Navigator, deviceId: String) {
        router.startChildRouter(
            navigator,
            EditProfileRouter(deviceId)
        ) { childRouter, _ ->
            childRouter.createInitialFragment("kidswatch_settings_child_profile_title", EditProfileFlow.CHILD)
        }
    }

    /**
     * Works like the guest flow with the same title key, but passes EditProfileFlow.ADMIN.
     */
    fun onAdminProfileSettingEvent(navigator: Navigator, deviceId: String) {
        router.startChildRouter(
            navigator,
            EditProfileRouter(deviceId)
        ) { childRouter, _ ->
            childRouter.createInitialFragment("kidswatch_settings_my_profile_title", EditProfileFlow.ADMIN)
        }
    }

    fun onManageGuestsListEvent(navigator: Navigator, deviceId: String) {
        navigator.push(
            ManageGuestsListFragment::class.java,
            ManageGuestsListFragment.arguments(deviceId),
            Navigator.Animations.default
        )
    }

    /**
     * Only the device UID is taken from the metadata. The edit flow below passes the same UID plus
     * the existing CreatedEvent.
     */
    fun onAddNewCalendarEvent(navigator: Navigator, deviceDetailsMetadata: DeviceDetailsMetadata) {
        navigator.push(
            AddEditCalendarEventFragment::class.java,
            AddEditCalendarEventFragment.argumentsForAddFlow(deviceDetailsMetadata.deviceUID),
            Navigator.Animations.default
        )
    }

    /**
     * Opens the add/edit screen in edit mode for an event that already exists.
     */
    fun onEditExistingCalendarEvent(
        navigator: Navigator,
        deviceDetailsMetadata: DeviceDetailsMetadata,
        event: CalendarEvent.CreatedEvent
    ) {
        navigator.push(
            AddEditCalendarEventFragment::class.java,
            AddEditCalendarEventFragment.argumentsForEditFlow(deviceDetailsMetadata.deviceUID, event),
            Navigator.Animations.default
        )
    }

    /**
     * Passes the whole metadata object, unlike add and edit. The date and the event id may both be
     * null.
     */
    fun onMonthlyViewCalendarEvent(
        navigator: Navigator,
        deviceDetailsMetadata: DeviceDetailsMetadata,
        eventDate: Date?,
        eventId: String?
    ) {
        navigator.push(
            CalendarMonthlyFragment::class.java,
            CalendarMonthlyFragment.arguments(deviceDetailsMetadata, eventDate, eventId),
            Navigator.Animations.default
        )
    }

    /**
     * Starts a KidsWatchTutorialRouter as a child router and has it build its first fragment with
     * no arguments.
     */
    fun onTutorialClicked(navigator: Navigator, deviceId: String) {
        router.startChildRouter(
            navigator,
            KidsWatchTutorialRouter()
        ) { childRouter, _ ->
            childRouter.createInitialFragment()
        }
    }

    /**
     * HelpNavigation takes showUpAsClose before pushUp, so the two booleans are passed in the
     * reverse of this method's parameter order.
     */
    fun onContactSupportClicked(
        navigator: Navigator,
        pushUp: Boolean,
        showUpAsClose: Boolean
    ) {
        helpNavigation.onContactSupportClicked(
            daggerFragmentFactory,
            navigator,
            showUpAsClose,
            pushUp
        )
    }

    /**
     * The whole ImageSelected event is handed to the viewer's argument builder.
     */
    fun onImageSelectedEvent(navigator: Navigator, event: ImagesViewModel.ViewEvent.ImageSelected) {
        navigator.push(
            ImagesViewerFragment::class.java,
            ImagesViewerFragment.arguments(event),
            Navigator.Animations.default
        )
    }

    /**
     * The outgoing call screen receives the device UID, its custom name and its type.
     */
    fun onMakeACall(navigator: Navigator, deviceUId: String, deviceCustomName: String, deviceType: DeviceTypes) {
        navigator.push(
            OutgoingCallFragment::class.java,
            OutgoingCallFragment.arguments(deviceUId, deviceCustomName, deviceType),
            Navigator.Animations.default
        )
    }

    /**
     * Hands the call to DashboardNavigation along with the factory held here, so callers only need
     * to supply the navigator and the device details.
     */
    fun onDeviceDetailsClicked(navigator: Navigator, deviceName: String, deviceType: DeviceTypes) {
        dashboardNavigation.onDeviceDetailsClicked(daggerFragmentFactory, navigator, deviceName, deviceType)
    }

    fun onCallsOnly(navigator: Navigator) {
        // do nothing
    }

    /**
     * Pushes the firmware screen, with the device id as its only argument.
     */
    fun onFirmwareEvent(navigator: Navigator, deviceId: String) {
        navigator.push(
            FirmwareFragment::class.java,
            FirmwareFragment.arguments(deviceId),
            Navigator.Animations.default
        )
    }

    /**
     * Image editing shows DashboardNavigation's blank fragment and passes no device data.
     */
    fun onEditImagesEvent(navigator: Navigator) {
        dashboardNavigation.showBlankFragment(navigator)
    }
}
