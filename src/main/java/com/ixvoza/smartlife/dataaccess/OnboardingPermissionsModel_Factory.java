/*
 * Creates OnboardingPermissionsModel objects from a SettingsRepository provider, resolving it on
 * every get call and passing it to newInstance.
 */
package com.ixvoza.smartlife.dataaccess;

import com.ixvoza.smartlife.configuration.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the component asks this factory for a new model on every injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingPermissionsModel_Factory implements Factory<OnboardingPermissionsModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  public OnboardingPermissionsModel_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardingPermissionsModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnboardingPermissionsModel_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new OnboardingPermissionsModel_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly for callers that already hold one; nothing is validated.
   */
  public static OnboardingPermissionsModel newInstance(SettingsRepository repository) {
    return new OnboardingPermissionsModel(repository);
  }
}
