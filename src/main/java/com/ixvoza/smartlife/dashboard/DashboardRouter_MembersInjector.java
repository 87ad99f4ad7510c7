/*
 * Fills the dependency fields of an existing DashboardRouter after it has been constructed,
 * instead of passing them to its constructor. Fourteen providers are stored. injectMembers takes
 * one value from each provider and hands it to a static inject method, which writes the matching
 * field. The static methods can also be called one at a time, so other code can set a single field
 * without using the injector. They assign the router's fields directly, so those fields must stay
 * non-private for code in this package to reach them.
 */
package com.ixvoza.smartlife.dashboard;

import android.app.Application;

import com.ixvoza.smartlife.aboutnavigation.AboutNavigation;
import com.ixvoza.smartlife.accountnavigation.AccountNavigation;
import com.ixvoza.smartlife.appfoundation.activity.IWelcomeActivityLauncher;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.devicedetailsnavigation.DeviceDetailsNavigation;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
import com.ixvoza.smartlife.invoicesnavigation.InvoicesNavigation;
import com.ixvoza.smartlife.kidswatchnavigation.KidswatchNavigation;
import com.ixvoza.smartlife.notificationsnavigation.NotificationsNavigation;
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation;
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation;
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation;
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardRouter_MembersInjector implements MembersInjector<DashboardRouter> {
  // Fourteen provider fields follow, one for each router field. Each is set once in the
  // constructor and read once for every injectMembers call.
  private final Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider;

  private final Provider<IWelcomeActivityLauncher> welcomeActivityLauncherProvider;

  // Despite its name, this provider yields the Application object, which injectContext stores in
  // the router's context field.
  private final Provider<Application> contextProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<OnBoardingNavigation> onboardingNavigationProvider;

  private final Provider<UserInvitesNavigation> userInvitesNavigationProvider;

  private final Provider<VBikeNavigation> vBikeNavigationProvider;

  private final Provider<AccountNavigation> accountNavigationProvider;

  private final Provider<InvoicesNavigation> invoicesNavigationProvider;

  private final Provider<NotificationsNavigation> notificationsNavigationProvider;

  private final Provider<KidswatchNavigation> kidswatchNavigationProvider;

  private final Provider<DeviceDetailsNavigation> deviceDetailsNavigationProvider;

  private final Provider<AboutNavigation> aboutNavigationProvider;

  private final Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider;

  // Only stores the providers. Nothing is fetched from them until injectMembers runs, so building
  // the injector does not create any navigation object.
  public DashboardRouter_MembersInjector(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<IWelcomeActivityLauncher> welcomeActivityLauncherProvider,
      Provider<Application> contextProvider, Provider<HelpNavigation> helpNavigationProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider,
      Provider<UserInvitesNavigation> userInvitesNavigationProvider,
      Provider<VBikeNavigation> vBikeNavigationProvider,
      Provider<AccountNavigation> accountNavigationProvider,
      Provider<InvoicesNavigation> invoicesNavigationProvider,
      Provider<NotificationsNavigation> notificationsNavigationProvider,
      Provider<KidswatchNavigation> kidswatchNavigationProvider,
      Provider<DeviceDetailsNavigation> deviceDetailsNavigationProvider,
      Provider<AboutNavigation> aboutNavigationProvider,
      Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider) {
    this.daggerFragmentFactoryProvider = daggerFragmentFactoryProvider;
    this.welcomeActivityLauncherProvider = welcomeActivityLauncherProvider;
    this.contextProvider = contextProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.onboardingNavigationProvider = onboardingNavigationProvider;
    this.userInvitesNavigationProvider = userInvitesNavigationProvider;
    this.vBikeNavigationProvider = vBikeNavigationProvider;
    this.accountNavigationProvider = accountNavigationProvider;
    this.invoicesNavigationProvider = invoicesNavigationProvider;
    this.notificationsNavigationProvider = notificationsNavigationProvider;
    this.kidswatchNavigationProvider = kidswatchNavigationProvider;
    this.deviceDetailsNavigationProvider = deviceDetailsNavigationProvider;
    this.aboutNavigationProvider = aboutNavigationProvider;
    this.partnerAccountsNavigationProvider = partnerAccountsNavigationProvider;
  }

  // Returns the injector typed as MembersInjector<DashboardRouter>, which hides the concrete class
  // from callers. The fourteen arguments must follow the same order as the constructor's.
  public static MembersInjector<DashboardRouter> create(
      Provider<DaggerFragmentFactory> daggerFragmentFactoryProvider,
      Provider<IWelcomeActivityLauncher> welcomeActivityLauncherProvider,
      Provider<Application> contextProvider, Provider<HelpNavigation> helpNavigationProvider,
      Provider<OnBoardingNavigation> onboardingNavigationProvider,
      Provider<UserInvitesNavigation> userInvitesNavigationProvider,
      Provider<VBikeNavigation> vBikeNavigationProvider,
      Provider<AccountNavigation> accountNavigationProvider,
      Provider<InvoicesNavigation> invoicesNavigationProvider,
      Provider<NotificationsNavigation> notificationsNavigationProvider,
      Provider<KidswatchNavigation> kidswatchNavigationProvider,
      Provider<DeviceDetailsNavigation> deviceDetailsNavigationProvider,
      Provider<AboutNavigation> aboutNavigationProvider,
      Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider) {
    return new DashboardRouter_MembersInjector(daggerFragmentFactoryProvider, welcomeActivityLauncherProvider, contextProvider, helpNavigationProvider, onboardingNavigationProvider, userInvitesNavigationProvider, vBikeNavigationProvider, accountNavigationProvider, invoicesNavigationProvider, notificationsNavigationProvider, kidswatchNavigationProvider, deviceDetailsNavigationProvider, aboutNavigationProvider, partnerAccountsNavigationProvider);
  }

  // Expects a router that already exists. A null instance makes the first field write throw a
  // NullPointerException. Fields are set strictly from top to bottom, with one provider get per
  // field. If a provider throws, the fields written before it stay set, and the remaining fields
  // keep whatever values they held before.
  @Override
  public void injectMembers(DashboardRouter instance) {
    // The fragment factory is written first and the partner accounts navigation last. Nothing
    // between the writes reads the router, so the order only matters when a provider fails partway
    // through.
    injectDaggerFragmentFactory(instance, daggerFragmentFactoryProvider.get());
    injectWelcomeActivityLauncher(instance, welcomeActivityLauncherProvider.get());
    injectContext(instance, contextProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
    injectOnboardingNavigation(instance, onboardingNavigationProvider.get());
    injectUserInvitesNavigation(instance, userInvitesNavigationProvider.get());
    injectVBikeNavigation(instance, vBikeNavigationProvider.get());
    injectAccountNavigation(instance, accountNavigationProvider.get());
    injectInvoicesNavigation(instance, invoicesNavigationProvider.get());
    injectNotificationsNavigation(instance, notificationsNavigationProvider.get());
    injectKidswatchNavigation(instance, kidswatchNavigationProvider.get());
    injectDeviceDetailsNavigation(instance, deviceDetailsNavigationProvider.get());
    injectAboutNavigation(instance, aboutNavigationProvider.get());
    injectPartnerAccountsNavigation(instance, partnerAccountsNavigationProvider.get());
  }

  // Each inject method below writes exactly one field and does nothing else. The annotation string
  // names that field as the class name plus the field name, so it has to change whenever the field
  // is renamed.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.daggerFragmentFactory")
  public static void injectDaggerFragmentFactory(DashboardRouter instance,
      DaggerFragmentFactory daggerFragmentFactory) {
    // Assigns the value without a null check. If a caller passes null, it replaces whatever the
    // field held.
    instance.daggerFragmentFactory = daggerFragmentFactory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.welcomeActivityLauncher")
  public static void injectWelcomeActivityLauncher(DashboardRouter instance,
      IWelcomeActivityLauncher welcomeActivityLauncher) {
    instance.welcomeActivityLauncher = welcomeActivityLauncher;
  }

  // The parameter is an Application, not a general Context, so only the application object can be
  // stored through this method.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.context")
  public static void injectContext(DashboardRouter instance, Application context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.helpNavigation")
  public static void injectHelpNavigation(DashboardRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }

  // The parameter type is OnBoardingNavigation, with a capital B, while the field is
  // onboardingNavigation. The annotation string must keep the field's spelling, not the type's.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.onboardingNavigation")
  public static void injectOnboardingNavigation(DashboardRouter instance,
      OnBoardingNavigation onboardingNavigation) {
    instance.onboardingNavigation = onboardingNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.userInvitesNavigation")
  public static void injectUserInvitesNavigation(DashboardRouter instance,
      UserInvitesNavigation userInvitesNavigation) {
    instance.userInvitesNavigation = userInvitesNavigation;
  }

  // The field is spelled vBikeNavigation, with a lowercase v and a capital B, and the annotation
  // string matches that exact spelling.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.vBikeNavigation")
  public static void injectVBikeNavigation(DashboardRouter instance,
      VBikeNavigation vBikeNavigation) {
    instance.vBikeNavigation = vBikeNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.accountNavigation")
  public static void injectAccountNavigation(DashboardRouter instance,
      AccountNavigation accountNavigation) {
    instance.accountNavigation = accountNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.invoicesNavigation")
  public static void injectInvoicesNavigation(DashboardRouter instance,
      InvoicesNavigation invoicesNavigation) {
    instance.invoicesNavigation = invoicesNavigation;
  }

  // As with the other inject methods, this overwrites the field on every call, so calling
  // injectMembers twice replaces each navigation object with a fresh value from its provider.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.notificationsNavigation")
  public static void injectNotificationsNavigation(DashboardRouter instance,
      NotificationsNavigation notificationsNavigation) {
    instance.notificationsNavigation = notificationsNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.kidswatchNavigation")
  public static void injectKidswatchNavigation(DashboardRouter instance,
      KidswatchNavigation kidswatchNavigation) {
    instance.kidswatchNavigation = kidswatchNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.deviceDetailsNavigation")
  public static void injectDeviceDetailsNavigation(DashboardRouter instance,
      DeviceDetailsNavigation deviceDetailsNavigation) {
    instance.deviceDetailsNavigation = deviceDetailsNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.aboutNavigation")
  public static void injectAboutNavigation(DashboardRouter instance,
      AboutNavigation aboutNavigation) {
    instance.aboutNavigation = aboutNavigation;
  }

  // The last field written by injectMembers, so it stays unset whenever any earlier provider
  // throws.
  @InjectedFieldSignature("com.ixvoza.smartlife.dashboard.DashboardRouter.partnerAccountsNavigation")
  public static void injectPartnerAccountsNavigation(DashboardRouter instance,
      PartnerAccountsNavigation partnerAccountsNavigation) {
    // When this method is called on its own, outside injectMembers, the other thirteen router
    // fields are left untouched.
    instance.partnerAccountsNavigation = partnerAccountsNavigation;
  }
}
