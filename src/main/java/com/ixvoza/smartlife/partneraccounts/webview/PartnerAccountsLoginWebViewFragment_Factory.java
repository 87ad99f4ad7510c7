/*
 * Builds PartnerAccountsLoginWebViewFragment objects for Dagger: get() takes a
 * ViewModelProvider.Factory from the stored provider and passes it to newInstance(), which calls
 * the fragment's constructor. create() only wraps a provider without reading it, and newInstance()
 * is static and takes the value directly. Each get() call returns a new fragment.
 */
package com.ixvoza.smartlife.partneraccounts.webview;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartnerAccountsLoginWebViewFragment_Factory implements
    Factory<PartnerAccountsLoginWebViewFragment> {
  /**
   * Read on every get() call, never in the constructor, so the factory value is resolved once per
   * fragment built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PartnerAccountsLoginWebViewFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PartnerAccountsLoginWebViewFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PartnerAccountsLoginWebViewFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PartnerAccountsLoginWebViewFragment_Factory(viewModelFactoryProvider);
  }

  public static PartnerAccountsLoginWebViewFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new PartnerAccountsLoginWebViewFragment(viewModelFactory);
  }
}
