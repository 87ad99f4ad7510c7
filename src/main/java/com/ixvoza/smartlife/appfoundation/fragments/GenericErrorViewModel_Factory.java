/*
 * Supplies GenericErrorViewModel objects to Dagger, each built from a SettingsRepositoryV2 taken
 * from the one stored provider. create stores the provider, get resolves it and passes it to
 * newInstance, which calls the constructor.
 */
package com.ixvoza.smartlife.appfoundation.fragments;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericErrorViewModel_Factory implements Factory<GenericErrorViewModel> {
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  public GenericErrorViewModel_Factory(Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GenericErrorViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on that provider's scope, not on this class.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GenericErrorViewModel_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    return new GenericErrorViewModel_Factory(settingsRepositoryProvider);
  }

  public static GenericErrorViewModel newInstance(SettingsRepositoryV2 settingsRepository) {
    return new GenericErrorViewModel(settingsRepository);
  }
}
