/*
 * Builds DeepLinkManager objects for Dagger. The factory keeps one provider for each constructor
 * argument. get asks both providers for a value and hands them to newInstance, which calls the
 * constructor. create is how wiring code obtains a factory, and newInstance serves callers that
 * already hold both arguments. The scope metadata is empty, and get itself builds a new manager on
 * every call.
 */
package com.ixvoza.smartlife.deeplink;

import com.ixvoza.smartlife.deeplinks.DeepLinkRepository;
import com.ixvoza.smartlife.deeplinks.resolver.DeepLinkResolversProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<DeepLinkResolversProvider> deepLinkResolversProvider;

  public DeepLinkManager_Factory(Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DeepLinkResolversProvider> deepLinkResolversProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.deepLinkResolversProvider = deepLinkResolversProvider;
  }

  @Override
  public DeepLinkManager get() {
    // Both providers are queried on each call, the repository first and then the resolvers.
    return newInstance(deepLinkRepositoryProvider.get(), deepLinkResolversProvider.get());
  }

  public static DeepLinkManager_Factory create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<DeepLinkResolversProvider> deepLinkResolversProvider) {
    return new DeepLinkManager_Factory(deepLinkRepositoryProvider, deepLinkResolversProvider);
  }

  public static DeepLinkManager newInstance(DeepLinkRepository deepLinkRepository,
      DeepLinkResolversProvider deepLinkResolversProvider) {
    return new DeepLinkManager(deepLinkRepository, deepLinkResolversProvider);
  }
}
