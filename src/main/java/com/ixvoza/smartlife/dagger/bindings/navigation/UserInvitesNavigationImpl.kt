/*
 * Implements the user-invites navigation contract as a parcelable Router. Each entry point either
 * pushes a fragment straight onto the given Navigator or starts a child router on the caller's
 * router, sometimes with an initial fragment built here. Results from the create-invite,
 * invitation-center and guest-invite child routers come back through onChildRouterResult. Only a
 * terms-and-privacy acceptance leads anywhere from there, into guest onboarding chosen by device
 * type. The two lateinit fields are field-injected after construction and must be set before the
 * invitation, pending-invite or onboarding paths run, because reading them earlier throws.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.google.gson.Gson
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.data.shareddevices.SenderInviteId
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchOnboardingStartFragment
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.userInvites.GuestInviteFragment
import com.ixvoza.smartlife.userInvites.GuestInviteRouter
import com.ixvoza.smartlife.userInvites.invite.CreateInviteRouter
import com.ixvoza.smartlife.userInvites.invite.manage.InvitationCenterFragment
import com.ixvoza.smartlife.userInvites.invite.manage.InvitationCenterRouter
import com.ixvoza.smartlife.userInvites.manage.ManageGuestDetailRouter
import com.ixvoza.smartlife.userInvites.manage.ManageGuestsListFragment
import com.ixvoza.smartlife.userInvites.manage.ManageInviteFragment
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation.Result

import java.util.Date

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and this constructor has none, so the
 * injected fields are not carried through a parcel and are unset on a restored instance until
 * injection runs again.
 */
