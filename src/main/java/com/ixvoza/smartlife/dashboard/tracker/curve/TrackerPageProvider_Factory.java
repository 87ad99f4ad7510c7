/*
 * Builds TrackerPageProvider objects from a TrackerDevice and a DeviceShareableAsset, each taken
 * from its own Provider. create wraps the two providers, get() asks both for a value on every
 * call, and newInstance passes those values straight to the constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve;

import com.ixvoza.smartlife.data.devicedetails.TrackerDevice;
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerPageProvider_Factory implements Factory<TrackerPageProvider> {
  private final Provider<TrackerDevice> deviceDetailsProvider;

  private final Provider<DeviceShareableAsset> deviceShareableAssetProvider;

  public TrackerPageProvider_Factory(
      Provider<TrackerDevice> deviceDetailsProvider,
      Provider<DeviceShareableAsset> deviceShareableAssetProvider) {
    this.deviceDetailsProvider = deviceDetailsProvider;
    this.deviceShareableAssetProvider = deviceShareableAssetProvider;
  }

  @Override
  public TrackerPageProvider get() {
    // Java evaluates arguments left to right, so the TrackerDevice provider is queried before the
    // DeviceShareableAsset provider. Nothing is cached here, so each call returns a new
    // TrackerPageProvider.
    return newInstance(deviceDetailsProvider.get(), deviceShareableAssetProvider.get());
  }

  public static TrackerPageProvider_Factory create(
      Provider<TrackerDevice> deviceDetailsProvider,
      Provider<DeviceShareableAsset> deviceShareableAssetProvider) {
    return new TrackerPageProvider_Factory(deviceDetailsProvider, deviceShareableAssetProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds both values can build an instance
   * without this factory object.
   */
  public static TrackerPageProvider newInstance(TrackerDevice deviceDetails,
      DeviceShareableAsset deviceShareableAsset) {
    return new TrackerPageProvider(deviceDetails, deviceShareableAsset);
  }
}
