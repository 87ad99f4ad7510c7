/*
 * Builds DevicePayloadViewModel objects for Dagger from four providers: a device service, a file
 * helper, a DevicePayloadFactory and a PayloadImageInfoFactory. Each get() asks every provider for
 * a value and hands all four to newInstance(), which calls the constructor in that same argument
 * order. create() only stores the providers and builds nothing.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view;

import com.ixvoza.smartlife.common.FileHelper;
import com.ixvoza.smartlife.network.v3.devices.service.DeviceV3Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DevicePayloadViewModel_Factory implements Factory<DevicePayloadViewModel> {
  private final Provider<DeviceV3Service> deviceV3ServiceProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<DevicePayloadFactory> devicePayloadFactoryProvider;

  /**
   * The view model gets this dependency directly and also through DevicePayloadFactory, whose
   * constructor takes one. They arrive through separate providers, so they are the same object
   * only if those providers make them so.
   */
  private final Provider<PayloadImageInfoFactory> payloadImageInfoFactoryProvider;

  public DevicePayloadViewModel_Factory(Provider<DeviceV3Service> deviceV3ServiceProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<DevicePayloadFactory> devicePayloadFactoryProvider,
      Provider<PayloadImageInfoFactory> payloadImageInfoFactoryProvider) {
    this.deviceV3ServiceProvider = deviceV3ServiceProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.devicePayloadFactoryProvider = devicePayloadFactoryProvider;
    this.payloadImageInfoFactoryProvider = payloadImageInfoFactoryProvider;
  }

  @Override
  public DevicePayloadViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one of them throws, the later ones are never called and no view model is built.
    return newInstance(deviceV3ServiceProvider.get(), fileHelperProvider.get(), devicePayloadFactoryProvider.get(), payloadImageInfoFactoryProvider.get());
  }

  public static DevicePayloadViewModel_Factory create(
      Provider<DeviceV3Service> deviceV3ServiceProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<DevicePayloadFactory> devicePayloadFactoryProvider,
      Provider<PayloadImageInfoFactory> payloadImageInfoFactoryProvider) {
    return new DevicePayloadViewModel_Factory(deviceV3ServiceProvider, fileHelperProvider, devicePayloadFactoryProvider, payloadImageInfoFactoryProvider);
  }

  public static DevicePayloadViewModel newInstance(DeviceV3Service deviceV3Service,
      FileHelper fileHelper, DevicePayloadFactory devicePayloadFactory,
      PayloadImageInfoFactory payloadImageInfoFactory) {
    return new DevicePayloadViewModel(deviceV3Service, fileHelper, devicePayloadFactory, payloadImageInfoFactory);
  }
}
