/*
 * Supplies ContactsViewModel for Dagger from a DispatcherProvider and a ContactsRepository, each
 * fetched from its provider at the moment get() runs. The factory keeps no state beyond the two
 * providers, so repeated get() calls yield separate view models.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  /**
   * Holds a Provider of DispatcherProvider, not a DispatcherProvider; calling get() on it yields
   * the dispatcher source passed to the view model.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public ContactsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public ContactsViewModel get() {
    return newInstance(dispatcherProvider.get(), contactsRepositoryProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new ContactsViewModel_Factory(dispatcherProvider, contactsRepositoryProvider);
  }

  /**
   * Callable directly when both dependencies are already resolved.
   */
  public static ContactsViewModel newInstance(DispatcherProvider dispatcherProvider,
      ContactsRepository contactsRepository) {
    return new ContactsViewModel(dispatcherProvider, contactsRepository);
  }
}
