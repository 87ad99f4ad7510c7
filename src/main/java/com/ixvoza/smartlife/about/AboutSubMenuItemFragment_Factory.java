/*
 * Builds AboutSubMenuItemFragment instances and passes a ViewModelProvider.Factory to the
 * constructor. get() asks the held provider for a factory and hands it to newInstance, which
 * always constructs a new fragment. The static create() and newInstance() serve callers that
 * already hold a provider or a concrete factory.
 */
package com.ixvoza.smartlife.about;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutSubMenuItemFragment_Factory implements Factory<AboutSubMenuItemFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutSubMenuItemFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public AboutSubMenuItemFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static AboutSubMenuItemFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutSubMenuItemFragment_Factory(viewModelFactoryProvider);
  }

  public static AboutSubMenuItemFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new AboutSubMenuItemFragment(viewModelFactory);
  }
}
