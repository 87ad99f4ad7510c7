/*
 * Dagger-generated factory that builds a SettingsRepositoryV2 from a DataLayer, ClientPreferences
 * and a CustomerCareHelper, each held behind its own provider. create() stores the three
 * providers. get() resolves all three and hands them to newInstance(), which calls the constructor
 * with them in that same order.
 */
package com.ixvoza.smartlife.configuration;

import com.ixvoza.smartlife.cache.DataLayer;
import com.ixvoza.smartlife.localstorage.ClientPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata. get() below still builds a new repository on
 * every call, so having a single instance depends on how the graph wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepositoryV2_Factory implements Factory<SettingsRepositoryV2> {
  private final Provider<DataLayer> databaseProvider;

  private final Provider<ClientPreferences> clientPreferencesProvider;

  private final Provider<CustomerCareHelper> customerCareHelperProvider;

  public SettingsRepositoryV2_Factory(Provider<DataLayer> databaseProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<CustomerCareHelper> customerCareHelperProvider) {
    this.databaseProvider = databaseProvider;
    this.clientPreferencesProvider = clientPreferencesProvider;
    this.customerCareHelperProvider = customerCareHelperProvider;
  }

  @Override
  public SettingsRepositoryV2 get() {
    return newInstance(databaseProvider.get(), clientPreferencesProvider.get(), customerCareHelperProvider.get());
  }

  public static SettingsRepositoryV2_Factory create(Provider<DataLayer> databaseProvider,
      Provider<ClientPreferences> clientPreferencesProvider,
      Provider<CustomerCareHelper> customerCareHelperProvider) {
    return new SettingsRepositoryV2_Factory(databaseProvider, clientPreferencesProvider, customerCareHelperProvider);
  }

  public static SettingsRepositoryV2 newInstance(DataLayer database,
      ClientPreferences clientPreferences, CustomerCareHelper customerCareHelper) {
    return new SettingsRepositoryV2(database, clientPreferences, customerCareHelper);
  }
}
