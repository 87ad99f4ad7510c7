/*
 * Contributes dashboard screens, view models and routers to Dagger map multibindings. Each
 * abstract method adds one entry, keyed by a class, to one of three maps whose values are
 * ViewModel, Fragment or MembersInjector<out Router>, and Dagger generates the code behind them. A
 * binding only compiles when its parameter type can itself be injected, for example through an
 * @Inject constructor. Code that receives these maps looks up a class and gets either a provider
 * of an instance or an injector that fills an existing router.
 */
package com.ixvoza.smartlife.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.appfoundation.fragments.editphoto.EditPhotoRouter
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.dashboard.burgermenu.HelpSubMenuItemFragment
import com.ixvoza.smartlife.dashboard.subscription.cancellation.SubscriptionCancelFeedbackFragment
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsFragment
import com.ixvoza.smartlife.dashboard.subscription.controllable.SubscriptionDetailsRouter
import com.ixvoza.smartlife.dashboard.subscription.esim.myvodafone.MyVodafoneWebViewFragment
import com.ixvoza.smartlife.dashboard.subscription.esim.myvodafone.MyVodafoneWebViewViewModel
import com.ixvoza.smartlife.dashboard.subscription.esim.remove.BluetoothRemoveEsimFragment
import com.ixvoza.smartlife.dashboard.subscription.esim.remove.BluetoothRemoveEsimRouter
import com.ixvoza.smartlife.dashboard.subscription.esim.remove.BluetoothRemoveEsimViewModel
import com.ixvoza.smartlife.dashboard.subscription.esim.status.BluetoothConnectionEsimFragment
import com.ixvoza.smartlife.dashboard.subscription.esim.status.BluetoothConnectionEsimRouter
import com.ixvoza.smartlife.dashboard.subscription.esim.status.BluetoothConnectionEsimViewModel
import com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimFragment
import com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimRouter
import com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimViewModel
import com.ixvoza.smartlife.dashboard.subscription.main.SubscriptionsFragment
import com.ixvoza.smartlife.dashboard.tracker.BlankFragment
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsFragment
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.AlexaIntroFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial.AlexaIntroViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerAnnotationBottomSheetFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerAnnotationBottomSheetViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerMapViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeOverlayDialogFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.petprofile.PetProfileRouter
import com.ixvoza.smartlife.dashboard.tracker.curve.settings.TrackerSettingsFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.settings.TrackerSettingsViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.TrackerGeofenceFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.TrackerGeofenceNameFragment
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.TrackerGeofenceNameViewModel
import com.ixvoza.smartlife.dashboard.tracker.curve.zone.TrackerZoneViewFragment
import com.ixvoza.smartlife.dashboard.tracker.devicedetailslist.CurveDeviceDetailsListFragment
import com.ixvoza.smartlife.dashboard.tracker.devicedetailslist.LegalAgreementWebViewFragment
import com.ixvoza.smartlife.dashboard.tracker.fullscreen.FullScreenViewModel
import com.ixvoza.smartlife.dashboard.tracker.historylist.PetWalkNameFragment
import com.ixvoza.smartlife.dashboard.tracker.historylist.PetWalkNameViewModel
import com.ixvoza.smartlife.dashboard.tracker.historylist.TrackerCalendarViewFragment
import com.ixvoza.smartlife.dashboard.tracker.historylist.TrackerHistoryDetailViewFragment
import com.ixvoza.smartlife.dashboard.tracker.historylist.TrackerHistoryViewFragment
import com.ixvoza.smartlife.dashboard.tracker.kidswatch.KidsWatchMapViewFragment
import com.ixvoza.smartlife.dashboard.tracker.mapviewtype.MapViewTypeViewModel
import com.ixvoza.smartlife.dashboard.tracker.refresh.FeatureAvailableInMapViewModel
import com.ixvoza.smartlife.dashboard.tracker.refresh.RefreshTrackerViewModel
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsFragment
import com.ixvoza.smartlife.dashboard.tracker.vbike.view.VBikeMapViewFragment
import com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel.AntiTheftViewModel
import com.ixvoza.smartlife.dashboard.tracker.vbike.viewmodel.VBikeMapViewModel
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.VMultiTrackerAccountFragment
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.VMultiTrackerMapViewFragment
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.VMultiTrackerMoreFragment
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.VMultiTrackerUnlinkDialogFragment
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings.VMultiTrackerSettingsFragment
import com.ixvoza.smartlife.dashboard.tracker.vmultitracker.settings.VMultiTrackerSettingsViewModel
import com.ixvoza.smartlife.kidswatch.chat.view.ChatFragment
import com.ixvoza.smartlife.kidswatch.chat.view.ImageViewerFragment
import com.ixvoza.smartlife.kidswatch.chat.view.VideoViewerFragment
import com.ixvoza.smartlife.voip.call.outgoing.CallRatingFragment
import com.ixvoza.smartlife.voip.call.outgoing.CallRatingViewModel
import com.ixvoza.smartlife.voip.call.outgoing.OutgoingCallFragment

