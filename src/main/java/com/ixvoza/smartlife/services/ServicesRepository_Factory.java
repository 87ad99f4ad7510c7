/*
 * Builds ServicesRepository instances by pulling a DataLayer and an AddonsService from their
 * providers and passing both to the constructor. create wraps the providers, get resolves them on
 * every call, and newInstance lets callers supply ready objects instead.
 */
package com.ixvoza.smartlife.services;

import com.ixvoza.smartlife.cache.DataLayer;
import com.ixvoza.smartlife.network.addons.AddonsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@ScopeMetadata
public final class ServicesRepository_Factory implements Factory<ServicesRepository> {
  private final Provider<DataLayer> dataLayerProvider;

  private final Provider<AddonsService> addonsServiceProvider;

  public ServicesRepository_Factory(Provider<DataLayer> dataLayerProvider,
      Provider<AddonsService> addonsServiceProvider) {
    this.dataLayerProvider = dataLayerProvider;
    this.addonsServiceProvider = addonsServiceProvider;
  }

  // Each call asks both providers again, data layer first and then addons service, and returns a
  // new repository; no instance is kept here.
  @Override
  public ServicesRepository get() {
    return newInstance(dataLayerProvider.get(), addonsServiceProvider.get());
  }

  public static ServicesRepository_Factory create(Provider<DataLayer> dataLayerProvider,
      Provider<AddonsService> addonsServiceProvider) {
    return new ServicesRepository_Factory(dataLayerProvider, addonsServiceProvider);
  }

  public static ServicesRepository newInstance(DataLayer dataLayer, AddonsService addonsService) {
    return new ServicesRepository(dataLayer, addonsService);
  }
}
