/*
 * Creates AddonPricePlansListFragment objects for Dagger. get() resolves a
 * ViewModelProvider.Factory through the stored provider and passes it to newInstance(), which
 * calls the fragment constructor.
 */
package com.ixvoza.smartlife.addons.subscribe.priceplans;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddonPricePlansListFragment_Factory implements Factory<AddonPricePlansListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddonPricePlansListFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AddonPricePlansListFragment get() {
    // newInstance() allocates every time, so each call returns a new fragment even when the
    // provider hands back the same view model factory.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static AddonPricePlansListFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddonPricePlansListFragment_Factory(viewModelFactoryProvider);
  }

  public static AddonPricePlansListFragment newInstance(
      ViewModelProvider.Factory viewModelFactory) {
    return new AddonPricePlansListFragment(viewModelFactory);
  }
}
