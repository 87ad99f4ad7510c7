/*
 * Builds GetProductBlockedInfoUrlUseCase objects from a settings repository provider and a
 * coroutine dispatcher provider. create stores the two providers. get resolves both providers on
 * each call and passes the results to newInstance, which runs the constructor.
 */
package com.ixvoza.smartlife.device;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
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
public final class GetProductBlockedInfoUrlUseCase_Factory implements Factory<GetProductBlockedInfoUrlUseCase> {
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetProductBlockedInfoUrlUseCase_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetProductBlockedInfoUrlUseCase get() {
    // Both providers are queried on every call, settings first, so each call returns a new use
    // case. Any exception raised while resolving a provider reaches the caller before construction
    // starts.
    return newInstance(settingsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetProductBlockedInfoUrlUseCase_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetProductBlockedInfoUrlUseCase_Factory(settingsRepositoryProvider, dispatcherProvider);
  }

  // Arguments are positional and follow the constructor's order. If the constructor's parameters
  // change, this method, get and create must change the same way.
  public static GetProductBlockedInfoUrlUseCase newInstance(
      SettingsRepositoryV2 settingsRepository, DispatcherProvider dispatcherProvider) {
    return new GetProductBlockedInfoUrlUseCase(settingsRepository, dispatcherProvider);
  }
}
