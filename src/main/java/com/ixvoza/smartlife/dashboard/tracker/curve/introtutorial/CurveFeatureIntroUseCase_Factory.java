/*
 * Builds CurveFeatureIntroUseCase objects from a DeviceRepository obtained through a Provider.
 * create stores the provider, get() resolves it on each call, and newInstance calls the
 * constructor. FeatureIntroNotifierUseCase_Factory takes a provider of this same use-case type.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurveFeatureIntroUseCase_Factory implements Factory<CurveFeatureIntroUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public CurveFeatureIntroUseCase_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public CurveFeatureIntroUseCase get() {
    // The repository is requested anew on each call. A scoped provider therefore yields one shared
    // repository, while an unscoped one yields a fresh one for each use case.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static CurveFeatureIntroUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new CurveFeatureIntroUseCase_Factory(deviceRepositoryProvider);
  }

  public static CurveFeatureIntroUseCase newInstance(DeviceRepository deviceRepository) {
    return new CurveFeatureIntroUseCase(deviceRepository);
  }
}
