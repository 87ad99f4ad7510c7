/*
 * Supplies KYCErrorViewModel objects to Dagger by taking a SettingsRepositoryV2 from its provider
 * and handing it to the view model constructor. create() wraps a provider into this factory, and
 * newInstance() builds directly from a repository.
 */
package com.ixvoza.smartlife.onboarding.kyc;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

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
public final class KYCErrorViewModel_Factory implements Factory<KYCErrorViewModel> {
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  public KYCErrorViewModel_Factory(Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public KYCErrorViewModel get() {
    // The repository is fetched again for each get(), so whether view models share one repository
    // depends on that provider's scoping.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static KYCErrorViewModel_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    return new KYCErrorViewModel_Factory(settingsRepositoryProvider);
  }

  public static KYCErrorViewModel newInstance(SettingsRepositoryV2 settingsRepository) {
    return new KYCErrorViewModel(settingsRepository);
  }
}
