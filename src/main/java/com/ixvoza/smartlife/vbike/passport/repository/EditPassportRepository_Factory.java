/*
 * Builds EditPassportRepository instances by resolving a DeviceRepository from its provider and
 * passing it to the repository constructor. create stores the provider unresolved, and get
 * resolves it and constructs a new repository on each call. newInstance takes a DeviceRepository
 * that has already been resolved.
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
public final class EditPassportRepository_Factory implements Factory<EditPassportRepository> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public EditPassportRepository_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public EditPassportRepository get() {
    // Nothing is cached here, so repeated calls yield distinct repositories even when the provider
    // hands back the same DeviceRepository each time.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static EditPassportRepository_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new EditPassportRepository_Factory(deviceRepositoryProvider);
  }

  public static EditPassportRepository newInstance(DeviceRepository deviceRepository) {
    return new EditPassportRepository(deviceRepository);
  }
}
