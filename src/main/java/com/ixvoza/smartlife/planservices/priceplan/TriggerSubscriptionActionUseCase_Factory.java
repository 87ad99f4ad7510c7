/*
 * Supplies TriggerSubscriptionActionUseCase objects to the Dagger graph, wiring in a DataLayer and
 * a DeviceV3Service. The constructor or create stores the two providers. Each get call resolves
 * them and passes the results to newInstance, which invokes the use case's constructor. Callers
 * that already hold both dependencies can call newInstance on its own.
 */
package com.ixvoza.smartlife.planservices.priceplan;

import com.ixvoza.smartlife.cache.DataLayer;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TriggerSubscriptionActionUseCase_Factory implements Factory<TriggerSubscriptionActionUseCase> {
  private final Provider<DataLayer> databaseProvider;

  private final Provider<DeviceV3Service> deviceV3ServiceProvider;

  public TriggerSubscriptionActionUseCase_Factory(Provider<DataLayer> databaseProvider,
      Provider<DeviceV3Service> deviceV3ServiceProvider) {
    this.databaseProvider = databaseProvider;
    this.deviceV3ServiceProvider = deviceV3ServiceProvider;
  }

  @Override
  public TriggerSubscriptionActionUseCase get() {
    // Providers are resolved here rather than in the constructor, so a DataLayer or
    // DeviceV3Service is obtained only when a use case is actually requested.
    return newInstance(databaseProvider.get(), deviceV3ServiceProvider.get());
  }

  public static TriggerSubscriptionActionUseCase_Factory create(
      Provider<DataLayer> databaseProvider, Provider<DeviceV3Service> deviceV3ServiceProvider) {
    return new TriggerSubscriptionActionUseCase_Factory(databaseProvider, deviceV3ServiceProvider);
  }

  public static TriggerSubscriptionActionUseCase newInstance(DataLayer database,
      DeviceV3Service deviceV3Service) {
    return new TriggerSubscriptionActionUseCase(database, deviceV3Service);
  }
}
