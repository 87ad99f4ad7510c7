/*
 * Supplies FetchSMSUseCase objects by taking an SMS repository and a secure preferences store from
 * providers and passing both to the use case's constructor. newInstance does the same from values
 * already in hand.
 */
package com.ixvoza.smartlife.devicedetails.usecase;

import com.ixvoza.smartlife.devicedetails.usecase.repository.SMSRepository;
import com.ixvoza.smartlife.localstorage.SecurePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchSMSUseCase_Factory implements Factory<FetchSMSUseCase> {
  private final Provider<SMSRepository> repositoryProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public FetchSMSUseCase_Factory(Provider<SMSRepository> repositoryProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public FetchSMSUseCase get() {
    // Both providers are read on every call, the repository first, so each get() builds a new use
    // case.
    return newInstance(repositoryProvider.get(), securePreferencesProvider.get());
  }

  public static FetchSMSUseCase_Factory create(Provider<SMSRepository> repositoryProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new FetchSMSUseCase_Factory(repositoryProvider, securePreferencesProvider);
  }

  /**
   * This is useful when the repository and preferences are already available without providers.
   */
  public static FetchSMSUseCase newInstance(SMSRepository repository,
      SecurePreferences securePreferences) {
    return new FetchSMSUseCase(repository, securePreferences);
  }
}
