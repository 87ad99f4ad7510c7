/*
 * Builds UpdateCustomerInformationUseCase objects for Dagger by keeping one Provider for each of
 * the use case's six constructor dependencies and resolving them only when an instance is
 * requested. create wires the providers into a factory. Each later get call asks every provider
 * for a value and hands the six results to newInstance, which calls the use case constructor in
 * the same order. A new use case is constructed on every get. Whether its dependencies are shared
 * between those instances depends on how the supplied providers are scoped.
 */
package com.ixvoza.smartlife.api.login;

import com.ixvoza.smartlife.cache.models.RealmManager;
import com.ixvoza.smartlife.customer.CustomerRepository;
import com.ixvoza.smartlife.localstorage.ClientPreferences;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger metadata: the empty scope and qualifier annotations record that this binding carries
 * neither. The suppression covers the generated generic Provider usage.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCustomerInformationUseCase_Factory implements Factory<UpdateCustomerInformationUseCase> {
  // Each of the six provider fields is read only inside get. They are assigned once in the
  // constructor and never replaced.
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  public UpdateCustomerInformationUseCase_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.realmManagerProvider = realmManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public UpdateCustomerInformationUseCase get() {
    // Providers are resolved left to right, starting with the customer repository. All six lookups
    // repeat on every call, so a provider that fails makes get fail before any use case is built.
    return newInstance(customerRepositoryProvider.get(), realmManagerProvider.get(), localisationManagerProvider.get(), clientPreferencesProvider.get(), securePreferencesProvider.get(), defaultPreferencesProvider.get());
  }

  // Static entry point the graph uses to wire the providers. It only stores them; nothing is
  // resolved until get is called.
  public static UpdateCustomerInformationUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    return new UpdateCustomerInformationUseCase_Factory(customerRepositoryProvider, realmManagerProvider, localisationManagerProvider, clientPreferencesProvider, securePreferencesProvider, defaultPreferencesProvider);
  }

  // Lets callers that already hold resolved dependencies build the use case without a factory
  // instance. Arguments pass straight through to the constructor in parameter order with no checks
  // here.
  public static UpdateCustomerInformationUseCase newInstance(CustomerRepository customerRepository,
      RealmManager realmManager, LocalisationManager localisationManager,
      ClientPreferences clientPreferences, SecurePreferences securePreferences,
      DefaultPreferences defaultPreferences) {
    return new UpdateCustomerInformationUseCase(customerRepository, realmManager, localisationManager, clientPreferences, securePreferences, defaultPreferences);
  }
}
