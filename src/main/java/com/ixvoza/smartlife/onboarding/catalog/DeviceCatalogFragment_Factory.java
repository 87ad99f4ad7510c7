/*
 * Builds DeviceCatalogFragment instances, passing each one the ViewModelProvider.Factory it needs.
 * get() reads the held provider and delegates to newInstance. The static create and newInstance
 * let callers either wrap a provider or build directly from a value they already have.
 */
package com.ixvoza.smartlife.onboarding.catalog;

import androidx.lifecycle.ViewModelProvider;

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
public final class DeviceCatalogFragment_Factory implements Factory<DeviceCatalogFragment> {
  // Queried on every get(), so each fragment receives whatever factory this provider returns at
  // that moment; nothing is cached here.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeviceCatalogFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public DeviceCatalogFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static DeviceCatalogFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeviceCatalogFragment_Factory(viewModelFactoryProvider);
  }

  public static DeviceCatalogFragment newInstance(ViewModelProvider.Factory viewModelFactory) {
    return new DeviceCatalogFragment(viewModelFactory);
  }
}
