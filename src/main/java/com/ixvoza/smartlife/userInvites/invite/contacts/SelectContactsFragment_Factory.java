/*
 * Supplies SelectContactsFragment for Dagger, constructing it with a ViewModelProvider.Factory
 * taken from the stored provider whenever get() is called.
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
public final class SelectContactsFragment_Factory implements Factory<SelectContactsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectContactsFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SelectContactsFragment get() {
    // A new fragment is created on each call and the provider is queried each time; a null
    // provider field would surface here as NullPointerException.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static SelectContactsFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectContactsFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Static path for callers that already have the view model factory.
   */
  public static SelectContactsFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new SelectContactsFragment(viewModelFactory);
  }
}
