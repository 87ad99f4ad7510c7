/*
 * Builds DefaultDeviceEventRepository objects for dependency injection from four Providers,
 * including a DeviceControlSystemRepository and a PollRequests. Each get() asks every Provider
 * once and passes the results through newInstance to the repository constructor, so a fresh
 * repository results from each call. No value is cached here; any sharing of the control system
 * repository or poll requests between instances comes from the Providers themselves.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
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
public final class DefaultDeviceEventRepository_Factory implements Factory<DefaultDeviceEventRepository> {
  private final Provider<DeviceControlSystemService> deviceControlSystemServiceProvider;

  // Typed by DeviceControlSystemRepository rather than the Default class, so which implementation
  // arrives is decided by the Provider bound here.
  private final Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider;

  // Asked anew on each get(); if this Provider returns a new PollRequests every time, each
  // repository gets its own.
  private final Provider<PollRequests> pollRequestsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DefaultDeviceEventRepository_Factory(
      Provider<DeviceControlSystemService> deviceControlSystemServiceProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<PollRequests> pollRequestsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.deviceControlSystemServiceProvider = deviceControlSystemServiceProvider;
    this.deviceControlSystemRepositoryProvider = deviceControlSystemRepositoryProvider;
    this.pollRequestsProvider = pollRequestsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultDeviceEventRepository get() {
    // Providers are called left to right in argument order; an exception from any of them
    // propagates out of get() and no repository is built.
    return newInstance(deviceControlSystemServiceProvider.get(), deviceControlSystemRepositoryProvider.get(), pollRequestsProvider.get(), dispatcherProvider.get());
  }

  // Static counterpart of the constructor, taking the same four Providers in the same order.
  public static DefaultDeviceEventRepository_Factory create(
      Provider<DeviceControlSystemService> deviceControlSystemServiceProvider,
      Provider<DeviceControlSystemRepository> deviceControlSystemRepositoryProvider,
      Provider<PollRequests> pollRequestsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DefaultDeviceEventRepository_Factory(deviceControlSystemServiceProvider, deviceControlSystemRepositoryProvider, pollRequestsProvider, dispatcherProvider);
  }

  // Direct construction path with ready values that bypasses Providers; get() also finishes here.
  public static DefaultDeviceEventRepository newInstance(
      DeviceControlSystemService deviceControlSystemService,
      DeviceControlSystemRepository deviceControlSystemRepository, PollRequests pollRequests,
      DispatcherProvider dispatcherProvider) {
    return new DefaultDeviceEventRepository(deviceControlSystemService, deviceControlSystemRepository, pollRequests, dispatcherProvider);
  }
}
