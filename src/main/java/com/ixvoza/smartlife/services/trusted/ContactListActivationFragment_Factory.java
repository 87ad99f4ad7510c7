/*
 * Builds ContactListActivationFragment instances for the dependency graph from two providers, one
 * for the contacts repository and one for the legacy contacts manager. get takes a value from each
 * provider on every call and passes both to newInstance, which holds the only constructor call.
 * create is the static way to build the factory itself. Whether a provider returns a shared or a
 * new object is decided by that provider, not by this class.
 */
package com.ixvoza.smartlife.services.trusted;

import com.ixvoza.smartlife.contacts.ContactsRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactListActivationFragment_Factory implements Factory<ContactListActivationFragment> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  public ContactListActivationFragment_Factory(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.contactsManagerProvider = contactsManagerProvider;
  }

  @Override
  public ContactListActivationFragment get() {
    return newInstance(contactsRepositoryProvider.get(), contactsManagerProvider.get());
  }

  public static ContactListActivationFragment_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    return new ContactListActivationFragment_Factory(contactsRepositoryProvider, contactsManagerProvider);
  }

  public static ContactListActivationFragment newInstance(ContactsRepository contactsRepository,
      ContactsManager contactsManager) {
    return new ContactListActivationFragment(contactsRepository, contactsManager);
  }
}
