/*
 * Supplies SubscriptionPermissionsUseCase objects from a V2 settings repository and a dispatcher
 * provider. get resolves the settings provider first, then the dispatcher, and passes both to
 * newInstance, which calls the use case constructor.
 */
package com.ixvoza.smartlife.dataaccess;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so each injection point receives its own use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionPermissionsUseCase_Factory implements Factory<SubscriptionPermissionsUseCase> {
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Providers are kept unresolved, so the dependencies are looked up again on each get.
   */
  public SubscriptionPermissionsUseCase_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscriptionPermissionsUseCase get() {
    // A new use case is built on every call, and failures from either provider propagate to the
    // caller.
    return newInstance(settingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SubscriptionPermissionsUseCase_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SubscriptionPermissionsUseCase_Factory(settingsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers when both dependencies are already available.
   */
  public static SubscriptionPermissionsUseCase newInstance(
      SettingsRepositoryV2 settingsRepository, DispatcherProvider dispatcherProvider) {
    return new SubscriptionPermissionsUseCase(settingsRepository, dispatcherProvider);
  }
}
