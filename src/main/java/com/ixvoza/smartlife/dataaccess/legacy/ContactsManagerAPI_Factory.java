/*
 * Dagger factory that builds ContactsManagerAPI from providers of DisposableManager,
 * ContactsService and DeviceRepository. Its ScopeMetadata names no scope, and the factory keeps no
 * instance. get() resolves all three providers and constructs a new object on each call, while the
 * static create and newInstance helpers let generated code build either the factory or the object
 * directly.
 */
package com.ixvoza.smartlife.dataaccess.legacy;

import com.ixvoza.smartlife.common.DisposableManager;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.network.contacts.ContactsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsManagerAPI_Factory implements Factory<ContactsManagerAPI> {
  // The three providers are held unresolved and asked for a value only inside get().
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ContactsService> contactsServiceProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public ContactsManagerAPI_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<ContactsService> contactsServiceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.contactsServiceProvider = contactsServiceProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ContactsManagerAPI get() {
    // Arguments follow the ContactsManagerAPI constructor order: disposable manager, contacts
    // service, device repository.
    return newInstance(disposableManagerProvider.get(), contactsServiceProvider.get(), deviceRepositoryProvider.get());
  }

  public static ContactsManagerAPI_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ContactsService> contactsServiceProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new ContactsManagerAPI_Factory(disposableManagerProvider, contactsServiceProvider, deviceRepositoryProvider);
  }

  // Builds the object directly from dependencies already in hand, with no provider lookup.
  public static ContactsManagerAPI newInstance(DisposableManager disposableManager,
      ContactsService contactsService, DeviceRepository deviceRepository) {
    return new ContactsManagerAPI(disposableManager, contactsService, deviceRepository);
  }
}
