/*
 * Creates ContactsRepository objects for Dagger, each wrapping the ContactsManager that the stored
 * provider returns at the moment get() is called.
 */
package com.ixvoza.smartlife.contacts;

import com.ixvoza.smartlife.dataaccess.legacy.ContactsManager;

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
public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<ContactsManager> contactsManagerProvider;

  public ContactsRepository_Factory(Provider<ContactsManager> contactsManagerProvider) {
    this.contactsManagerProvider = contactsManagerProvider;
  }

  // Each call builds a new repository; whether the manager inside is shared depends only on the
  // provider.
  @Override
  public ContactsRepository get() {
    return newInstance(contactsManagerProvider.get());
  }

  public static ContactsRepository_Factory create(
      Provider<ContactsManager> contactsManagerProvider) {
    return new ContactsRepository_Factory(contactsManagerProvider);
  }

  // Direct construction path for callers that already hold a ContactsManager, skipping the
  // provider.
  public static ContactsRepository newInstance(ContactsManager contactsManager) {
    return new ContactsRepository(contactsManager);
  }
}
