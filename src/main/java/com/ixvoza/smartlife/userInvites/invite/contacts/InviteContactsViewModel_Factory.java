/*
 * Supplies InviteContactsViewModel for Dagger from a LocalisationManager and a ContactUtils. get()
 * resolves both providers in that order and forwards them to newInstance(). create() is a static
 * alias for the constructor, which only stores the providers. Nothing is cached, so each get()
 * builds a separate view model.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts;

import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteContactsViewModel_Factory implements Factory<InviteContactsViewModel> {
  private final Provider<LocalisationManager> localisationManagerProvider;

  /**
   * The object returned here depends on how this provider is bound; ContactUtils_Factory carries
   * Singleton scope metadata, though that factory alone does not cache.
   */
  private final Provider<ContactUtils> contactUtilsProvider;

  public InviteContactsViewModel_Factory(
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<ContactUtils> contactUtilsProvider) {
    this.localisationManagerProvider = localisationManagerProvider;
    this.contactUtilsProvider = contactUtilsProvider;
  }

  @Override
  public InviteContactsViewModel get() {
    return newInstance(localisationManagerProvider.get(), contactUtilsProvider.get());
  }

  public static InviteContactsViewModel_Factory create(
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<ContactUtils> contactUtilsProvider) {
    return new InviteContactsViewModel_Factory(localisationManagerProvider, contactUtilsProvider);
  }

  public static InviteContactsViewModel newInstance(LocalisationManager localisationManager,
      ContactUtils contactUtils) {
    return new InviteContactsViewModel(localisationManager, contactUtils);
  }
}
