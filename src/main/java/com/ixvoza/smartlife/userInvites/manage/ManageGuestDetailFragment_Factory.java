/*
 * Supplies ManageGuestDetailFragment instances built by constructor injection from a
 * ManageGuestDetailModelFactory and a LocalisedStringV2, each taken from its own provider. The
 * providers are stored when the factory is made. get() resolves both and hands them to
 * newInstance, which calls the fragment constructor directly. Nothing is cached here, so each
 * get() yields a new fragment.
 */
package com.ixvoza.smartlife.userInvites.manage;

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
public final class ManageGuestDetailFragment_Factory implements Factory<ManageGuestDetailFragment> {
  private final Provider<ManageGuestDetailModelFactory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public ManageGuestDetailFragment_Factory(
      Provider<ManageGuestDetailModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public ManageGuestDetailFragment get() {
    // The resolved values must go in the fragment constructor's parameter order: the view-model
    // factory first, then the localised string source.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static ManageGuestDetailFragment_Factory create(
      Provider<ManageGuestDetailModelFactory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new ManageGuestDetailFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  public static ManageGuestDetailFragment newInstance(
      ManageGuestDetailModelFactory viewModelFactory, LocalisedStringV2 getLocalisedString) {
    // Plain constructor call with no checks, so whatever the providers returned reaches the
    // fragment unchanged.
    return new ManageGuestDetailFragment(viewModelFactory, getLocalisedString);
  }
}
