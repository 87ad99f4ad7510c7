/*
 * Maps each vbike screen request from VBikeNavigation onto the navigation stack in one of three
 * ways: by pushing a fragment straight onto the given Navigator, by starting a child router whose
 * first fragment is built lazily in a lambda, or by forwarding the call to the injected onboarding
 * or user-invites navigation. Fragments that need dependencies are created through the injected
 * DaggerFragmentFactory, so all three lateinit fields must be injected before any method here
 * runs. Results from VBikeRouter children come back through onChildRouterResult.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.bluetooth.pairing.PairingRouter
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.TrackerZoneViewFragment
import com.ixvoza.smartlife.dashboard.tracker.devicedetailslist.LegalAgreementWebViewFragment
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventCustomInfo
import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation
import com.ixvoza.smartlife.vbike.VBikeRouter
import com.ixvoza.smartlife.vbike.battery.VBikeBatteryRouter
import com.ixvoza.smartlife.vbike.devicedetails.view.VBikeDeviceDetailsFragment
import com.ixvoza.smartlife.vbike.emergencycontact.view.EmergencyContactFragment
import com.ixvoza.smartlife.vbike.insights.AverageSpeed
import com.ixvoza.smartlife.vbike.insights.Insight
import com.ixvoza.smartlife.vbike.insights.InsightsFragment
import com.ixvoza.smartlife.vbike.insights.details.InsightsDetailsFragment
import com.ixvoza.smartlife.vbike.insights.details.renameride.RenameRideFragment
import com.ixvoza.smartlife.vbike.notifications.VBikeNotificationListFragment
import com.ixvoza.smartlife.vbike.passport.view.PassportFragment
import com.ixvoza.smartlife.vbike.settings.view.VBikeSettingsFragment
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation
import com.ixvoza.smartlife.vbike.settings.view.EmptyFragment

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDateTime

/**
 * Parcelize writes only primary-constructor properties, and the constructor has none, so the
 * injected fields are not part of the parcel and must be injected again on any instance created
 * from one.
 */
@Parcelize
class VBikeNavigationImpl @Inject constructor() : Router(), VBikeNavigation {

    /**
     * Shared by every lambda and direct push below that builds a fragment; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * Target of the tutorial and device-name calls, which are forwarded with their arguments
     * unchanged.
     */
    @Inject
    lateinit var onboardingNavigation: OnBoardingNavigation

    @Inject
    lateinit var userInvitesNavigation: UserInvitesNavigation

    /**
     * Home mode settings open the EmptyFragment through showEmptyFragment, which starts the child
     * on this router itself rather than on a caller-supplied one.
     */
    override fun onHomeModeSettings(navigator: Navigator, deviceId: String) =
        showEmptyFragment(navigator, deviceId)

    /**
     * The cast is needed because Class is invariant in its type argument; since generic arguments
     * are erased, the cast itself never fails at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getVBikeSettingsFragment(): Class<BaseFragment> =
        VBikeSettingsFragment::class.java as Class<BaseFragment>

    /**
     * A null parent router makes the safe call a no-op, so nothing is shown. The new
     * VBikeBatteryRouter builds its own first fragment, and the navigator passed to the lambda is
     * ignored.
     */
    override fun onBatterySettings(router: Router?, navigator: Navigator, deviceId: String) {
        router?.startChildRouter(
            navigator = navigator,
            router = VBikeBatteryRouter(deviceId),
            pushUp = false,
            initialFragmentCreator = { childRouter: VBikeBatteryRouter, _: Navigator ->
                childRouter.createInitialFragment()
            }
        )
    }

    /**
     * PairingRouter takes deviceId, deviceName, hardwareId in that order, unlike this method's
     * parameters. All three are Strings, so swapping two of them would still compile.
     */
    override fun onBluetoothSettings(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        router?.startChildRouter(
            navigator = navigator,
            router = PairingRouter(deviceId, deviceName, hardwareId),
            pushUp = false,
            initialFragmentCreator = { childRouter: PairingRouter, _: Navigator -> childRouter.createInitialFragment() }
        )
    }

