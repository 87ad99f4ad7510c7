/*
 * Builds DeviceDetailsRouter objects by calling its no-argument constructor and then filling five
 * fields from the providers it holds. Construction and field filling are split: newInstance only
 * constructs, while get() passes the new object to the static setters of
 * DeviceDetailsRouter_MembersInjector one field at a time. create is the static entry point that
 * wraps the five providers into a factory.
 */
package com.ixvoza.smartlife.devicedetails.updated;

import com.ixvoza.smartlife.accountnavigation.AccountNavigation;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory;
import com.ixvoza.smartlife.helpnavigation.HelpNavigation;
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeviceDetailsRouter_Factory implements Factory<DeviceDetailsRouter> {
  // Providers are kept rather than values, so every get() call asks each provider again; whether
  // the same objects come back depends on how each provider is bound.
  private final Provider<DaggerFragmentFactory> factoryProvider;

  private final Provider<DeviceDetailsRouter.DependencyDelegate> dependencyDelegateProvider;

  private final Provider<AccountNavigation> accountNavigationProvider;

  private final Provider<HelpNavigation> helpNavigationProvider;

  private final Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider;

  public DeviceDetailsRouter_Factory(Provider<DaggerFragmentFactory> factoryProvider,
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

  @Override
  public DeviceDetailsRouter get() {
    // The fields are filled only after construction, so the router's constructor cannot rely on
    // any of them.
    DeviceDetailsRouter instance = newInstance();
    // Setters run in a fixed order: factory, dependency delegate, account, help, then partner
    // accounts. If a provider throws, the later fields stay unset and no router is returned.
    DeviceDetailsRouter_MembersInjector.injectFactory(instance, factoryProvider.get());
    DeviceDetailsRouter_MembersInjector.injectDependencyDelegate(instance, dependencyDelegateProvider.get());
    DeviceDetailsRouter_MembersInjector.injectAccountNavigation(instance, accountNavigationProvider.get());
    DeviceDetailsRouter_MembersInjector.injectHelpNavigation(instance, helpNavigationProvider.get());
    DeviceDetailsRouter_MembersInjector.injectPartnerAccountsNavigation(instance, partnerAccountsNavigationProvider.get());
    return instance;
  }

  public static DeviceDetailsRouter_Factory create(
      Provider<DaggerFragmentFactory> factoryProvider,
      Provider<DeviceDetailsRouter.DependencyDelegate> dependencyDelegateProvider,
      Provider<AccountNavigation> accountNavigationProvider,
      Provider<HelpNavigation> helpNavigationProvider,
      Provider<PartnerAccountsNavigation> partnerAccountsNavigationProvider) {
    return new DeviceDetailsRouter_Factory(factoryProvider, dependencyDelegateProvider, accountNavigationProvider, helpNavigationProvider, partnerAccountsNavigationProvider);
  }

  // Returns a router with none of the five fields set, so a caller using this directly must fill
  // them itself, for example through the members injector.
  public static DeviceDetailsRouter newInstance() {
    return new DeviceDetailsRouter();
  }
}
