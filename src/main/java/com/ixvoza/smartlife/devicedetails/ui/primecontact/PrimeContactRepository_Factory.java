/*
 * Dagger factory for PrimeContactRepository. It combines a data layer and a DeviceV3Service
 * obtained from providers, and builds a new repository on each get call.
 */
package com.ixvoza.smartlife.devicedetails.ui.primecontact;

import com.ixvoza.smartlife.cache.IDataLayer;
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service;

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
public final class PrimeContactRepository_Factory implements Factory<PrimeContactRepository> {
  private final Provider<IDataLayer> dataLayerProvider;

  private final Provider<DeviceV3Service> deviceV3ServiceProvider;

  // Only stores the two providers. Nothing is resolved until get runs.
  public PrimeContactRepository_Factory(Provider<IDataLayer> dataLayerProvider,
      Provider<DeviceV3Service> deviceV3ServiceProvider) {
    this.dataLayerProvider = dataLayerProvider;
    this.deviceV3ServiceProvider = deviceV3ServiceProvider;
  }

  @Override
  public PrimeContactRepository get() {
    // Each call produces a new repository; any sharing comes from the scope of the binding, not
    // from this factory.
    return newInstance(dataLayerProvider.get(), deviceV3ServiceProvider.get());
  }

  // Static creation hook, equivalent to the constructor.
  public static PrimeContactRepository_Factory create(Provider<IDataLayer> dataLayerProvider,
      Provider<DeviceV3Service> deviceV3ServiceProvider) {
    return new PrimeContactRepository_Factory(dataLayerProvider, deviceV3ServiceProvider);
  }

  // Builds the repository from values that are already resolved, in the order data layer then
  // service.
  public static PrimeContactRepository newInstance(IDataLayer dataLayer,
      DeviceV3Service deviceV3Service) {
    return new PrimeContactRepository(dataLayer, deviceV3Service);
  }
}