    /**
     * The separate device fields are reassembled into DeviceDetailsMetadata because
     * TrackerZoneViewFragment.arguments takes the whole object. The first href/accept pair becomes
     * deviceImage and the second becomes deviceDefaultImage. No parent router is involved, so this
     * always pushes.
     */
    override fun onZoneSettings(
        navigator: Navigator,
        deviceId: String,
        name: String,
        owned: Boolean,
        customName: String,
        deviceImageHref: String,
        deviceImageAccept: String,
        status: String,
        hardwareID: String,
        deviceDefaultImageHref: String,
        deviceDefaultImageAccept: String
    ) {
        navigator.push(
            clazz = TrackerZoneViewFragment::class.java,
            arguments = TrackerZoneViewFragment.arguments(
                device = DeviceDetailsMetadata(
                    deviceUID = deviceId,
                    name = name,
                    owned = owned,
                    customName = customName,
                    deviceImage = CustomImageDetails(
                        href = deviceImageHref,
                        accept = deviceImageAccept
                    ),
                    status = status,
                    hardwareUID = hardwareID,
                    deviceDefaultImage = CustomImageDetails(
                        href = deviceDefaultImageHref,
                        accept = deviceDefaultImageAccept
                    )
                )
            ),
            animations = Navigator.Animations.default
        )
    }

    /**
     * The child VBikeRouter is passed to the lambda but not used. The first fragment comes from
     * the theft-detection factory method, built with this class's daggerFragmentFactory.
     */
    override fun onTheftDetectionNotifications(router: Router?, navigator: Navigator, deviceId: String) {
        router?.startChildRouter(
            navigator = navigator,
            router = VBikeRouter(deviceId),
            pushUp = false,
            initialFragmentCreator = { _: VBikeRouter, _: Navigator ->
                VBikeNotificationListFragment.theftDetectionInstance(
                    daggerFragmentFactory,
                    deviceId
                )
            }
        )
    }

    /**
     * Identical to the theft case except for accidentDetectionInstance, so a change to the router
     * setup belongs in both methods.
     */
    override fun onAccidentDetectionNotifications(router: Router?, navigator: Navigator, deviceId: String) {
        router?.startChildRouter(
            navigator = navigator,
            router = VBikeRouter(deviceId),
            pushUp = false,
            initialFragmentCreator = { _: VBikeRouter, _: Navigator ->
                VBikeNotificationListFragment.accidentDetectionInstance(
                    daggerFragmentFactory,
                    deviceId
                )
            }
        )
    }

    /**
     * Pushed as a fragment class plus an arguments bundle with default animations, rather than as
     * a prebuilt instance like the pushes further down.
     */
    override fun onDeviceDetails(navigator: Navigator, deviceId: String, hardwareId: String, deviceName: String) {
        val vbikeDeviceDetailsFragment = VBikeDeviceDetailsFragment::class.java
        val arguments = VBikeDeviceDetailsFragment.arguments(
            deviceId = deviceId,
            hardwareId = hardwareId,
            deviceName = deviceName
        )
        navigator.push(
            clazz = vbikeDeviceDetailsFragment,
            arguments = arguments,
            animations = Navigator.Animations.default
        )
    }

    /**
     * Same erased unchecked cast as getVBikeSettingsFragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getInsightsFragment(): Class<BaseFragment> =
        InsightsFragment::class.java as Class<BaseFragment>

    /**
     * Because the child is a VBikeRouter, any result it reports lands in the VBikeRouter branch of
     * onChildRouterResult; the same holds for onBikePassport.
     */
    override fun onEmergencyContact(router: Router?, navigator: Navigator, deviceId: String) {
        router?.startChildRouter(
            navigator = navigator,
            router = VBikeRouter(deviceId),
            pushUp = false,
            initialFragmentCreator = { _: VBikeRouter, _: Navigator ->
                EmergencyContactFragment.newInstance(
                    daggerFragmentFactory,
                    deviceId
                )
            }
        )
    }

