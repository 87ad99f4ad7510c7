/*
 * Builds ManageInviteViewModelFactory objects from a SenderInvitesRepository and a
 * LocalisedStringV2, both held as providers until get() resolves them. get() calls the providers
 * in constructor order and passes the results to newInstance, which only invokes the constructor.
 * create and the public constructor give the same wiring, and nothing is cached, so each get()
 * returns a new object.
 */
package com.ixvoza.smartlife.userInvites.manage;

import com.ixvoza.smartlife.shareddevices.SenderInvitesRepository;
import com.ixvoza.smartlife.translations.LocalisedStringV2;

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
public final class ManageInviteViewModelFactory_Factory implements Factory<ManageInviteViewModelFactory> {
  private final Provider<SenderInvitesRepository> invitesRepositoryProvider;

  private final Provider<LocalisedStringV2> localisedStringProvider;

  public ManageInviteViewModelFactory_Factory(
      Provider<SenderInvitesRepository> invitesRepositoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider) {
    this.invitesRepositoryProvider = invitesRepositoryProvider;
    this.localisedStringProvider = localisedStringProvider;
  }

  @Override
  public ManageInviteViewModelFactory get() {
    // The invites repository is resolved before the localised string source, so if the first
    // provider throws, the second is never called.
    return newInstance(invitesRepositoryProvider.get(), localisedStringProvider.get());
  }

  public static ManageInviteViewModelFactory_Factory create(
      Provider<SenderInvitesRepository> invitesRepositoryProvider,
      Provider<LocalisedStringV2> localisedStringProvider) {
    return new ManageInviteViewModelFactory_Factory(invitesRepositoryProvider, localisedStringProvider);
  }

  public static ManageInviteViewModelFactory newInstance(
      SenderInvitesRepository invitesRepository, LocalisedStringV2 localisedString) {
    // No validation happens here, so the view-model factory receives exactly what the providers
    // returned.
    return new ManageInviteViewModelFactory(invitesRepository, localisedString);
  }
}
