/*
 * Registers the bike feature's screens, their view models and two routers with Dagger, each as one
 * entry in a class-keyed multibound map. Fragments go into a map of Fragment values, view models
 * into a map of ViewModel values, and router members injectors into a map of MembersInjector<out
 * Router> values. Whatever consumes those maps picks an entry by its class key. Every method is an
 * abstract @Binds alias, so each bound type must already be obtainable from the graph, and Dagger
 * generates all the code.
 */
package com.ixvoza.smartlife.vbike.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.notifications.tracker.TrackerNotificationListFragment
import com.ixvoza.smartlife.vbike.VBikeRouter
import com.ixvoza.smartlife.vbike.battery.VBikeBatteryRouter
import com.ixvoza.smartlife.vbike.battery.view.BatteryFragment
import com.ixvoza.smartlife.vbike.battery.view.BatteryInformationFragment
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryInformationViewModel
import com.ixvoza.smartlife.vbike.devicedetails.view.VBikeDeviceDetailsFragment
import com.ixvoza.smartlife.vbike.devicedetails.viewmodel.DeviceDetailsViewModel
import com.ixvoza.smartlife.vbike.insights.InsightsFragment
import com.ixvoza.smartlife.vbike.insights.InsightsViewModel
import com.ixvoza.smartlife.vbike.insights.details.InsightsDetailsFragment
import com.ixvoza.smartlife.vbike.insights.details.renameride.RenameRideFragment
import com.ixvoza.smartlife.vbike.insights.details.renameride.RenameRideViewModel
import com.ixvoza.smartlife.vbike.notifications.VBikeNotificationListFragment
import com.ixvoza.smartlife.vbike.passport.images.view.EditBikeImagesFragment
import com.ixvoza.smartlife.vbike.passport.images.viewmodel.EditBikeImagesViewModel
import com.ixvoza.smartlife.vbike.passport.view.EditPassportFragment
import com.ixvoza.smartlife.vbike.passport.view.PassportFragment
import com.ixvoza.smartlife.vbike.passport.viewmodel.EditPassportViewModel
import com.ixvoza.smartlife.vbike.passport.viewmodel.PassportViewModel
import com.ixvoza.smartlife.vbike.settings.view.EmptyFragment
import com.ixvoza.smartlife.vbike.settings.view.VBikeSettingsFragment
import com.ixvoza.smartlife.vbike.tutorial.view.TutorialListFragment
import com.ixvoza.smartlife.vbike.tutorial.view.TutorialListTopicsFragment
import com.ixvoza.smartlife.vbike.tutorial.view.TutorialStartFragment
import com.ixvoza.smartlife.vbike.tutorial.viewmodel.TutorialStartViewModel

import dagger.Binds
import dagger.Module
import dagger.MembersInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface VBikeModule {

    /*Device Details*/
    @Binds
    @IntoMap
    @ClassKey(VBikeDeviceDetailsFragment::class)
    fun bindDeviceDetailsFragment(fragment: VBikeDeviceDetailsFragment): Fragment

    /**
     * The ClassKey is the lookup key: asking the ViewModel map for DeviceDetailsViewModel's class
     * yields this binding, so the key and the parameter type should stay the same class.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceDetailsViewModel::class)
    fun bindDeviceDetailsViewModel(vm: DeviceDetailsViewModel): ViewModel

    /**
     * Grouped with device details, but it is a separate Fragment map entry; two bindings with the
     * same ClassKey in one map of a component make Dagger fail at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(VBikeNotificationListFragment::class)
    fun bindNotificationListFragment(fragment: VBikeNotificationListFragment): Fragment

    /*Insights*/
    @Binds
    @IntoMap
    @ClassKey(InsightsFragment::class)
    fun bindInsightsFragment(fragment: InsightsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(InsightsViewModel::class)
    fun bindInsightsViewModel(vm: InsightsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(InsightsDetailsFragment::class)
    fun bindInsightsDetailsFragment(fragment: InsightsDetailsFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(RenameRideFragment::class)
    fun bindRenameRideFragment(fragment: RenameRideFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(RenameRideViewModel::class)
    fun bindRenameRideViewModel(vm: RenameRideViewModel): ViewModel

    /*Battery*/
    @Binds
    @IntoMap
    @ClassKey(BatteryFragment::class)
    fun bindBatteryFragment(fragment: BatteryFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(BatteryInformationFragment::class)
    fun bindBatteryInformationFragment(fragment: BatteryInformationFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(BatteryInformationViewModel::class)
    fun bindBatteryInformationViewModel(vm: BatteryInformationViewModel): ViewModel

    /*Changing LastRide Avatar*/
    @Binds
    @IntoMap
    @ClassKey(EditBikeImagesFragment::class)
    fun bindSelectVBikePhotoFragment(fragment: EditBikeImagesFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EditBikeImagesViewModel::class)
    fun bindSelectAvatarViewModel(viewModel: EditBikeImagesViewModel): ViewModel

    /*Settings*/
    @Binds
    @IntoMap
    @ClassKey(VBikeSettingsFragment::class)
    fun bindSettingsFragment(fragment: VBikeSettingsFragment): Fragment

    /*Routers*/

    @Binds
    @IntoMap
    @ClassKey(VBikeRouter::class)
    fun bindVBikeRouter(injector: MembersInjector<VBikeRouter>): MembersInjector<out Router>

    @Binds
    @IntoMap
    @ClassKey(VBikeBatteryRouter::class)
    fun bindVBikeBatteryRouter(injector: MembersInjector<VBikeBatteryRouter>): MembersInjector<out Router>

    /*Passport*/
    @Binds
    @IntoMap
    @ClassKey(PassportFragment::class)
    fun bindVBikePassportFragment(fragment: PassportFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(PassportViewModel::class)
    fun bindVBikePassportViewModel(vm: PassportViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(EditPassportFragment::class)
    fun bindEditPassportFragment(fragment: EditPassportFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EditPassportViewModel::class)
    fun bindEditPassportViewModel(vm: EditPassportViewModel): ViewModel

    /*Tutorial*/
    @Binds
    @IntoMap
    @ClassKey(TutorialListFragment::class)
    fun bindTutorialListFragment(fragment: TutorialListFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(TutorialListTopicsFragment::class)
    fun bindTutorialListTopicsFragment(fragment: TutorialListTopicsFragment): Fragment

    /**
     * Keyed by TutorialStartViewModel despite the method name; it is the only ViewModel entry in
     * the tutorial group.
     */
    @Binds
    @IntoMap
    @ClassKey(TutorialStartViewModel::class)
    fun bindTutorialListViewModel(vm: TutorialStartViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(TutorialStartFragment::class)
    fun bindTutorialStartFragment(fragment: TutorialStartFragment): Fragment

    /*Insights TrackerNotification List*/
    @Binds
    @IntoMap
    @ClassKey(TrackerNotificationListFragment::class)
    fun bindTrackerNotificationListFragment(fragment: TrackerNotificationListFragment): Fragment

    @Binds
    @IntoMap
    @ClassKey(EmptyFragment::class)
    fun bindEmptyFragment(fragment: EmptyFragment): Fragment
}
