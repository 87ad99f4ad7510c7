/*
 * Supplies FetchSMSListUseCase instances through Dagger's Factory interface. get takes a
 * DeviceDetailsRepository from the provider and passes it to the constructor through newInstance.
 * create wraps a provider in a factory, and newInstance builds the use case directly from a
 * repository the caller already has.
 */
package com.ixvoza.smartlife.devicedetails.ui.smscommands;

import com.ixvoza.smartlife.devicedetails.repository.DeviceDetailsRepository;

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
public final class FetchSMSListUseCase_Factory implements Factory<FetchSMSListUseCase> {
  private final Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider;

  public FetchSMSListUseCase_Factory(
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider) {
    this.deviceDetailsRepositoryProvider = deviceDetailsRepositoryProvider;
  }

  @Override
  public FetchSMSListUseCase get() {
    // A new use case is built on every call. Nothing is cached here, and each call asks the
    // provider again.
    return newInstance(deviceDetailsRepositoryProvider.get());
  }

  public static FetchSMSListUseCase_Factory create(
      Provider<DeviceDetailsRepository> deviceDetailsRepositoryProvider) {
    return new FetchSMSListUseCase_Factory(deviceDetailsRepositoryProvider);
  }

  public static FetchSMSListUseCase newInstance(DeviceDetailsRepository deviceDetailsRepository) {
    return new FetchSMSListUseCase(deviceDetailsRepository);
  }
}
