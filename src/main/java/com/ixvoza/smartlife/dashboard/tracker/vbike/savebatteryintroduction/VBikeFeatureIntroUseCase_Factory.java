/*
 * Creates VBikeFeatureIntroUseCase objects for Dagger from two providers: the feature-intro
 * preferences and a firmware repository. get() resolves both and passes them to newInstance, which
 * calls the use case constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.savebatteryintroduction;

import com.ixvoza.smartlife.firmware.FirmwareRepository;
import com.ixvoza.smartlife.localstorage.FeatureIntroPreferences;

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
public final class VBikeFeatureIntroUseCase_Factory implements Factory<VBikeFeatureIntroUseCase> {
  private final Provider<FeatureIntroPreferences> preferencesProvider;

  private final Provider<FirmwareRepository> firmwareRepositoryProvider;

  public VBikeFeatureIntroUseCase_Factory(Provider<FeatureIntroPreferences> preferencesProvider,
      Provider<FirmwareRepository> firmwareRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.firmwareRepositoryProvider = firmwareRepositoryProvider;
  }

  @Override
  public VBikeFeatureIntroUseCase get() {
    // The preferences are resolved before the firmware repository, matching the constructor's
    // parameter order. Nothing is cached, so every call builds a new use case.
    return newInstance(preferencesProvider.get(), firmwareRepositoryProvider.get());
  }

  public static VBikeFeatureIntroUseCase_Factory create(
      Provider<FeatureIntroPreferences> preferencesProvider,
      Provider<FirmwareRepository> firmwareRepositoryProvider) {
    return new VBikeFeatureIntroUseCase_Factory(preferencesProvider, firmwareRepositoryProvider);
  }

  // Static path for building the use case from values already in hand, bypassing both providers.
  public static VBikeFeatureIntroUseCase newInstance(FeatureIntroPreferences preferences,
      FirmwareRepository firmwareRepository) {
    return new VBikeFeatureIntroUseCase(preferences, firmwareRepository);
  }
}
