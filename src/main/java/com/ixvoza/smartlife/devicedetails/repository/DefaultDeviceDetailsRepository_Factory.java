/*
 * Supplies DefaultDeviceDetailsRepository instances built from a DataLayer, a DeviceV1Service and
 * a DeviceV3Service. The constructor stores the three providers without reading them. Get resolves
 * each provider once per call and passes the results, in that order, through newInstance to the
 * repository constructor.
 */
package com.ixvoza.smartlife.devicedetails.repository;

import com.ixvoza.smartlife.cache.DataLayer;
import com.ixvoza.smartlife.network.devices.DeviceV1Service;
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
public final class DefaultDeviceDetailsRepository_Factory implements Factory<DefaultDeviceDetailsRepository> {
  // Held as a provider rather than a value, so the DataLayer is not requested until get runs.
  private final Provider<DataLayer> databaseProvider;

  private final Provider<DeviceV1Service> deviceV1ServiceProvider;

  private final Provider<DeviceV3Service> deviceV3ServiceProvider;

  public DefaultDeviceDetailsRepository_Factory(Provider<DataLayer> databaseProvider,
      Provider<DeviceV1Service> deviceV1ServiceProvider,
      Provider<DeviceV3Service> deviceV3ServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.deviceV1ServiceProvider = deviceV1ServiceProvider;
    this.deviceV3ServiceProvider = deviceV3ServiceProvider;
  }

  @Override
  public DefaultDeviceDetailsRepository get() {
    return newInstance(databaseProvider.get(), deviceV1ServiceProvider.get(), deviceV3ServiceProvider.get());
  }

  public static DefaultDeviceDetailsRepository_Factory create(
      Provider<DataLayer> databaseProvider, Provider<DeviceV1Service> deviceV1ServiceProvider,
      Provider<DeviceV3Service> deviceV3ServiceProvider) {
    return new DefaultDeviceDetailsRepository_Factory(databaseProvider, deviceV1ServiceProvider, deviceV3ServiceProvider);
  }

  // Lets callers that already hold the three objects build a repository without providers. Get
  // also routes through here, so the repository constructor is called from this one place.
  public static DefaultDeviceDetailsRepository newInstance(DataLayer database,
      DeviceV1Service deviceV1Service, DeviceV3Service deviceV3Service) {
    return new DefaultDeviceDetailsRepository(database, deviceV1Service, deviceV3Service);
  }
}
