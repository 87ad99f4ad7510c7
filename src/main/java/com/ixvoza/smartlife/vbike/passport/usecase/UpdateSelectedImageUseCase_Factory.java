/*
 * Produces UpdateSelectedImageUseCase objects, each constructed around a DeviceRepository taken
 * from a provider. The provider passed to create or to the constructor is only stored. Resolution
 * happens in get, which then hands the result to newInstance for construction, and newInstance can
 * also be called directly with an existing repository.
 */
package com.ixvoza.smartlife.vbike.passport.usecase;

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
public final class UpdateSelectedImageUseCase_Factory implements Factory<UpdateSelectedImageUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public UpdateSelectedImageUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public UpdateSelectedImageUseCase get() {
    // A new use case is returned on each call, and the DeviceRepository is requested from the
    // provider at that moment rather than when the factory was created.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static UpdateSelectedImageUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new UpdateSelectedImageUseCase_Factory(deviceRepositoryProvider);
  }

  public static UpdateSelectedImageUseCase newInstance(DeviceRepository deviceRepository) {
    return new UpdateSelectedImageUseCase(deviceRepository);
  }
}
