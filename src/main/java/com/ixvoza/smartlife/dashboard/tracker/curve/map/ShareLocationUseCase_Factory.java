/*
 * Builds ShareLocationUseCase objects from a DeviceEventUseCase supplied through a Provider.
 * create stores the provider, get() resolves it on every call, and newInstance runs the
 * constructor. The bottom-sheet view model factory takes a provider of this type as its first
 * dependency.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map;

import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareLocationUseCase_Factory implements Factory<ShareLocationUseCase> {
  private final Provider<DeviceEventUseCase> deviceEventUseCaseProvider;

  public ShareLocationUseCase_Factory(Provider<DeviceEventUseCase> deviceEventUseCaseProvider) {
    this.deviceEventUseCaseProvider = deviceEventUseCaseProvider;
  }

  @Override
  public ShareLocationUseCase get() {
    // Returns a new use case per call. Whether the DeviceEventUseCase inside is shared depends on
    // that provider's scope.
    return newInstance(deviceEventUseCaseProvider.get());
  }

  public static ShareLocationUseCase_Factory create(
      Provider<DeviceEventUseCase> deviceEventUseCaseProvider) {
    return new ShareLocationUseCase_Factory(deviceEventUseCaseProvider);
  }

  public static ShareLocationUseCase newInstance(DeviceEventUseCase deviceEventUseCase) {
    return new ShareLocationUseCase(deviceEventUseCase);
  }
}
