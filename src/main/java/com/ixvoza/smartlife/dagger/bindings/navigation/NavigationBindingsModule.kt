/*
 * Declares the Dagger bindings that tie each feature's navigation interface to its implementation
 * in this package. It also adds a few onboarding fragments and ViewModels to maps keyed by class.
 * Each @Binds method only aliases one type to another, so the implementations must themselves be
 * constructible by Dagger, which the @Inject constructors on the shown ones allow. Wherever one of
 * these interfaces is injected in a component that includes this module, the matching Impl is
 * supplied.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.ixvoza.smartlife.aboutnavigation.AboutNavigation
import com.ixvoza.smartlife.accountnavigation.AccountNavigation
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation
import com.ixvoza.smartlife.devicedetailsnavigation.DeviceDetailsNavigation
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.invoicesnavigation.InvoicesNavigation
import com.ixvoza.smartlife.kidswatchnavigation.KidswatchNavigation
import com.ixvoza.smartlife.notificationsnavigation.NotificationsNavigation
import com.ixvoza.smartlife.onboarding.thirty6.TrackerDeviceNameFragment
import com.ixvoza.smartlife.onboarding.thirty6.TrackerDeviceNameViewModel
import com.ixvoza.smartlife.onboarding.tutorial.TutorialFragment
import com.ixvoza.smartlife.onboarding.vbike.VBikeDeviceNameViewModel
import com.ixvoza.smartlife.onboarding.vbike.VbikeDeviceNameFragment
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Suppresses the static-analysis warning about the number of functions, which grows by one with
 * each binding.
 */
@Suppress("TooManyFunctions")
@Module
interface NavigationBindingsModule {

    @Binds
    fun bindAboutNavigationImpl(aboutNavigationImpl: AboutNavigationImpl): AboutNavigation

    @Binds
    fun bindAccountNavigation(accountNavigationImpl: AccountNavigationImpl): AccountNavigation

    @Binds
    fun bindDashboardNavigation(dashboardNavigationImpl: DashboardNavigationImpl): DashboardNavigation

    @Binds
    fun bindDeviceDetailsNavigation(deviceDetailsNavigationImpl: DeviceDetailsNavigationImpl): DeviceDetailsNavigation

    @Binds
    fun bindHelpNavigation(helpNavigationImpl: HelpNavigationImpl): HelpNavigation

    @Binds
    fun bindInvoicesNavigation(invoicesNavigationImpl: InvoicesNavigationImpl): InvoicesNavigation

    @Binds
    fun bindKidswatchNavigation(kidswatchNavigationImpl: KidswatchNavigationImpl): KidswatchNavigation

    @Binds
    fun bindNotificationsNavigation(notificationsNavigationImpl: NotificationsNavigationImpl): NotificationsNavigation

    @Binds
    fun bindOnBoardingNavigation(onBoardingNavigationImpl: OnBoardingNavigationImpl): OnBoardingNavigation

    @Binds
    fun bindPartnerAccountsNavigation(partnerAccountsNavigationImpl: PartnerAccountsNavigationImpl): PartnerAccountsNavigation

    /**
     * IntoMap with ClassKey puts TutorialFragment into the map from Class to Fragment under its
     * own class, so code holding that map can look the fragment up by class. A second binding with
     * the same key in the same map is a Dagger compile error.
     */
    @Binds
    @ClassKey(TutorialFragment::class)
    @IntoMap
    fun bindSettingsTutorialFragment(fragment: TutorialFragment): Fragment

    @Binds
    fun bindUserInvitesNavigation(userInvitesNavigationImpl: UserInvitesNavigationImpl): UserInvitesNavigation

    @Binds
    fun bindVBikeNavigation(vBikeNavigation: VBikeNavigationImpl): VBikeNavigation

    @Binds
    @ClassKey(TrackerDeviceNameFragment::class)
    @IntoMap
    fun bindTrackerDeviceNameFragment(fragment: TrackerDeviceNameFragment): Fragment

    /**
     * ViewModel bindings go into a separate map whose values are ViewModel, keyed by class in the
     * same way.
     */
    @Binds
    @ClassKey(TrackerDeviceNameViewModel::class)
    @IntoMap
    fun bindTrackerDeviceNameViewModel(viewModel: TrackerDeviceNameViewModel): ViewModel

    @Binds
    @ClassKey(VbikeDeviceNameFragment::class)
    @IntoMap
    fun bindVbikeDeviceNameFragment(fragment: VbikeDeviceNameFragment): Fragment

    @Binds
    @ClassKey(VBikeDeviceNameViewModel::class)
    @IntoMap
    fun bindVBikeDeviceNameViewModel(viewModel: VBikeDeviceNameViewModel): ViewModel
}
