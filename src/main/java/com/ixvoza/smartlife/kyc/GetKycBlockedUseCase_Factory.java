/*
 * Builds GetKycBlockedUseCase objects for Dagger from a SettingsRepositoryV2. The repository is
 * held as a Provider and read on each get() call.
 */
package com.ixvoza.smartlife.kyc;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetKycBlockedUseCase_Factory implements Factory<GetKycBlockedUseCase> {
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  public GetKycBlockedUseCase_Factory(Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetKycBlockedUseCase get() {
    // The repository is fetched from its provider at call time rather than when the factory is
    // built, so building the factory never constructs a repository. The fetched value then goes to
    // newInstance().
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetKycBlockedUseCase_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    return new GetKycBlockedUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetKycBlockedUseCase newInstance(SettingsRepositoryV2 settingsRepository) {
    return new GetKycBlockedUseCase(settingsRepository);
  }
}
