/*
 * Creates GetFaqUrlUseCase objects for Dagger from providers for the settings repository,
 * localisation manager, dispatcher provider and context. The factory holds the providers. On every
 * get it resolves each one and forwards the values in that order to newInstance, which calls the
 * use case constructor. Callers that already have the dependencies can use newInstance on its own.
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
public final class GetFaqUrlUseCase_Factory implements Factory<GetFaqUrlUseCase> {
  /**
   * The providers are kept unresolved until get runs, so nothing is looked up while the factory is
   * being constructed.
   */
  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Context> contextProvider;

  public GetFaqUrlUseCase_Factory(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Context> contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFaqUrlUseCase get() {
    // This factory keeps no instance, so each get builds a separate use case from freshly resolved
    // dependencies.
    return newInstance(settingsRepositoryProvider.get(), localisationManagerProvider.get(), dispatcherProvider.get(), contextProvider.get());
  }

  public static GetFaqUrlUseCase_Factory create(
      Provider<SettingsRepositoryV2> settingsRepositoryProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Context> contextProvider) {
    // create returns a new factory on every call, bound to the providers passed in.
    return new GetFaqUrlUseCase_Factory(settingsRepositoryProvider, localisationManagerProvider, dispatcherProvider, contextProvider);
  }

  public static GetFaqUrlUseCase newInstance(SettingsRepositoryV2 settingsRepository,
      LocalisationManager localisationManager, DispatcherProvider dispatcherProvider,
      Context context) {
    return new GetFaqUrlUseCase(settingsRepository, localisationManager, dispatcherProvider, context);
  }
}
