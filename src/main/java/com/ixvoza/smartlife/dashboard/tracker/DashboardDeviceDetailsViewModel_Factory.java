/*
 * Creates DashboardDeviceDetailsViewModel objects for Dagger from fifteen dependencies, covering
 * device details, firmware checks, preferences, account linking, device events, shares, deep
 * links, analytics, device setup, navigation and a reload-state holder. The factory keeps one
 * Provider per dependency, received through create or the constructor, and resolves them only when
 * get runs, so building the factory touches none of them. Each get calls every provider once in a
 * fixed order and hands the results to newInstance, which calls the view model constructor.
 * Nothing is cached here, so every get yields a new view model.
 */
package com.ixvoza.smartlife.dashboard.tracker;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.dashboard.DashboardDeviceReloadStateHolder;
import com.ixvoza.smartlife.dashboard.tracker.usecases.CheckFirmwareForceUpgradeUseCase;
import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase;
import com.ixvoza.smartlife.dashboard.tracker.usecases.FetchDeviceDetailsUseCase;
import com.ixvoza.smartlife.dashboard.tracker.usecases.FetchFirmwareForCurveUseCase;
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetSelectedTabIndexForDeepLinkUseCase;
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;
import com.ixvoza.smartlife.device.GetActivationSetupStateProgressUseCase;
import com.ixvoza.smartlife.device.SetupDeviceUseCase;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.localstorage.FirmwarePreferences;
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRepository;
import com.ixvoza.smartlife.shareddevices.LoadSharesUseCase;
import com.ixvoza.smartlife.vbikenavigation.VBikeNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardDeviceDetailsViewModel_Factory implements Factory<DashboardDeviceDetailsViewModel> {
  /**
   * The fifteen providers below are stored unresolved and each is read once per get. Whether
   * repeated reads return the same object is decided by the binding behind the provider, not by
   * this class.
   */
  private final Provider<FetchDeviceDetailsUseCase> fetchDeviceDetailsUseCaseProvider;

  private final Provider<CheckFirmwareForceUpgradeUseCase> checkFirmwareNeedsForceUpgradeUseCaseProvider;

  private final Provider<FetchFirmwareForCurveUseCase> fetchFirmwareForCurveUseCaseProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  private final Provider<AccountLinkingRepository> accountLinkingRepositoryProvider;

  private final Provider<DeviceEventUseCase> deviceEventUseCaseProvider;

  private final Provider<FirmwarePreferences> firmwarePreferencesProvider;

  private final Provider<LoadSharesUseCase> loadSharesUseCaseProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<GetSelectedTabIndexForDeepLinkUseCase> getSelectedTabIndexForDeepLinkUseCaseProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  private final Provider<SetupDeviceUseCase> setupDeviceUseCaseProvider;

  private final Provider<GetActivationSetupStateProgressUseCase> getActivationSetupStateProgressUseCaseProvider;

  private final Provider<VBikeNavigation> vBikeNavigationProvider;

  private final Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider;

  /**
   * Only stores the references and checks nothing for null, so a null provider shows up as a
   * NullPointerException when get first dereferences it.
   */
  public DashboardDeviceDetailsViewModel_Factory(
      Provider<FetchDeviceDetailsUseCase> fetchDeviceDetailsUseCaseProvider,
      Provider<CheckFirmwareForceUpgradeUseCase> checkFirmwareNeedsForceUpgradeUseCaseProvider,
      Provider<FetchFirmwareForCurveUseCase> fetchFirmwareForCurveUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<AccountLinkingRepository> accountLinkingRepositoryProvider,
      Provider<DeviceEventUseCase> deviceEventUseCaseProvider,
      Provider<FirmwarePreferences> firmwarePreferencesProvider,
      Provider<LoadSharesUseCase> loadSharesUseCaseProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GetSelectedTabIndexForDeepLinkUseCase> getSelectedTabIndexForDeepLinkUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<SetupDeviceUseCase> setupDeviceUseCaseProvider,
      Provider<GetActivationSetupStateProgressUseCase> getActivationSetupStateProgressUseCaseProvider,
      Provider<VBikeNavigation> vBikeNavigationProvider,
      Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider) {
    // The assignments map the parameters one to one into same-named fields, and get relies on that
    // to pass each resolved value to newInstance in the matching position.
    this.fetchDeviceDetailsUseCaseProvider = fetchDeviceDetailsUseCaseProvider;
    this.checkFirmwareNeedsForceUpgradeUseCaseProvider = checkFirmwareNeedsForceUpgradeUseCaseProvider;
    this.fetchFirmwareForCurveUseCaseProvider = fetchFirmwareForCurveUseCaseProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
    this.accountLinkingRepositoryProvider = accountLinkingRepositoryProvider;
    this.deviceEventUseCaseProvider = deviceEventUseCaseProvider;
    this.firmwarePreferencesProvider = firmwarePreferencesProvider;
    this.loadSharesUseCaseProvider = loadSharesUseCaseProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.getSelectedTabIndexForDeepLinkUseCaseProvider = getSelectedTabIndexForDeepLinkUseCaseProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
    this.setupDeviceUseCaseProvider = setupDeviceUseCaseProvider;
    this.getActivationSetupStateProgressUseCaseProvider = getActivationSetupStateProgressUseCaseProvider;
    this.vBikeNavigationProvider = vBikeNavigationProvider;
    this.dashboardDeviceReloadStateHolderProvider = dashboardDeviceReloadStateHolderProvider;
  }

  /**
   * Each call resolves all fifteen dependencies afresh and returns a distinct view model, so a
   * caller that needs one shared instance must keep it or rely on a scoped binding.
   */
  @Override
  public DashboardDeviceDetailsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, from the device-details use case to the reload-state holder. If any provider throws,
    // the later ones are never called and no view model is created; for example, a failure in the
    // ninth provider, the deep-link repository, leaves the last six untouched.
    return newInstance(fetchDeviceDetailsUseCaseProvider.get(), checkFirmwareNeedsForceUpgradeUseCaseProvider.get(), fetchFirmwareForCurveUseCaseProvider.get(), defaultPreferencesProvider.get(), accountLinkingRepositoryProvider.get(), deviceEventUseCaseProvider.get(), firmwarePreferencesProvider.get(), loadSharesUseCaseProvider.get(), deepLinkRepositoryProvider.get(), getSelectedTabIndexForDeepLinkUseCaseProvider.get(), smartAppAnalyticsProvider.get(), setupDeviceUseCaseProvider.get(), getActivationSetupStateProgressUseCaseProvider.get(), vBikeNavigationProvider.get(), dashboardDeviceReloadStateHolderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order. Unlike the
   * parameterless factories in this package, it returns a new factory on every call, because each
   * factory carries its own set of providers.
   */
  public static DashboardDeviceDetailsViewModel_Factory create(
      Provider<FetchDeviceDetailsUseCase> fetchDeviceDetailsUseCaseProvider,
      Provider<CheckFirmwareForceUpgradeUseCase> checkFirmwareNeedsForceUpgradeUseCaseProvider,
      Provider<FetchFirmwareForCurveUseCase> fetchFirmwareForCurveUseCaseProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider,
      Provider<AccountLinkingRepository> accountLinkingRepositoryProvider,
      Provider<DeviceEventUseCase> deviceEventUseCaseProvider,
      Provider<FirmwarePreferences> firmwarePreferencesProvider,
      Provider<LoadSharesUseCase> loadSharesUseCaseProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GetSelectedTabIndexForDeepLinkUseCase> getSelectedTabIndexForDeepLinkUseCaseProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider,
      Provider<SetupDeviceUseCase> setupDeviceUseCaseProvider,
      Provider<GetActivationSetupStateProgressUseCase> getActivationSetupStateProgressUseCaseProvider,
      Provider<VBikeNavigation> vBikeNavigationProvider,
      Provider<DashboardDeviceReloadStateHolder> dashboardDeviceReloadStateHolderProvider) {
    return new DashboardDeviceDetailsViewModel_Factory(fetchDeviceDetailsUseCaseProvider, checkFirmwareNeedsForceUpgradeUseCaseProvider, fetchFirmwareForCurveUseCaseProvider, defaultPreferencesProvider, accountLinkingRepositoryProvider, deviceEventUseCaseProvider, firmwarePreferencesProvider, loadSharesUseCaseProvider, deepLinkRepositoryProvider, getSelectedTabIndexForDeepLinkUseCaseProvider, smartAppAnalyticsProvider, setupDeviceUseCaseProvider, getActivationSetupStateProgressUseCaseProvider, vBikeNavigationProvider, dashboardDeviceReloadStateHolderProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so callers holding the
   * objects can skip providers entirely; it adds no logic beyond the constructor call. The fifteen
   * parameter types are all distinct, so swapping two arguments is rejected by the type checker
   * unless one type is assignable to the other.
   */
  public static DashboardDeviceDetailsViewModel newInstance(
      FetchDeviceDetailsUseCase fetchDeviceDetailsUseCase,
      CheckFirmwareForceUpgradeUseCase checkFirmwareNeedsForceUpgradeUseCase,
      FetchFirmwareForCurveUseCase fetchFirmwareForCurveUseCase,
      DefaultPreferences defaultPreferences,
      AccountLinkingRepository accountLinkingRepository, DeviceEventUseCase deviceEventUseCase,
      FirmwarePreferences firmwarePreferences, LoadSharesUseCase loadSharesUseCase,
      DeepLinkRepository deepLinkRepository,
      GetSelectedTabIndexForDeepLinkUseCase getSelectedTabIndexForDeepLinkUseCase,
      SmartAppAnalytics smartAppAnalytics, SetupDeviceUseCase setupDeviceUseCase,
      GetActivationSetupStateProgressUseCase getActivationSetupStateProgressUseCase,
      VBikeNavigation vBikeNavigation, DashboardDeviceReloadStateHolder dashboardDeviceReloadStateHolder) {
    // This argument order must match the view model constructor exactly, and get forwards provider
    // results in the same order. A new dependency therefore has to go in at the same position in
    // the fields, the constructor, create, get and newInstance.
    return new DashboardDeviceDetailsViewModel(fetchDeviceDetailsUseCase, checkFirmwareNeedsForceUpgradeUseCase, fetchFirmwareForCurveUseCase, defaultPreferences, accountLinkingRepository, deviceEventUseCase, firmwarePreferences, loadSharesUseCase, deepLinkRepository, getSelectedTabIndexForDeepLinkUseCase, smartAppAnalytics, setupDeviceUseCase, getActivationSetupStateProgressUseCase, vBikeNavigation, dashboardDeviceReloadStateHolder);
  }
}
