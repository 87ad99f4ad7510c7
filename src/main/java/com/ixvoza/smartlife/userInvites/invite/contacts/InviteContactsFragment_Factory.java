/*
 * Supplies InviteContactsFragment for Dagger, giving each new fragment a ViewModelProvider.Factory
 * read from the stored provider at get() time.
 */
package com.ixvoza.smartlife.userInvites.invite.contacts;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteContactsFragment_Factory implements Factory<InviteContactsFragment> {
  /**
   * Kept as a Provider rather than a resolved value, so nothing is looked up until an instance is
   * actually requested.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InviteContactsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public InviteContactsFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static InviteContactsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InviteContactsFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Bypasses the provider when the caller already holds the view model factory.
   */
  public static InviteContactsFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new InviteContactsFragment(viewModelFactory);
  }
}
