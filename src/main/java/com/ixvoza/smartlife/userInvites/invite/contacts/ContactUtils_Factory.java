/*
 * Supplies ContactUtils for Dagger from a single LocalisationManager provider, which is resolved
 * only inside get() and not at construction.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts;

import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton entry only records the scope; get() below still calls newInstance() each time, so
 * this factory by itself returns a new ContactUtils on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContactUtils_Factory implements Factory<ContactUtils> {
  private final Provider<LocalisationManager> localisationManagerProvider;

  public ContactUtils_Factory(Provider<LocalisationManager> localisationManagerProvider) {
    this.localisationManagerProvider = localisationManagerProvider;
  }

  @Override
  public ContactUtils get() {
    return newInstance(localisationManagerProvider.get());
  }

  public static ContactUtils_Factory create(
      Provider<LocalisationManager> localisationManagerProvider) {
    return new ContactUtils_Factory(localisationManagerProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static ContactUtils newInstance(LocalisationManager localisationManager) {
    return new ContactUtils(localisationManager);
  }
}
