/*
 * Assembles a TranslationsRepository from three preference stores (copy texts, translations and
 * client) and a LocalisationManager, all obtained through providers. Resolution is deferred to
 * get(), which asks each provider once per call and hands the results straight to the constructor.
 * The LocalisationManager arrives through a provider, so the repository shares a manager with
 * other consumers only if that provider returns the same object each time.
 */
package com.ixvoza.smartlife.translations;

import com.ixvoza.smartlife.localstorage.ClientPreferences;
import com.ixvoza.smartlife.localstorage.CopyTextsPreferences;
import com.ixvoza.smartlife.localstorage.TranslationsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslationsRepository_Factory implements Factory<TranslationsRepository> {
  /**
   * The factory holds these providers without resolving them until get(), so constructing the
   * factory touches none of the preference stores.
   */
  private final Provider<CopyTextsPreferences> copyTextsPreferencesProvider;

  private final Provider<TranslationsPreferences> translationsPreferencesProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  public TranslationsRepository_Factory(
      Provider<CopyTextsPreferences> copyTextsPreferencesProvider,
      Provider<TranslationsPreferences> translationsPreferencesProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<LocalisationManager> localisationManagerProvider) {
    this.copyTextsPreferencesProvider = copyTextsPreferencesProvider;
    this.translationsPreferencesProvider = translationsPreferencesProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.localisationManagerProvider = localisationManagerProvider;
  }

  @Override
  public TranslationsRepository get() {
    // Arguments are fetched left to right; newInstance can also be called directly with ready-made
    // objects, which bypasses the providers, for example when wiring by hand.
    return newInstance(copyTextsPreferencesProvider.get(), translationsPreferencesProvider.get(), clientPreferencesProvider.get(), localisationManagerProvider.get());
  }

  public static TranslationsRepository_Factory create(
      Provider<CopyTextsPreferences> copyTextsPreferencesProvider,
      Provider<TranslationsPreferences> translationsPreferencesProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<LocalisationManager> localisationManagerProvider) {
    return new TranslationsRepository_Factory(copyTextsPreferencesProvider, translationsPreferencesProvider, clientPreferencesProvider, localisationManagerProvider);
  }

  public static TranslationsRepository newInstance(CopyTextsPreferences copyTextsPreferences,
      TranslationsPreferences translationsPreferences, ClientPreferences clientPreferences,
      LocalisationManager localisationManager) {
    return new TranslationsRepository(copyTextsPreferences, translationsPreferences, clientPreferences, localisationManager);
  }
}
