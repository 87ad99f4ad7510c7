/*
 * Supplies SenderInvitesRepository instances to Dagger. Each get() resolves a dispatcher provider,
 * the share-devices network service and an in-memory store of SenderInvitesContainer values, then
 * passes them to the constructor through newInstance. The scope metadata is empty, so every call
 * builds a fresh repository. The storage it receives comes from its own provider, and any sharing
 * of that cache between repositories is decided by that provider's binding.
 */
package com.ixvoza.smartlife.shareddevices;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.network.sharedevices.ShareDevicesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SenderInvitesRepository_Factory implements Factory<SenderInvitesRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShareDevicesService> serviceProvider;

  private final Provider<MemoryStorage<SenderInvitesContainer>> senderInviteStorageProvider;

  public SenderInvitesRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShareDevicesService> serviceProvider,
      Provider<MemoryStorage<SenderInvitesContainer>> senderInviteStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceProvider = serviceProvider;
    this.senderInviteStorageProvider = senderInviteStorageProvider;
  }

  @Override
  public SenderInvitesRepository get() {
    // Each provider is read once per call, in constructor order: dispatcher, service, storage.
    return newInstance(dispatcherProvider.get(), serviceProvider.get(), senderInviteStorageProvider.get());
  }

  public static SenderInvitesRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<ShareDevicesService> serviceProvider,
      Provider<MemoryStorage<SenderInvitesContainer>> senderInviteStorageProvider) {
    // The providers are only stored here. No dependency is resolved until get() runs.
    return new SenderInvitesRepository_Factory(dispatcherProvider, serviceProvider, senderInviteStorageProvider);
  }

  /**
   * Direct construction without providers, with the same argument order as the constructor.
   */
  public static SenderInvitesRepository newInstance(DispatcherProvider dispatcherProvider,
      ShareDevicesService service, MemoryStorage<SenderInvitesContainer> senderInviteStorage) {
    return new SenderInvitesRepository(dispatcherProvider, service, senderInviteStorage);
  }
}
