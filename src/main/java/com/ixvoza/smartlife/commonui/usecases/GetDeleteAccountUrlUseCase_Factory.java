/*
 * Builds GetDeleteAccountUrlUseCase objects for Dagger from four providers: settings repository,
 * localisation manager, dispatcher provider and Android context. The constructor only stores the
 * providers. Each get call pulls one value from every provider and passes them in that fixed order
 * to newInstance. Code that already holds the four dependencies can call newInstance directly and
 * skip the providers.
 */
package com.ixvoza.smartlife.commonui.usecases;

import android.content.Context;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;
import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeleteAccountUrlUseCase_Factory implements Factory<GetDeleteAccountUrlUseCase> {
  /**
   * The providers are stored but not resolved, so each dependency is looked up only when get runs,
   * and once on every call.
   */
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Context> contextProvider;

  public GetDeleteAccountUrlUseCase_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Context> contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeleteAccountUrlUseCase get() {
    // All four providers are resolved again on each call. Whether the returned use case shares
    // dependencies with earlier ones therefore depends only on how each provider is scoped.
    return newInstance(settingsRepositoryProvider.get(), localisationManagerProvider.get(), dispatcherProvider.get(), contextProvider.get());
  }

  public static GetDeleteAccountUrlUseCase_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Context> contextProvider) {
    // Each call wraps the given providers in a new factory, and no shared factory instance is
    // kept.
    return new GetDeleteAccountUrlUseCase_Factory(settingsRepositoryProvider, localisationManagerProvider, dispatcherProvider, contextProvider);
  }

  public static GetDeleteAccountUrlUseCase newInstance(
      SettingsRepositoryV2 settingsRepository, LocalisationManager localisationManager,
      DispatcherProvider dispatcherProvider, Context context) {
    return new GetDeleteAccountUrlUseCase(settingsRepository, localisationManager, dispatcherProvider, context);
  }
}
