/*
 * Builds EditPhotoFragment instances for Dagger from a ViewModelProvider.Factory and a
 * LocalisedStringV2, each obtained through its own provider. create captures both providers, get
 * resolves them whenever a fragment is requested, and newInstance hands the values to the fragment
 * constructor in the same order.
 */
package com.ixvoza.smartlife.appfoundation.fragments.editphoto;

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
public final class EditPhotoFragment_Factory implements Factory<EditPhotoFragment> {
  /**
   * Resolved again on each get call; the fragment receives the factory object, not a ready view
   * model.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LocalisedStringV2> getLocalisedStringProvider;

  public EditPhotoFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getLocalisedStringProvider = getLocalisedStringProvider;
  }

  @Override
  public EditPhotoFragment get() {
    return newInstance(viewModelFactoryProvider.get(), getLocalisedStringProvider.get());
  }

  public static EditPhotoFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LocalisedStringV2> getLocalisedStringProvider) {
    return new EditPhotoFragment_Factory(viewModelFactoryProvider, getLocalisedStringProvider);
  }

  /**
   * Direct construction path with no provider lookups.
   */
  public static EditPhotoFragment newInstance(ViewModelProvider.Factory viewModelFactory,
      LocalisedStringV2 getLocalisedString) {
    return new EditPhotoFragment(viewModelFactory, getLocalisedString);
  }
}
