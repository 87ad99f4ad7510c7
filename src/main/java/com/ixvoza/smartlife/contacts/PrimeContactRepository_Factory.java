/*
 * Creates PrimeContactRepository objects for Dagger from a ContactsService and a
 * DispatcherProvider, both reached through stored providers. get() queries the two providers,
 * service first, and passes the values to newInstance, which calls the repository constructor. The
 * factory keeps no built instance.
 */
package com.ixvoza.smartlife.contacts;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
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
public final class PrimeContactRepository_Factory implements Factory<PrimeContactRepository> {
  private final Provider<ContactsService> contactsServiceProvider;

  // Holds a Provider of DispatcherProvider; the unwrapped value has the same name in newInstance.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public PrimeContactRepository_Factory(Provider<ContactsService> contactsServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contactsServiceProvider = contactsServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PrimeContactRepository get() {
    return newInstance(contactsServiceProvider.get(), dispatcherProvider.get());
  }

  public static PrimeContactRepository_Factory create(
      Provider<ContactsService> contactsServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PrimeContactRepository_Factory(contactsServiceProvider, dispatcherProvider);
  }

  // Takes ready values and skips the providers; arguments reach the constructor unchanged, in
  // service-then-dispatcher order.
  public static PrimeContactRepository newInstance(ContactsService contactsService,
      DispatcherProvider dispatcherProvider) {
    return new PrimeContactRepository(contactsService, dispatcherProvider);
  }
}
