/*
 * Supplies RemoveDeviceUsecase instances to Dagger by combining three providers: the version-3
 * device service, secure preferences and the device repository. The providers are kept as handed
 * in and are read only inside get(). get() fetches one value from each and passes them to
 * newInstance, the single place here that calls the use case constructor.
 */
package com.ixvoza.smartlife.devicedetails.ui.removedevice;

import com.ixvoza.smartlife.cache.repositories.interfaces.IDeviceRepository;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveDeviceUsecase_Factory implements Factory<RemoveDeviceUsecase> {
  private final Provider<DeviceV3Service> deviceV3ServiceProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<IDeviceRepository> deviceRepositoryProvider;

  public RemoveDeviceUsecase_Factory(Provider<DeviceV3Service> deviceV3ServiceProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<IDeviceRepository> deviceRepositoryProvider) {
    this.deviceV3ServiceProvider = deviceV3ServiceProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public RemoveDeviceUsecase get() {
    // The providers are queried in constructor-argument order: service, then preferences, then
    // repository. Each call yields a new use case holding whatever the three providers return at
    // that moment.
    return newInstance(deviceV3ServiceProvider.get(), securePreferencesProvider.get(), deviceRepositoryProvider.get());
  }

  public static RemoveDeviceUsecase_Factory create(
      Provider<DeviceV3Service> deviceV3ServiceProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<IDeviceRepository> deviceRepositoryProvider) {
    return new RemoveDeviceUsecase_Factory(deviceV3ServiceProvider, securePreferencesProvider, deviceRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, skipping the providers.
   */
  public static RemoveDeviceUsecase newInstance(DeviceV3Service deviceV3Service,
      SecurePreferences securePreferences, IDeviceRepository deviceRepository) {
    return new RemoveDeviceUsecase(deviceV3Service, securePreferences, deviceRepository);
  }
}
