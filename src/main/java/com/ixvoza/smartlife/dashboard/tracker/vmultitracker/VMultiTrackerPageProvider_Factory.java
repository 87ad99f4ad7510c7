/*
 * Creates VMultiTrackerPageProvider objects bound to a TrackerDevice, which get resolves anew from
 * its provider on each call.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker;

import com.ixvoza.smartlife.data.devicedetails.TrackerDevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class VMultiTrackerPageProvider_Factory implements Factory<VMultiTrackerPageProvider> {
  private final Provider<TrackerDevice> deviceDetailsProvider;

  public VMultiTrackerPageProvider_Factory(Provider<TrackerDevice> deviceDetailsProvider) {
    this.deviceDetailsProvider = deviceDetailsProvider;
  }

  @Override
  public VMultiTrackerPageProvider get() {
    // The device is read at call time, so two calls yield page providers for different devices if
    // the provider returns a different TrackerDevice between them. newInstance lets a caller pass
    // a device directly instead.
    return newInstance(deviceDetailsProvider.get());
  }

  public static VMultiTrackerPageProvider_Factory create(
      Provider<TrackerDevice> deviceDetailsProvider) {
    return new VMultiTrackerPageProvider_Factory(deviceDetailsProvider);
  }

  public static VMultiTrackerPageProvider newInstance(TrackerDevice deviceDetails) {
    return new VMultiTrackerPageProvider(deviceDetails);
  }
}
