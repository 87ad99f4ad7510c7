/*
 * Provides ManageGuestsListFragment instances whose only constructor dependency is a
 * ManageGuestsListViewModelFactory taken from a stored provider. get() resolves the provider on
 * each call and passes the result to newInstance, so every call builds a new fragment. create and
 * the public constructor are two ways to obtain the same factory.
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
public final class ManageGuestsListFragment_Factory implements Factory<ManageGuestsListFragment> {
  private final Provider<ManageGuestsListViewModelFactory> viewModelFactoryProvider;

  public ManageGuestsListFragment_Factory(
      Provider<ManageGuestsListViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ManageGuestsListFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static ManageGuestsListFragment_Factory create(
      Provider<ManageGuestsListViewModelFactory> viewModelFactoryProvider) {
    return new ManageGuestsListFragment_Factory(viewModelFactoryProvider);
  }

  public static ManageGuestsListFragment newInstance(
      ManageGuestsListViewModelFactory viewModelFactory) {
    // Direct constructor call, so a null from the provider would be passed straight through.
    return new ManageGuestsListFragment(viewModelFactory);
  }
}
