/*
 * Builds EditBikeImagesFragment instances by resolving a ViewModelProvider.Factory and a
 * PermissionsAnalyticsSender from two providers and handing both to the fragment constructor. The
 * providers are stored when the factory is created and are resolved only inside get, so creating
 * this factory does not create either dependency.
 */
package com.ixvoza.smartlife.vbike.passport.images.view;

import androidx.lifecycle.ViewModelProvider;

import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender;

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
public final class EditBikeImagesFragment_Factory implements Factory<EditBikeImagesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public EditBikeImagesFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public EditBikeImagesFragment get() {
    // Java evaluates arguments left to right, so the view-model factory is resolved before the
    // analytics sender, and an exception from the first provider means the second is never asked.
    // Each call returns a new fragment.
    return newInstance(viewModelFactoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static EditBikeImagesFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new EditBikeImagesFragment_Factory(viewModelFactoryProvider, permissionsAnalyticsSenderProvider);
  }

  // The parameter order must match the fragment constructor, with the view-model factory first and
  // the analytics sender second.
  public static EditBikeImagesFragment newInstance(
      ViewModelProvider.Factory viewModelFactory,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new EditBikeImagesFragment(viewModelFactory, permissionsAnalyticsSender);
  }
}
