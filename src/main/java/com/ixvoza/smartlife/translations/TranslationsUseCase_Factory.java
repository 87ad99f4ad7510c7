/*
 * Produces TranslationsUseCase objects by combining a TranslationsService with a
 * TranslationsRepository, each taken from its provider when get() runs. When the repository
 * provider is backed by TranslationsRepository_Factory, one get() call here can cascade into
 * resolving three preference stores and a LocalisationManager.
 */
package com.ixvoza.smartlife.translations;

import com.ixvoza.smartlife.network.translations.TranslationsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationsUseCase_Factory implements Factory<TranslationsUseCase> {
  private final Provider<TranslationsService> translationsServiceProvider;

  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  public TranslationsUseCase_Factory(Provider<TranslationsService> translationsServiceProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    this.translationsServiceProvider = translationsServiceProvider;
    this.translationsRepositoryProvider = translationsRepositoryProvider;
  }

  @Override
  public TranslationsUseCase get() {
    // No scope is recorded, so each call resolves both providers again and returns a new use case.
    return newInstance(translationsServiceProvider.get(), translationsRepositoryProvider.get());
  }

  public static TranslationsUseCase_Factory create(
      Provider<TranslationsService> translationsServiceProvider,
      Provider<TranslationsRepository> translationsRepositoryProvider) {
    return new TranslationsUseCase_Factory(translationsServiceProvider, translationsRepositoryProvider);
  }

  public static TranslationsUseCase newInstance(TranslationsService translationsService,
      TranslationsRepository translationsRepository) {
    return new TranslationsUseCase(translationsService, translationsRepository);
  }
}
