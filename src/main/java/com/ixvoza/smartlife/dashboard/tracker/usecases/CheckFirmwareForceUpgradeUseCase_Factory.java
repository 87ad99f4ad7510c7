/*
 * Builds CheckFirmwareForceUpgradeUseCase from three dependencies: the firmware repository, the
 * settings repository and the firmware preferences. create() keeps one provider per dependency.
 * get() resolves them in constructor order, and newInstance() calls the constructor with the
 * results. Each get() yields a fresh use case.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;
import com.ixvoza.smartlife.firmware.FirmwareRepository;
import com.ixvoza.smartlife.localstorage.FirmwarePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckFirmwareForceUpgradeUseCase_Factory implements Factory<CheckFirmwareForceUpgradeUseCase> {
  private final Provider<FirmwareRepository> firmwareRepositoryProvider;

  private final Provider<SettingsRepositoryV2> settingsRepositoryV2Provider;

  private final Provider<FirmwarePreferences> firmwarePreferencesProvider;

  public CheckFirmwareForceUpgradeUseCase_Factory(
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryV2Provider,
      Provider<FirmwarePreferences> firmwarePreferencesProvider) {
    // These assignments store providers only. Nothing is resolved yet, and a null provider is not
    // rejected until get() dereferences it.
    this.firmwareRepositoryProvider = firmwareRepositoryProvider;
    this.settingsRepositoryV2Provider = settingsRepositoryV2Provider;
    this.firmwarePreferencesProvider = firmwarePreferencesProvider;
  }

  @Override
  public CheckFirmwareForceUpgradeUseCase get() {
    // The three arguments are evaluated left to right, so the firmware repository is resolved
    // first and the preferences last. An exception from any provider stops construction before the
    // later ones run.
    return newInstance(firmwareRepositoryProvider.get(), settingsRepositoryV2Provider.get(), firmwarePreferencesProvider.get());
  }

  public static CheckFirmwareForceUpgradeUseCase_Factory create(
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryV2Provider,
      Provider<FirmwarePreferences> firmwarePreferencesProvider) {
    return new CheckFirmwareForceUpgradeUseCase_Factory(firmwareRepositoryProvider, settingsRepositoryV2Provider, firmwarePreferencesProvider);
  }

  public static CheckFirmwareForceUpgradeUseCase newInstance(
      FirmwareRepository firmwareRepository, SettingsRepositoryV2 settingsRepositoryV2,
      FirmwarePreferences firmwarePreferences) {
    return new CheckFirmwareForceUpgradeUseCase(firmwareRepository, settingsRepositoryV2, firmwarePreferences);
  }
}
