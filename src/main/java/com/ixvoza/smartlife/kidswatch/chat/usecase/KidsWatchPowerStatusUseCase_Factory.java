/*
 * Supplies KidsWatchPowerStatusUseCase instances to Dagger. On every get() it draws a
 * DeviceControlSystemRepository from the stored provider and passes it to the use case
 * constructor. create() wires the factory, and newInstance() builds the use case directly from a
 * repository the caller already holds.
 */
package com.ixvoza.smartlife.kidswatch.chat.usecase;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchPowerStatusUseCase_Factory implements Factory<KidsWatchPowerStatusUseCase> {
  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  public KidsWatchPowerStatusUseCase_Factory(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
  }

  @Override
  public KidsWatchPowerStatusUseCase get() {
    // The repository is fetched at call time, so the provider's own scoping decides whether use
    // cases share one repository.
    return newInstance(deviceControlSystemRepositoryProvider.get());
  }

  public static KidsWatchPowerStatusUseCase_Factory create(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    return new KidsWatchPowerStatusUseCase_Factory(deviceControlSystemRepositoryProvider);
  }

  public static KidsWatchPowerStatusUseCase newInstance(
      DeviceControlSystemRepository deviceControlSystemRepository) {
    return new KidsWatchPowerStatusUseCase(deviceControlSystemRepository);
  }
}
