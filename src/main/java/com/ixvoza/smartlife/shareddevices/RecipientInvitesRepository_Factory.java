/*
 * Supplies RecipientInvitesRepository instances to Dagger from three providers: a dispatcher
 * provider, the share-devices network service and an in-memory store of RecipientInvite values.
 * get() reads each provider once per call and hands the results to newInstance, which calls the
 * constructor directly. No scope is declared here, so each get() produces a new repository.
 * Whether the service or the storage object is shared between repositories depends on how their
 * own providers are bound.
 */
package com.ixvoza.smartlife.shareddevices;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.shareddevices.RecipientInvite;
import com.ixvoza.smartlife.network.sharedevices.ShareDevicesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipientInvitesRepository_Factory implements Factory<RecipientInvitesRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ShareDevicesService> serviceProvider;

  private final Provider<MemoryStorage<RecipientInvite>> recipientInviteStorageProvider;

  public RecipientInvitesRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ShareDevicesService> serviceProvider,
      Provider<MemoryStorage<RecipientInvite>> recipientInviteStorageProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.serviceProvider = serviceProvider;
    this.recipientInviteStorageProvider = recipientInviteStorageProvider;
  }

  @Override
  public RecipientInvitesRepository get() {
    // Arguments must follow the constructor's order: dispatcher, service, then storage. Reordering
    // them would not compile, because each argument has a distinct type.
    return newInstance(dispatcherProvider.get(), serviceProvider.get(), recipientInviteStorageProvider.get());
  }

  public static RecipientInvitesRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<ShareDevicesService> serviceProvider,
      Provider<MemoryStorage<RecipientInvite>> recipientInviteStorageProvider) {
    // create only wraps the providers. Nothing is resolved until get() is called.
    return new RecipientInvitesRepository_Factory(dispatcherProvider, serviceProvider, recipientInviteStorageProvider);
  }

  /**
   * Static entry point that bypasses the providers, usable wherever all three dependencies are
   * already in hand.
   */
  public static RecipientInvitesRepository newInstance(DispatcherProvider dispatcherProvider,
      ShareDevicesService service,
      MemoryStorage<RecipientInvite> recipientInviteStorage) {
    return new RecipientInvitesRepository(dispatcherProvider, service, recipientInviteStorage);
  }
}