@Parcelize
class UserInvitesNavigationImpl @Inject constructor(
) : Router(), UserInvitesNavigation {

    /**
     * Builds InvitationCenterFragment by class name and is handed to
     * GuestInviteFragment.newInstance, both inside child-router callbacks.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * Receives the curve and vBike guest onboarding requests, with this router passed as the
     * parent.
     */
    @Inject
    lateinit var onboardingNavigation: OnBoardingNavigation

    /**
     * Pushes the guest list directly, with no child router, so no result comes back to
     * onChildRouterResult.
     */
    override fun onManageGuestsListEvent(
        navigator: Navigator,
        deviceId: String
    ) {
        navigator.push(
            ManageGuestsListFragment::class.java,
            ManageGuestsListFragment.arguments(deviceId),
            Navigator.Animations.default
        )
    }

    /**
     * When router is null, nothing happens and no error is raised. The lambda's first parameter
     * shadows this router argument, so createInitialFragment is called on that parameter.
     */
    override fun navigateToDetailGuest(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        shareId: String,
        hardwareUid: String,
        guestName: String
    ) {
        router?.startChildRouter(
            navigator,
            ManageGuestDetailRouter(
                deviceId,
                shareId,
                hardwareUid,
                guestName
            )
        ) { router, _ ->
            router.createInitialFragment()
        }
    }

    /**
     * The fragment is created by name through the injected factory, using the factory's own class
     * loader. The non-null assertion throws if that loader is null.
     */
    override fun onInvitationsClicked(router: Router?, navigator: Navigator) {
        router?.startChildRouter(navigator, InvitationCenterRouter(), true) { _, _ ->
            val fragment = InvitationCenterFragment::class.java
            val factory = this@UserInvitesNavigationImpl.daggerFragmentFactory
            factory.instantiate(
                factory.javaClass.classLoader!!, fragment.name
            ) as InvitationCenterFragment
        }
    }

    /**
     * The raw inviteId is wrapped as a RecipientInviteId, and the deviceType string is mapped
     * through DeviceTypes.from before the fragment is built.
     */
    override fun onShowPendingInvite(
        router: Router?,
        navigator: Navigator,
        inviteId: String,
        friendlyName: String,
        deviceId: String,
        expirationDate: Date?,
        deviceType: String
    ) {
        router?.startChildRouter(
            navigator,
            GuestInviteRouter(),
            true
        ) { _, _ ->
            GuestInviteFragment.newInstance(
                this@UserInvitesNavigationImpl.daggerFragmentFactory,
                RecipientInviteId(inviteId),
                friendlyName,
                deviceId,
                expirationDate,
                DeviceTypes.from(deviceType),
                true,
                UpNavigationStyle.Hidden
            )
        }
    }

    /**
     * The JSON is parsed before the null check on router, so malformed input throws even when
     * router is null and nothing would be shown. Only displayName is read through safe calls. The
     * name, UID and hardware fields are read directly.
     */
    override fun navigateToInviteGuest(
        router: Router?, navigator: Navigator, deviceString: String
    ) {
        val device = Gson().fromJson(deviceString, Device::class.java)
        router?.startChildRouter(
            navigator, CreateInviteRouter(
                parentName = device.customInfo?.customerVisualProperties?.displayName,
                deviceName = device.name,
                deviceUID = device.deviceUID,
                hardwareUID = device.hardwareType.hardwareUid
            )
        ) { router, _ ->
            router.createInitialFragment()
        }
    }

    override fun navigateToManageInvite(
        navigator: Navigator,
        deviceId: String,
        inviteIdString: String,
        recipientName: String
    ) {
        // If Gson yields null, for example for the JSON literal null, the non-null assertion below
        // throws before anything is pushed.
        val id = Gson().fromJson(inviteIdString, SenderInviteId::class.java)
        navigator.push(
            ManageInviteFragment::class.java,
            ManageInviteFragment.arguments(
                deviceUid = deviceId,
                inviteId = id!!,
                recipientName = recipientName
            ),
            Navigator.Animations.default
        )
    }

    /**
     * Results are matched by the runtime type of the child router. Results from any other child
     * are dropped, including KidsWatchOnboardingRouter and ManageGuestDetailRouter.
     */
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        when (child) {
            is CreateInviteRouter, is InvitationCenterRouter, is GuestInviteRouter ->
                handleResult(result, navigator)
        }
    }

    private fun <T> handleResult(result: T, navigator: Navigator) {
        // Used as a statement, this when needs no else, so any result type not listed is silently
        // ignored.
        when (result) {
            is Result.InviteAccepted -> {
                // Do nothing
            }
            // InviteIgnored is matched by equality rather than by an is check, so only that single
            // value is matched here.
            Result.InviteIgnored -> {
                // Do nothing
            }
            is Result.TermsAndPrivacyAccepted -> {
                launchGuestOnboarding(result, navigator)
            }
        }
    }

    private fun launchGuestOnboarding(
        result: Result.TermsAndPrivacyAccepted, navigator: Navigator
    ) {
        // For example, vodafone_tracker_2 goes to curve onboarding and tcl_kids_watch_2 goes to
        // the kids-watch router. Every other device type does nothing.
        when (result.deviceType) {
            DeviceTypes.tcl_kids_watch_2 -> launchKidsWatchGuestOnboarding(result, navigator)
            DeviceTypes.cakeDummyCurveHardware, DeviceTypes.vodafone_tracker_2, DeviceTypes.trackimo_tracker_1_5 -> launchCurveGuestOnboarding(result, navigator)
            DeviceTypes.vodafone_vbike_2 -> launchVBikeGuestOnboarding(result, navigator)
            else -> Unit
        }
    }

    private fun launchCurveGuestOnboarding(
        result: Result.TermsAndPrivacyAccepted, navigator: Navigator
    ) {
        // hardwareUid receives the enum constant's name, so for vodafone_tracker_2 it is the
        // string "vodafone_tracker_2".
        onboardingNavigation.launchCurveGuestOnboarding(
            router = this,
            navigator = navigator,
            deviceId = result.deviceUID,
            hardwareUid = result.deviceType.name,
            deviceName = result.deviceName
        )
    }

    private fun launchKidsWatchGuestOnboarding(
        result: Result.TermsAndPrivacyAccepted, navigator: Navigator
    ) {
        // This repeats the check already made by the caller, so on the only call path it is always
        // true.
        if (result.deviceType == DeviceTypes.tcl_kids_watch_2) {
            // The child router is started on this router itself rather than on a caller's router,
            // and the onboarding opens in the GUEST role.
            startChildRouter(
                navigator,
                KidsWatchOnboardingRouter(
                    deviceUID = result.deviceUID,
                    deviceName = result.deviceName,
                    inviteId = RecipientInviteId(result.inviteId),
                    origin = KidsWatchOnboardingRouter.Origin.Default
                )
            ) { router, _ ->
                router.createInitialFragment(KidsWatchOnboardingStartFragment.OnboardingRole.GUEST)
            }
        }
    }

    private fun launchVBikeGuestOnboarding(
        result: Result.TermsAndPrivacyAccepted, navigator: Navigator
    ) {
        // Same argument mapping as the curve path: the device type's name is passed as
        // hardwareUid.
        onboardingNavigation.launchVBikeGuestOnboarding(
            router = this,
            navigator = navigator,
            deviceId = result.deviceUID,
            hardwareUid = result.deviceType.name,
            deviceName = result.deviceName
        )
    }
}
