/*
 * Produces PassportRepository objects, each wrapping a DeviceRepository obtained from the stored
 * provider. The provider is kept unresolved until get is called. get then delegates to
 * newInstance, which is the only place the constructor is invoked, so a caller with a ready
 * DeviceRepository can build one without any provider.
 */
package com.ixvoza.smartlife.vbike.passport.repository;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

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
public final class PassportRepository_Factory implements Factory<PassportRepository> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public PassportRepository_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public PassportRepository get() {
    // The DeviceRepository is fetched again on every call and a new PassportRepository is
    // constructed each time, so this factory holds no instance of its own.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static PassportRepository_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new PassportRepository_Factory(deviceRepositoryProvider);
  }

  public static PassportRepository newInstance(DeviceRepository deviceRepository) {
    return new PassportRepository(deviceRepository);
  }
}
