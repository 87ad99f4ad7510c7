/*
 * Sets the five dependency fields of an existing DeviceDetailsRouter in one of two ways.
 * injectMembers sets them all at once from held providers, and the static setters set one at a
 * time from a value already in hand. DeviceDetailsRouter_Factory reuses the static setters after
 * constructing a router, so both paths write the same fields the same way. Each setter assigns the
 * field directly, which requires those fields to be visible from this package rather than private.
 */
package com.ixvoza.smartlife.devicedetails.updated;

import com.ixvoza.smartlife.accountnavigation.AccountNavigation;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeviceDetailsRouter_MembersInjector implements MembersInjector<DeviceDetailsRouter> {
  // There is one provider per injected field, in the same order as in the constructor, create and
  // injectMembers.
  private final Provider<DaggerFragmentFactory> factoryProvider;

  private final Provider<DeviceDetailsRouter.DependencyDelegate> dependencyDelegateProvider;

  private final Provider<AccountNavigation> accountNavigationProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider;

  public DeviceDetailsRouter_MembersInjector(Provider<DaggerFragmentFactory> factoryProvider,
      Provider<DeviceDetailsRouter.DependencyDelegate> dependencyDelegateProvider,
      Provider<AccountNavigation> accountNavigationProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider) {
    this.factoryProvider = factoryProvider;
    this.dependencyDelegateProvider = dependencyDelegateProvider;
    this.accountNavigationProvider = accountNavigationProvider;
    this.helpNavigationProvider = helpNavigationProvider;
    this.partnerAccountsNavigationProvider = partnerAccountsNavigationProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers.
  public static MembersInjector<DeviceDetailsRouter> create(
      Provider<DaggerFragmentFactory> factoryProvider,
      Provider<DeviceDetailsRouter.DependencyDelegate> dependencyDelegateProvider,
      Provider<AccountNavigation> accountNavigationProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider) {
    return new DeviceDetailsRouter_MembersInjector(factoryProvider, dependencyDelegateProvider, accountNavigationProvider, helpNavigationProvider, partnerAccountsNavigationProvider);
  }

  @Override
  public void injectMembers(DeviceDetailsRouter instance) {
    // Each provider's get() is called just before its field is set. If one throws, the fields
    // before it are already written and the rest keep their old values.
    injectFactory(instance, factoryProvider.get());
    injectDependencyDelegate(instance, dependencyDelegateProvider.get());
    injectAccountNavigation(instance, accountNavigationProvider.get());
    injectHelpNavigation(instance, helpNavigationProvider.get());
    injectPartnerAccountsNavigation(instance, partnerAccountsNavigationProvider.get());
  }

  // The annotation records which field this setter writes, by its fully qualified name.
  @InjectedFieldSignature("com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter.factory")
  public static void injectFactory(DeviceDetailsRouter instance,
      DaggerFragmentFactory factory) {
    // This is a plain assignment with no null check, so passing null leaves the field null.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter.dependencyDelegate")
  public static void injectDependencyDelegate(DeviceDetailsRouter instance,
      DeviceDetailsRouter.DependencyDelegate dependencyDelegate) {
    // Like the other setters, this one can be called on its own to fill a single field without
    // touching the rest.
    instance.dependencyDelegate = dependencyDelegate;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter.accountNavigation")
  public static void injectAccountNavigation(DeviceDetailsRouter instance,
      AccountNavigation accountNavigation) {
    instance.accountNavigation = accountNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter.helpNavigation")
  public static void injectHelpNavigation(DeviceDetailsRouter instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }

  @InjectedFieldSignature("com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter.partnerAccountsNavigation")
  public static void injectPartnerAccountsNavigation(DeviceDetailsRouter instance,
      PartnerAccountsNavigation partnerAccountsNavigation) {
    instance.partnerAccountsNavigation = partnerAccountsNavigation;
  }
}
