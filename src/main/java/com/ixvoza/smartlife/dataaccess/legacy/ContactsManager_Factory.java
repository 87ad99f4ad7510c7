/*
 * Dagger factory for ContactsManager, whose only dependency is ContactsManagerAPI. It keeps no
 * instance, so get() resolves the provider and builds a new ContactsManager on every call.
 */
package com.ixvoza.smartlife.dataaccess.legacy;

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
public final class ContactsManager_Factory implements Factory<ContactsManager> {
  private final Provider<ContactsManagerAPI> apiProvider;

  public ContactsManager_Factory(Provider<ContactsManagerAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactsManager get() {
    return newInstance(apiProvider.get());
  }

  public static ContactsManager_Factory create(Provider<ContactsManagerAPI> apiProvider) {
    return new ContactsManager_Factory(apiProvider);
  }

  // Lets callers that already hold the API build the manager without a provider.
  public static ContactsManager newInstance(ContactsManagerAPI api) {
    return new ContactsManager(api);
  }
}
