/*
 * Dagger factory that builds APICalls from a DisposableManager provider and a GenesysService
 * provider. The factory keeps no instance itself. The Singleton recorded in ScopeMetadata is
 * applied by whatever component uses this factory.
 */
package com.ixvoza.smartlife.dataaccess.legacy;

import com.ixvoza.smartlife.common.DisposableManager;
import com.ixvoza.smartlife.network.genesys.GenesysService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class APICalls_Factory implements Factory<APICalls> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<GenesysService> genesysServiceProvider;

  public APICalls_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<GenesysService> genesysServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.genesysServiceProvider = genesysServiceProvider;
  }

  @Override
  public APICalls get() {
    // Resolves both providers on every call and constructs a new APICalls each time.
    return newInstance(disposableManagerProvider.get(), genesysServiceProvider.get());
  }

  public static APICalls_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<GenesysService> genesysServiceProvider) {
    return new APICalls_Factory(disposableManagerProvider, genesysServiceProvider);
  }

  // Lets callers that already hold the dependencies build an APICalls without providers.
  public static APICalls newInstance(DisposableManager disposableManager,
      GenesysService genesysService) {
    return new APICalls(disposableManager, genesysService);
  }
}
