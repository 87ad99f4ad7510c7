/*
 * Dagger-generated factory that builds a GetUpdateVersionsUseCase from a SettingsRepositoryV2 and
 * a DispatcherProvider. create() stores the two providers. Each get() asks both providers for a
 * value and constructs a new use case through newInstance(). The graph can also call newInstance()
 * directly with ready instances. No scope is recorded, so nothing is cached by this factory.
 */
package com.ixvoza.smartlife.configuration;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUpdateVersionsUseCase_Factory implements Factory<GetUpdateVersionsUseCase> {
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetUpdateVersionsUseCase_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUpdateVersionsUseCase get() {
    // The repository is resolved first and the dispatcher second, matching the constructor's
    // parameter order.
    return newInstance(settingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUpdateVersionsUseCase_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetUpdateVersionsUseCase_Factory(settingsRepositoryProvider, dispatcherProvider);
  }

  public static GetUpdateVersionsUseCase newInstance(SettingsRepositoryV2 settingsRepository,
      DispatcherProvider dispatcherProvider) {
    return new GetUpdateVersionsUseCase(settingsRepository, dispatcherProvider);
  }
}
