/*
 * Supplies EditAddonServiceFragment objects for dependency injection. It holds providers for a
 * ViewModelProvider.Factory and a LocalisedStringV2, and on each get it draws one value from each
 * provider and passes them to the fragment's constructor. create wraps the providers, and
 * newInstance builds a fragment directly from ready values.
 */
package com.ixvoza.smartlife.addons.editaddonservice;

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
public final class EditAddonServiceFragment_Factory implements Factory<EditAddonServiceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public EditAddonServiceFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public EditAddonServiceFragment get() {
    // Queries both providers on every call, in constructor argument order, and builds a new
    // fragment each time. Whether the two dependencies are shared between fragments depends on
    // what the providers return.
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static EditAddonServiceFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new EditAddonServiceFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static EditAddonServiceFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new EditAddonServiceFragment(viewModelFactory, getLocalisedString);
  }
}
