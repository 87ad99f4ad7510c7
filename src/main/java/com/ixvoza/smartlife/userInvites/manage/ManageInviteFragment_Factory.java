/*
 * Creates ManageInviteFragment instances by constructor injection, with a
 * ManageInviteViewModelFactory as the only dependency. The provider is stored unresolved, and
 * get() resolves it and delegates to newInstance. Each call yields a separate fragment object.
 */
package com.ixvoza.smartlife.userInvites.manage;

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
public final class ManageInviteFragment_Factory implements Factory<ManageInviteFragment> {
  private final Provider<ManageInviteViewModelFactory> viewModelFactoryProvider;

  public ManageInviteFragment_Factory(
      Provider<ManageInviteViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ManageInviteFragment get() {
    // Resolving the provider here may in turn build a ManageInviteViewModelFactory, which needs a
    // SenderInvitesRepository and a LocalisedStringV2.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ManageInviteFragment_Factory create(
      Provider<ManageInviteViewModelFactory> viewModelFactoryProvider) {
    return new ManageInviteFragment_Factory(viewModelFactoryProvider);
  }

  public static ManageInviteFragment newInstance(ManageInviteViewModelFactory viewModelFactory) {
    return new ManageInviteFragment(viewModelFactory);
  }
}