    override fun onBikePassport(router: Router?, navigator: Navigator, deviceId: String) {
        router?.startChildRouter(
            navigator = navigator,
            router = VBikeRouter(deviceId),
            pushUp = false,
            initialFragmentCreator = { _: VBikeRouter, _: Navigator ->
                PassportFragment.newInstance(
                    daggerFragmentFactory,
                    deviceId
                )
            }
        )
    }

    /**
     * A prebuilt instance is pushed with the navigator's default push behaviour, and url, title
     * and pdfName are passed through unchanged.
     */
    override fun onLegalAgreementItemClicked(navigator: Navigator, url: String, title: String, pdfName: String) {
        navigator.push(
            LegalAgreementWebViewFragment.newInstance(daggerFragmentFactory, url, title, pdfName)
        )
    }

    /**
     * Delegated unchanged to the user-invites navigation.
     */
    override fun onManageGuestsListEvent(navigator: Navigator, deviceId: String) {
        userInvitesNavigation.onManageGuestsListEvent(navigator, deviceId)
    }

    /**
     * Of the restart and start paths, only start takes a parent router, which it hands on as-is
     * even when null. The country code may be null in both.
     */
    override fun onTutorialRestart(navigator: Navigator, deviceId: String, deviceCountryCode: String?) {
        onboardingNavigation.onTutorialEntryRestart(navigator, deviceId, deviceCountryCode)
    }

    override fun onTutorialStart(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    ) {
        onboardingNavigation.onTutorialEntryStart(router, navigator, deviceId, deviceCountryCode)
    }

    override fun onVbikeEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        onboardingNavigation.onVbikeEditDeviceNameClicked(navigator, deviceId, hardwareId, deviceName)
    }

    /**
     * The insight argument is a String here and goes unchanged to RenameRideFragment.
     */
    override fun onRideNameEditClicked(navigator: Navigator, insight: String) {
        navigator.push(
            RenameRideFragment.newInstance(
                daggerFragmentFactory,
                insight
            )
        )
    }

    /**
     * Pops one entry off the navigator stack.
     */
    override fun onRideNameUpdated(navigator: Navigator, rideName: String) {
        navigator.pop()
    }

    /**
     * The separate values are rebuilt into a single Insight for InsightsDetailsFragment.
     * speedInKmp and speedInMph go into AverageSpeed, and walkName and rideName, either of which
     * may be null, go into EventCustomInfo. The router parameter is not used, since the screen is
     * pushed directly on navigator.
     */
    override fun onInsightDetailsClicked(
        router: Router?,
        navigator: Navigator,
        insightId: String,
        route: List<LatLng>,
        timeRange: String,
        date: LocalDateTime,
        distance: String,
        duration: String,
        speedInKmp: String,
        speedInMph: String,
        durationCondensed: String,
        walkName: String?,
        rideName: String?,
        detectedEvent: String?
    ) {
        val insight = Insight(
            id = insightId,
            route = route,
            timeRange = timeRange,
            date = date,
            distance = distance,
            duration = duration,
            averageSpeed = AverageSpeed(
                speedInKmp = speedInKmp,
                speedInMph = speedInMph
            ),
            durationCondensed = durationCondensed,
            customInfo = EventCustomInfo(
                walkName = walkName,
                rideName = rideName
            ),
            detectedEvent = detectedEvent
        )
        navigator.push(InsightsDetailsFragment.newInstance(daggerFragmentFactory, insight))
    }

    /**
     * The when has no else branch, so a result from any child that is not a VBikeRouter, such as
     * the battery or pairing routers, is dropped here.
     */
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        when (child) {
            is VBikeRouter -> handleResult(result, navigator)
        }
    }

    private fun <T> handleResult(result: T, navigator: Navigator) {

    }

    /**
     * Calls startChildRouter on this instance. The first fragment is built with the child
     * VBikeRouter's own daggerFragmentFactory, not with this class's field.
     */
    private fun showEmptyFragment(navigator: Navigator, deviceId: String) {
        startChildRouter(
            navigator = navigator,
            router = VBikeRouter(deviceId),
            pushUp = false,
            initialFragmentCreator = { childRouter: VBikeRouter, _: Navigator ->
                childRouter.daggerFragmentFactory.instantiate(EmptyFragment::class.java)
            }
        )
    }
}
