/*
 * Supplies FetchFirmwareForCurveUseCase objects built around a FirmwareRepository. create() keeps
 * the provider, and each get() resolves it and calls the constructor through newInstance().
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
public final class FetchFirmwareForCurveUseCase_Factory implements Factory<FetchFirmwareForCurveUseCase> {
  private final Provider<FirmwareRepository> firmwareRepositoryProvider;

  public FetchFirmwareForCurveUseCase_Factory(
      Provider<FirmwareRepository> firmwareRepositoryProvider) {
    this.firmwareRepositoryProvider = firmwareRepositoryProvider;
  }

  @Override
  public FetchFirmwareForCurveUseCase get() {
    // Every call constructs a new use case. The same FirmwareRepository type also feeds the
    // curve-beep and force-upgrade factories, and whether they share one instance depends on the
    // repository's binding.
    return newInstance(firmwareRepositoryProvider.get());
  }

  public static FetchFirmwareForCurveUseCase_Factory create(
      Provider<FirmwareRepository> firmwareRepositoryProvider) {
    return new FetchFirmwareForCurveUseCase_Factory(firmwareRepositoryProvider);
  }

  public static FetchFirmwareForCurveUseCase newInstance(FirmwareRepository firmwareRepository) {
    return new FetchFirmwareForCurveUseCase(firmwareRepository);
  }
}
