/*
 * Builds DefaultDeviceControlSystemRepository objects for dependency injection. The three
 * Providers held at construction are each asked for a value on every get(), and those values go
 * through newInstance into the repository constructor. Nothing is kept between calls, so each
 * get() returns a new repository. Whether two repositories share a service, event storage or
 * dispatcher depends only on what the Providers return.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem;

import com.ixvoza.smartlife.cache.shared.MemoryStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent;
import com.ixvoza.smartlife.network.devicecontrolsystem.DeviceControlSystemService;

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
public final class DefaultDeviceControlSystemRepository_Factory implements Factory<DefaultDeviceControlSystemRepository> {
  private final Provider<DeviceControlSystemService> deviceControlSystemServiceProvider;

  private final Provider<MemoryStorage<DeviceEvent>> deviceEventStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // Providers are stored without being called, so building the factory creates no service, storage
  // or dispatcher; a null Provider shows up only later, as a NullPointerException in get().
  public DefaultDeviceControlSystemRepository_Factory(
      Provider<DeviceControlSystemService> deviceControlSystemServiceProvider,
      Provider<MemoryStorage<DeviceEvent>> deviceEventStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceControlSystemServiceProvider = deviceControlSystemServiceProvider;
    this.deviceEventStorageProvider = deviceEventStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultDeviceControlSystemRepository get() {
    // Java evaluates arguments left to right, so the service Provider is asked first, then
    // storage, then dispatcher; if one throws, the later Providers are not called.
    return newInstance(deviceControlSystemServiceProvider.get(), deviceEventStorageProvider.get(), dispatcherProvider.get());
  }

  public static DefaultDeviceControlSystemRepository_Factory create(
      Provider<DeviceControlSystemService> deviceControlSystemServiceProvider,
      Provider<MemoryStorage<DeviceEvent>> deviceEventStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultDeviceControlSystemRepository_Factory(deviceControlSystemServiceProvider, deviceEventStorageProvider, dispatcherProvider);
  }

  // Lets callers that already hold the three values build a repository without Providers; get()
  // ends on this same path.
  public static DefaultDeviceControlSystemRepository newInstance(DeviceControlSystemService deviceControlSystemService,
      MemoryStorage<DeviceEvent> deviceEventStorage, DispatcherProvider dispatcherProvider) {
    return new DefaultDeviceControlSystemRepository(deviceControlSystemService, deviceEventStorage, dispatcherProvider);
  }
}
