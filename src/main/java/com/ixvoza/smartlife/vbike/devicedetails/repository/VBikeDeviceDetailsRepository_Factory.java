/*
 * Dagger factory that builds VBikeDeviceDetailsRepository from four providers: firmware service,
 * time mapper, device repository and settings repository. create only stores the providers; get
 * asks each one for a value at call time and passes them to newInstance in constructor order. The
 * class caches nothing, so every get call constructs a new repository from whatever the providers
 * return.
 */
package com.ixvoza.smartlife.vbike.devicedetails.repository;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.network.firmware.FirmwareService;
import com.ixvoza.smartlife.vbike.devicedetails.viewmodel.TimeMapper;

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
public final class VBikeDeviceDetailsRepository_Factory implements Factory<VBikeDeviceDetailsRepository> {
  // Provider fields are held rather than resolved values, so no dependency is requested until get
  // runs.
  private final Provider<FirmwareService> firmwareServiceProvider;

  private final Provider<TimeMapper> timeMapperProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SettingsRepositoryV2> settingsRepositoryV2Provider;

  public VBikeDeviceDetailsRepository_Factory(Provider<FirmwareService> firmwareServiceProvider,
      Provider<TimeMapper> timeMapperProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryV2Provider) {
    this.firmwareServiceProvider = firmwareServiceProvider;
    this.timeMapperProvider = timeMapperProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.settingsRepositoryV2Provider = settingsRepositoryV2Provider;
  }

  @Override
  public VBikeDeviceDetailsRepository get() {
    // Providers are asked in argument order on every call; a provider that throws surfaces here,
    // before any repository is constructed.
    return newInstance(firmwareServiceProvider.get(), timeMapperProvider.get(), deviceRepositoryProvider.get(), settingsRepositoryV2Provider.get());
  }

  // Static entry point that just wraps the providers in a new factory, with no checks on them.
  public static VBikeDeviceDetailsRepository_Factory create(
      Provider<FirmwareService> firmwareServiceProvider, Provider<TimeMapper> timeMapperProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryV2Provider) {
    return new VBikeDeviceDetailsRepository_Factory(firmwareServiceProvider, timeMapperProvider, deviceRepositoryProvider, settingsRepositoryV2Provider);
  }

  // Builds the repository straight from ready instances, bypassing the providers; the argument
  // order must match the repository constructor.
  public static VBikeDeviceDetailsRepository newInstance(FirmwareService firmwareService,
      TimeMapper timeMapper, DeviceRepository deviceRepository,
      SettingsRepositoryV2 settingsRepositoryV2) {
    return new VBikeDeviceDetailsRepository(firmwareService, timeMapper, deviceRepository, settingsRepositoryV2);
  }
}
