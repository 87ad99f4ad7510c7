/*
 * Creates CheckCurveBeepToFindAvailableUseCase instances whose only dependency is a
 * FirmwareRepository. create() records the provider, and get() resolves it and forwards it to
 * newInstance(), which runs the constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import com.ixvoza.smartlife.firmware.FirmwareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckCurveBeepToFindAvailableUseCase_Factory implements Factory<CheckCurveBeepToFindAvailableUseCase> {
  private final Provider<FirmwareRepository> firmwareRepositoryProvider;

  public CheckCurveBeepToFindAvailableUseCase_Factory(
      Provider<FirmwareRepository> firmwareRepositoryProvider) {
    this.firmwareRepositoryProvider = firmwareRepositoryProvider;
  }

  @Override
  public CheckCurveBeepToFindAvailableUseCase get() {
    // Resolution happens at this call, so the repository is looked up when the use case is
    // requested rather than when the factory is wired. No result is cached.
    return newInstance(firmwareRepositoryProvider.get());
  }

  public static CheckCurveBeepToFindAvailableUseCase_Factory create(
      Provider<FirmwareRepository> firmwareRepositoryProvider) {
    return new CheckCurveBeepToFindAvailableUseCase_Factory(firmwareRepositoryProvider);
  }

  public static CheckCurveBeepToFindAvailableUseCase newInstance(
      FirmwareRepository firmwareRepository) {
    return new CheckCurveBeepToFindAvailableUseCase(firmwareRepository);
  }
}
