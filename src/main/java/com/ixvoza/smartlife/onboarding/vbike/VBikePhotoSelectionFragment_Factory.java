/*
 * Creates VBikePhotoSelectionFragment through constructor injection, passing it a
 * VBikePhotoSelectionViewModelFactory and a PermissionsAnalyticsSender. Both come from providers
 * held in final fields, set by the constructor or by create(). get() resolves the two providers on
 * every call and forwards the results to newInstance, so each get() yields a new fragment.
 * newInstance can also be called directly when both dependencies are already available.
 */
package com.ixvoza.smartlife.onboarding.vbike;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VBikePhotoSelectionFragment_Factory implements Factory<VBikePhotoSelectionFragment> {
  private final Provider<VBikePhotoSelectionViewModelFactory> viewModelFactoryProvider;

  private final Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider;

  public VBikePhotoSelectionFragment_Factory(
      Provider<VBikePhotoSelectionViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionsAnalyticsSenderProvider = permissionsAnalyticsSenderProvider;
  }

  @Override
  public VBikePhotoSelectionFragment get() {
    // The view model factory is requested before the analytics sender; nothing is cached between
    // calls.
    return newInstance(viewModelFactoryProvider.get(), permissionsAnalyticsSenderProvider.get());
  }

  public static VBikePhotoSelectionFragment_Factory create(
      Provider<VBikePhotoSelectionViewModelFactory> viewModelFactoryProvider,
      Provider<PermissionsAnalyticsSender> permissionsAnalyticsSenderProvider) {
    return new VBikePhotoSelectionFragment_Factory(viewModelFactoryProvider, permissionsAnalyticsSenderProvider);
  }

  public static VBikePhotoSelectionFragment newInstance(VBikePhotoSelectionViewModelFactory viewModelFactory,
      PermissionsAnalyticsSender permissionsAnalyticsSender) {
    return new VBikePhotoSelectionFragment(viewModelFactory, permissionsAnalyticsSender);
  }
}
