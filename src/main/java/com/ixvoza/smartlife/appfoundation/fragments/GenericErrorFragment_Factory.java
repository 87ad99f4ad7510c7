/*
 * Builds GenericErrorFragment instances for Dagger by taking a ViewModelProvider.Factory and a
 * LocalisedStringV2 from the two stored providers and passing them to the fragment's constructor.
 * The static create method stores the providers once, get resolves them on each request, and
 * newInstance does the plain construction that get delegates to.
 */
package com.ixvoza.smartlife.appfoundation.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.translations.LocalisedStringV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericErrorFragment_Factory implements Factory<GenericErrorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public GenericErrorFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public GenericErrorFragment get() {
    // Each call asks both providers again, in constructor order, so whether fragments share these
    // values depends on how those providers are scoped.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static GenericErrorFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new GenericErrorFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static GenericErrorFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new GenericErrorFragment(viewModelFactory, getLocalisedString);
  }
}
