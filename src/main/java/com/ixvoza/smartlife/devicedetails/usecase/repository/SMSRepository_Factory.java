/*
 * Supplies SMSRepository instances to Dagger: get() pulls a DeviceV1Service from the held provider
 * and passes it to newInstance. Each call builds a new repository. ScopeMetadata names no scope,
 * so nothing here implies reuse.
 */
package com.ixvoza.smartlife.devicedetails.usecase.repository;

import com.ixvoza.smartlife.network.devices.DeviceV1Service;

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
public final class SMSRepository_Factory implements Factory<SMSRepository> {
  // Resolved only when get() runs, so no service is fetched until a repository is asked for.
  private final Provider<DeviceV1Service> deviceV1ServiceProvider;

  public SMSRepository_Factory(Provider<DeviceV1Service> deviceV1ServiceProvider) {
    this.deviceV1ServiceProvider = deviceV1ServiceProvider;
  }

  @Override
  public SMSRepository get() {
    return newInstance(deviceV1ServiceProvider.get());
  }

  public static SMSRepository_Factory create(
      Provider<DeviceV1Service> deviceV1ServiceProvider) {
    return new SMSRepository_Factory(deviceV1ServiceProvider);
  }

  public static SMSRepository newInstance(DeviceV1Service deviceV1Service) {
    return new SMSRepository(deviceV1Service);
  }
}
