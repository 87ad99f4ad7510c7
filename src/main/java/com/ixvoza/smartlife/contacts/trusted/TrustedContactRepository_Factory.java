/*
 * Builds TrustedContactRepository instances for Dagger from three providers: a dispatcher
 * provider, the remote trusted-contact service and an in-memory storage of TrustedContact values.
 * create only wraps the providers. Each get call resolves all three providers and passes the
 * results through newInstance, which calls the repository constructor.
 */
package com.ixvoza.smartlife.contacts.trusted;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.contact.trusted.TrustedContact;
import com.ixvoza.smartlife.network.contacts.trusted.service.TrustedContactService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrustedContactRepository_Factory implements Factory<TrustedContactRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TrustedContactService> serviceProvider;

  private final Provider<MemoryStorage<TrustedContact>> storageProvider;

  public TrustedContactRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrustedContactService> serviceProvider,
      Provider<MemoryStorage<TrustedContact>> storageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public TrustedContactRepository get() {
    // Resolves the providers on every call, in dispatcher, service, storage order, so each
    // repository receives whatever instances the providers hand out at that moment.
    return newInstance(dispatcherProvider.get(), serviceProvider.get(), storageProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static TrustedContactRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrustedContactService> serviceProvider,
      Provider<MemoryStorage<TrustedContact>> storageProvider) {
    return new TrustedContactRepository_Factory(dispatcherProvider, serviceProvider, storageProvider);
  }

  /**
   * Lets a caller that already holds the three values build a repository without going through any
   * provider.
   */
  public static TrustedContactRepository newInstance(DispatcherProvider dispatcherProvider,
      TrustedContactService service, MemoryStorage<TrustedContact> storage) {
    return new TrustedContactRepository(dispatcherProvider, service, storage);
  }
}
