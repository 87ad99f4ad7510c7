/*
 * Creates InvitationCenterViewModel objects from three providers: a RecipientInvitesRepository, an
 * InviteItemViewStateFactory and DefaultPreferences. The constructor or create only stores the
 * providers, so no dependency is fetched until get() runs. get() then resolves each provider once
 * and forwards the three values to newInstance, which calls the view model's constructor.
 */
package com.ixvoza.smartlife.userInvites.invite.manage;

import com.ixvoza.smartlife.localstorage.DefaultPreferences;
import com.ixvoza.smartlife.shareddevices.RecipientInvitesRepository;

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
public final class InvitationCenterViewModel_Factory implements Factory<InvitationCenterViewModel> {
  private final Provider<RecipientInvitesRepository> invitesRepositoryProvider;

  private final Provider<InviteItemViewStateFactory> inviteItemViewStateFactoryProvider;

  private final Provider<DefaultPreferences> defaultPreferencesProvider;

  public InvitationCenterViewModel_Factory(
      Provider<RecipientInvitesRepository> invitesRepositoryProvider,
      Provider<InviteItemViewStateFactory> inviteItemViewStateFactoryProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    this.invitesRepositoryProvider = invitesRepositoryProvider;
    this.inviteItemViewStateFactoryProvider = inviteItemViewStateFactoryProvider;
    this.defaultPreferencesProvider = defaultPreferencesProvider;
  }

  @Override
  public InvitationCenterViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is queried first, then
    // the view-state factory, then the preferences, and every call yields a distinct view model.
    return newInstance(invitesRepositoryProvider.get(), inviteItemViewStateFactoryProvider.get(), defaultPreferencesProvider.get());
  }

  public static InvitationCenterViewModel_Factory create(
      Provider<RecipientInvitesRepository> invitesRepositoryProvider,
      Provider<InviteItemViewStateFactory> inviteItemViewStateFactoryProvider,
      Provider<DefaultPreferences> defaultPreferencesProvider) {
    return new InvitationCenterViewModel_Factory(invitesRepositoryProvider, inviteItemViewStateFactoryProvider, defaultPreferencesProvider);
  }

  // The parameter order matches the InvitationCenterViewModel constructor, and all three values
  // are passed through unchanged.
  public static InvitationCenterViewModel newInstance(RecipientInvitesRepository invitesRepository,
      InviteItemViewStateFactory inviteItemViewStateFactory,
      DefaultPreferences defaultPreferences) {
    return new InvitationCenterViewModel(invitesRepository, inviteItemViewStateFactory, defaultPreferences);
  }
}