import dagger.Binds
import dagger.MembersInjector
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface DashboardModule {

    @Binds
    @IntoMap
    @ClassKey(DashboardViewModel::class)
    fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    /**
     * Fragment entries let code holding the fragment map build a fragment through its injected
     * constructor instead of a no-argument one, and the lookup must use this exact class, not a
     * supertype.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardFragment::class)
    fun bindDashboardFragment(fragment: DashboardFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(DashboardRouter::class)
    fun bindDashboardRouter(injector: MembersInjector<DashboardRouter>): MembersInjector<out Router>

    /**
     * Dagger uses only types and annotations, so the method name, which says Tracker while the key
     * is DashboardDeviceDetailsViewModel, plays no part in lookup and can be renamed freely.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardDeviceDetailsViewModel::class)
    fun bindTrackerDetailsViewModel(viewModel: DashboardDeviceDetailsViewModel): ViewModel

    /**
     * The fragment and its view model are separate entries in separate maps, so deleting or
     * renaming one leaves the other in place.
     */
    @Binds
    @IntoMap
    @ClassKey(DashboardDeviceDetailsFragment::class)
    fun bindTrackerDetailsFragment(fragment: DashboardDeviceDetailsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TrackerMapViewModel::class)
    fun bindTrackerMapViewModel(viewModel: TrackerMapViewModel): ViewModel

    /**
     * Lookups match only the key, so it must stay in step with the class a caller asks for.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackerMapViewFragment::class)
    fun bindTrackerMapFragment(fragment: TrackerMapViewFragment): Fragment

    /**
     * Registered only in the fragment map; this module contributes no view model keyed by
     * TrackerZoneViewFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackerZoneViewFragment::class)
    fun bindTrackerZoneViewFragment(fragment: TrackerZoneViewFragment): Fragment

    /**
     * A bottom sheet fragment and its view model are keyed like any other screen, because the maps
     * do not distinguish kinds of fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackerAnnotationBottomSheetViewModel::class)
    fun bindTrackerAnnotationViewModel(viewModel: TrackerAnnotationBottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TrackerAnnotationBottomSheetFragment::class)
    fun bindTrackerAnnotationFragment(fragment: TrackerAnnotationBottomSheetFragment): Fragment

    /**
     * The TrackerGeofenceName fragment and view model sit next to each other here, each in its own
     * map.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackerGeofenceNameFragment::class)
    fun bindTrackerNameZoneFragment(fragment: TrackerGeofenceNameFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TrackerGeofenceNameViewModel::class)
    fun bindTrackerNameZoneViewModel(viewModel: TrackerGeofenceNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(LegalAgreementWebViewFragment::class)
    fun bindLegalAgreementFragment(fragment: LegalAgreementWebViewFragment): Fragment

    /**
     * BluetoothRemoveEsim has entries in all three maps: fragment and view model here, router
     * further down.
     */
    @Binds
    @IntoMap
    @ClassKey(BluetoothRemoveEsimFragment::class)
    fun bindBluetoothRemoveEsimFragment(fragment: BluetoothRemoveEsimFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(BluetoothRemoveEsimViewModel::class)
    fun bindBluetoothRemoveEsimViewModel(viewModel: BluetoothRemoveEsimViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TrackerSettingsFragment::class)
    fun bindTrackerSettingsFragment(fragment: TrackerSettingsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TrackerSettingsViewModel::class)
    fun bindTrackerSettingsViewModel(viewModel: TrackerSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TrackerGeofenceFragment::class)
    fun bindTrackerGeofenceFragment(fragment: TrackerGeofenceFragment): Fragment

    /**
     * SubscriptionDetailsFragment pairs with SubscriptionDetailsRouter bound near the end rather
     * than with a view model.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionsFragment::class)
    fun bindSubscriptionsFragment(fragment: SubscriptionsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(SubscriptionDetailsFragment::class)
    fun bindControllableSubscriptionFragment(fragment: SubscriptionDetailsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PetProfileFragment::class)
    fun bindTrackerPetProfileFragment(fragment: PetProfileFragment): Fragment

    /**
     * PetProfileRouter's injector is keyed by the router class itself, as every router entry in
     * this module is.
     */
    @Binds
    @IntoMap
    @ClassKey(PetProfileRouter::class)
    fun bindPetProfileRouter(injector: MembersInjector<PetProfileRouter>): MembersInjector<out Router>

    /**
     * PersonalDetailsFragment has no import, so it resolves in this same package, like
     * DashboardViewModel, DashboardFragment and DashboardRouter.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalDetailsFragment::class)
    fun bindPersonalDetailsFragment(fragment: PersonalDetailsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TrackerHistoryViewFragment::class)
    fun bindTrackerHistoryViewFragment(fragment: TrackerHistoryViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TrackerHistoryDetailViewFragment::class)
    fun bindTrackerHistoryDetailViewFragment(fragment: TrackerHistoryDetailViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TrackerCalendarViewFragment::class)
    fun bindTrackerCalendarViewFragment(fragment: TrackerCalendarViewFragment): Fragment

    /**
     * Bound under Fragment like the others, so the same map serves dialog style fragments as long
     * as the class extends Fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackerModeOverlayDialogFragment::class)
    fun bindTrackerModeOverlayDialogFragment(fragment: TrackerModeOverlayDialogFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PetWalkNameFragment::class)
    fun bindPetWalkNameFragment(fragment: PetWalkNameFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PetWalkNameViewModel::class)
    fun bindPetWalkNameViewModel(viewModel: PetWalkNameViewModel): ViewModel

    /**
     * RefreshTrackerViewModel and FeatureAvailableInMapViewModel appear only in the view model
     * map; no fragment of the same name is bound here.
     */
    @Binds
    @IntoMap
    @ClassKey(RefreshTrackerViewModel::class)
    fun bindRefreshTrackerViewModel(viewModel: RefreshTrackerViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(FeatureAvailableInMapViewModel::class)
    fun bindFeatureAvailableInMapViewModel(viewModel: FeatureAvailableInMapViewModel): ViewModel

    /**
     * EditPhotoRouter comes from the appfoundation package; if another installed module also binds
     * this key into the router map, Dagger reports a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(EditPhotoRouter::class)
    fun bindEditPhotoRouter(injector: MembersInjector<EditPhotoRouter>): MembersInjector<out Router>
    /**
     * The VBike entries are two view models followed by the map and controls fragments.
     */
    @Binds
    @IntoMap
    @ClassKey(VBikeMapViewModel::class)
    fun bindVBikeMapViewModel(viewModel: VBikeMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AntiTheftViewModel::class)
    fun bindAntiTheftViewModel(viewModel: AntiTheftViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(VBikeMapViewFragment::class)
    fun bindVBikeMapViewFragment(fragment: VBikeMapViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VMultiTrackerMapViewFragment::class)
    fun bindVMultiTrackerFragment(mapViewFragment: VMultiTrackerMapViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VMultiTrackerMoreFragment::class)
    fun bindVMultiTrackerMoreFragment(fragment: VMultiTrackerMoreFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VBikeControlsFragment::class)
    fun bindVBikeControlsFragment(fragment: VBikeControlsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VMultiTrackerAccountFragment::class)
    fun bindVMultiTrackerAccountFragment(fragment: VMultiTrackerAccountFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VMultiTrackerUnlinkDialogFragment::class)
    fun bindVMultiTrackerUnlinkDialogFragment(fragment: VMultiTrackerUnlinkDialogFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(VMultiTrackerSettingsFragment::class)
    fun bindVMultiTrackerSettingsFragment(fragment: VMultiTrackerSettingsFragment): Fragment

    /**
     * Despite its parameter name, this binds a view model; only the parameter type and return type
     * decide the map.
     */
    @Binds
    @IntoMap
    @ClassKey(VMultiTrackerSettingsViewModel::class)
    fun bindVMultiTrackerSettingsViewModel(fragment: VMultiTrackerSettingsViewModel): ViewModel

    /**
     * The AlexaIntro view model and fragment are bound under method names unrelated to their
     * classes; only the keys matter.
     */
    @Binds
    @IntoMap
    @ClassKey(AlexaIntroViewModel::class)
    fun bindCurveFeatureIntroViewModel(viewModel: AlexaIntroViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AlexaIntroFragment::class)
    fun bindPetUseCaseFeatureFragment(fragment: AlexaIntroFragment): Fragment

    /**
     * Its view model is bound further down; where an entry sits in this file has no effect on
     * lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(MyVodafoneWebViewFragment::class)
    fun bindMyVodafoneWebViewFragment(fragment: MyVodafoneWebViewFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(FullScreenViewModel::class)
    fun bindFullScreenViewModel(viewModel : FullScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(MapViewTypeViewModel::class)
    fun bindMapViewTypeViewModel(viewModel : MapViewTypeViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(CurveDeviceDetailsListFragment::class)
    fun bindCurveDeviceDetailsListFragment(fragment: CurveDeviceDetailsListFragment): Fragment

    /**
     * UnpairEsim is split across the file: fragment here, router and view model further down.
     */
    @Binds
    @IntoMap
    @ClassKey(UnpairEsimFragment::class)
    fun bindUnpairEsimFragment(fragment: UnpairEsimFragment): Fragment

    /**
     * BluetoothConnectionEsim is bound in all three maps, router first; declaration order creates
     * no dependency between entries.
     */
    @Binds
    @IntoMap
    @ClassKey(BluetoothConnectionEsimRouter::class)
    fun bindBluetoothConnectionEsimRouter(injector: MembersInjector<BluetoothConnectionEsimRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(BluetoothConnectionEsimFragment::class)
    fun bindBluetoothConnectionEsimFragment(fragment: BluetoothConnectionEsimFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(BluetoothConnectionEsimViewModel::class)
    fun bindBluetoothConnectionEsimViewModel(viewModel: BluetoothConnectionEsimViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(BlankFragment::class)
    fun bindBlankFragment(fragment: BlankFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(KidsWatchMapViewFragment::class)
    fun bindKidsWatchMapViewFragment(fragment: KidsWatchMapViewFragment): Fragment

    /**
     * The chat, image and video viewer fragments come from the kidswatch package yet are bound
     * here, so any component installing this module can construct them through the fragment map.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatFragment::class)
    fun bindChatFragment(fragment: ChatFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(ImageViewerFragment::class)
    fun bindChatMultimediaViewerFragment(fragment: ImageViewerFragment): Fragment

    /**
     * Of the voip call screens, OutgoingCallFragment is fragment-only, while CallRatingFragment
     * has its view model bound next.
     */
    @Binds
    @IntoMap
    @ClassKey(OutgoingCallFragment::class)
    fun bindOutgoingCallFragment(fragment: OutgoingCallFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(CallRatingFragment::class)
    fun bindCallRatingFragment(fragment: CallRatingFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(CallRatingViewModel::class)
    fun bindCallRatingViewModel(viewModel: CallRatingViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(UnpairEsimRouter::class)
    fun bindUnpairEsimRouter(injector: MembersInjector<UnpairEsimRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(UnpairEsimViewModel::class)
    fun bindUnpairEsimViewModel(viewModel: UnpairEsimViewModel): ViewModel

    /**
     * The method name drops Bluetooth, but the key BluetoothRemoveEsimRouter is what a lookup must
     * use.
     */
    @Binds
    @IntoMap
    @ClassKey(BluetoothRemoveEsimRouter::class)
    fun bindRemoveEsimRouter(injector: MembersInjector<BluetoothRemoveEsimRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(SubscriptionDetailsRouter::class)
    fun bindSubscriptionDetailsRouter(injector: MembersInjector<SubscriptionDetailsRouter>): MembersInjector<out Router>

    /**
     * This pairs with MyVodafoneWebViewFragment, which is bound earlier.
     */
    @Binds
    @IntoMap
    @ClassKey(MyVodafoneWebViewViewModel::class)
    fun bindMyVodafoneWebViewViewModel(viewModel: MyVodafoneWebViewViewModel): ViewModel

    /**
     * HelpSubMenuItemFragment comes from the burgermenu package and is bound as a fragment only.
     */
    @Binds
    @IntoMap
    @ClassKey(HelpSubMenuItemFragment::class)
    fun bindHelpSubMenuItemFragment(fragment: HelpSubMenuItemFragment): Fragment

    /**
     * The method name reorders the class name; the key SubscriptionCancelFeedbackFragment is what
     * counts.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionCancelFeedbackFragment::class)
    fun bindCancelSubscriptionFeedbackFragment(fragment: SubscriptionCancelFeedbackFragment): Fragment

    /**
     * A new screen can be added anywhere in the interface, but each needs a class key that is
     * unique within its map.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoViewerFragment::class)
    fun bindVideoViewerFragment(fragment: VideoViewerFragment): Fragment
}
