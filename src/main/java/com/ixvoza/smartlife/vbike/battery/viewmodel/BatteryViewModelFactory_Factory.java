/*
 * Builds BatteryViewModelFactory instances for Dagger from five dependencies: the battery and
 * firmware repositories, the icon manager, a minute converter and battery preferences. The
 * constructor and create only store providers, so nothing is resolved until get runs. get resolves
 * every provider once, in declaration order, and passes the results to newInstance, the single
 * call site of the BatteryViewModelFactory constructor.
 */
package com.ixvoza.smartlife.vbike.battery.viewmodel;

import com.ixvoza.smartlife.firmware.FirmwareRepository;
import com.ixvoza.smartlife.localstorage.BatteryPreferences;
import com.ixvoza.smartlife.vbike.battery.repository.BatteryRepository;
import com.ixvoza.smartlife.vbike.utils.MinuteConverter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BatteryViewModelFactory_Factory implements Factory<BatteryViewModelFactory> {
  // Each field holds a provider rather than a value, so creating the dependency is deferred until
  // get and repeated on every call.
  private final Provider<BatteryRepository> batteryRepositoryProvider;

  private final Provider<FirmwareRepository> firmwareRepositoryProvider;

  private final Provider<BatteryIconManager> batteryIconManagerProvider;

  private final Provider<MinuteConverter> minuteConverterProvider;

  private final Provider<BatteryPreferences> batteryPreferencesProvider;

  public BatteryViewModelFactory_Factory(Provider<BatteryRepository> batteryRepositoryProvider,
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<BatteryIconManager> batteryIconManagerProvider,
      Provider<MinuteConverter> minuteConverterProvider,
      Provider<BatteryPreferences> batteryPreferencesProvider) {
    this.batteryRepositoryProvider = batteryRepositoryProvider;
    this.firmwareRepositoryProvider = firmwareRepositoryProvider;
    this.batteryIconManagerProvider = batteryIconManagerProvider;
    this.minuteConverterProvider = minuteConverterProvider;
    this.batteryPreferencesProvider = batteryPreferencesProvider;
  }

  @Override
  public BatteryViewModelFactory get() {
    // Every get builds a new BatteryViewModelFactory, and its BatteryRepository comes from its own
    // provider, which BatteryRepository_Factory can satisfy by constructing another repository.
    return newInstance(batteryRepositoryProvider.get(), firmwareRepositoryProvider.get(), batteryIconManagerProvider.get(), minuteConverterProvider.get(), batteryPreferencesProvider.get());
  }

  public static BatteryViewModelFactory_Factory create(
      Provider<BatteryRepository> batteryRepositoryProvider,
      Provider<FirmwareRepository> firmwareRepositoryProvider,
      Provider<BatteryIconManager> batteryIconManagerProvider,
      Provider<MinuteConverter> minuteConverterProvider,
      Provider<BatteryPreferences> batteryPreferencesProvider) {
    return new BatteryViewModelFactory_Factory(batteryRepositoryProvider, firmwareRepositoryProvider, batteryIconManagerProvider, minuteConverterProvider, batteryPreferencesProvider);
  }

  // The argument order must match the BatteryViewModelFactory constructor; all five parameters
  // have distinct types, so a swapped pair fails to compile rather than miswiring.
  public static BatteryViewModelFactory newInstance(BatteryRepository batteryRepository,
      FirmwareRepository firmwareRepository, BatteryIconManager batteryIconManager,
      MinuteConverter minuteConverter, BatteryPreferences batteryPreferences) {
    return new BatteryViewModelFactory(batteryRepository, firmwareRepository, batteryIconManager, minuteConverter, batteryPreferences);
  }
}
