/*
 * Provides NotMyDeviceErrorViewModel objects built around a SettingsRepositoryV2. get() takes the
 * repository from its provider on each call and constructs a new view model; create() and the
 * public constructor both only capture the provider.
 */
package com.ixvoza.smartlife.onboarding.error;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotMyDeviceErrorViewModel_Factory implements Factory<NotMyDeviceErrorViewModel> {
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  public NotMyDeviceErrorViewModel_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotMyDeviceErrorViewModel get() {
    // A new view model comes from every call; whether the repository is the same object each time
    // is decided by the provider's own binding.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static NotMyDeviceErrorViewModel_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    return new NotMyDeviceErrorViewModel_Factory(settingsRepositoryProvider);
  }

  public static NotMyDeviceErrorViewModel newInstance(SettingsRepositoryV2 settingsRepository) {
    return new NotMyDeviceErrorViewModel(settingsRepository);
  }
}
