/*
 * Builds LegacyDeviceDetailsToSubscriptionViewStateMapper instances, each of which receives a
 * GetActivationSetupStateProgressUseCase. The provider is kept at construction and read once per
 * get call. Get passes the result through newInstance to the mapper constructor.
 */
package com.ixvoza.smartlife.devicedetails.ui;

import com.ixvoza.smartlife.device.GetActivationSetupStateProgressUseCase;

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
public final class LegacyDeviceDetailsToSubscriptionViewStateMapper_Factory implements Factory<LegacyDeviceDetailsToSubscriptionViewStateMapper> {
  // The only dependency; nothing else is needed to produce a mapper, so newInstance takes this
  // single argument.
  private final Provider<GetActivationSetupStateProgressUseCase> getActivationSetupStateProgressUseCaseProvider;

  public LegacyDeviceDetailsToSubscriptionViewStateMapper_Factory(
      Provider<GetActivationSetupStateProgressUseCase> getActivationSetupStateProgressUseCaseProvider) {
    this.getActivationSetupStateProgressUseCaseProvider = getActivationSetupStateProgressUseCaseProvider;
  }

  @Override
  public LegacyDeviceDetailsToSubscriptionViewStateMapper get() {
    // Each call makes a new mapper. One instance is reused only if the surrounding graph stores
    // the result, which this factory does not do.
    return newInstance(getActivationSetupStateProgressUseCaseProvider.get());
  }

  public static LegacyDeviceDetailsToSubscriptionViewStateMapper_Factory create(
      Provider<GetActivationSetupStateProgressUseCase> getActivationSetupStateProgressUseCaseProvider) {
    return new LegacyDeviceDetailsToSubscriptionViewStateMapper_Factory(getActivationSetupStateProgressUseCaseProvider);
  }

  public static LegacyDeviceDetailsToSubscriptionViewStateMapper newInstance(
      GetActivationSetupStateProgressUseCase getActivationSetupStateProgressUseCase) {
    return new LegacyDeviceDetailsToSubscriptionViewStateMapper(getActivationSetupStateProgressUseCase);
  }
}
