/*
 * Builds BatteryRepository instances for Dagger from a DeviceControlSystemRepository supplied by a
 * provider. get resolves the provider once per call and passes the result to newInstance, the only
 * place the constructor is invoked. create is a static alias for the constructor.
 */
package com.ixvoza.smartlife.vbike.battery.repository;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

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
public final class BatteryRepository_Factory implements Factory<BatteryRepository> {
  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  public BatteryRepository_Factory(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
  }

  @Override
  public BatteryRepository get() {
    // Each call to get constructs a new BatteryRepository; this class keeps no instance, so any
    // sharing must come from the scope applied around it.
    return newInstance(deviceControlSystemRepositoryProvider.get());
  }

  public static BatteryRepository_Factory create(
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider) {
    return new BatteryRepository_Factory(deviceControlSystemRepositoryProvider);
  }

  public static BatteryRepository newInstance(
      DeviceControlSystemRepository deviceControlSystemRepository) {
    return new BatteryRepository(deviceControlSystemRepository);
  }
}
