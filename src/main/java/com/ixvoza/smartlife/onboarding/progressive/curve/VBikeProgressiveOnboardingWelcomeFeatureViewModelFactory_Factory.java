/*
 * Creates VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory objects for Dagger with a
 * DeviceRepository as their sole dependency. create() wraps the repository provider, get()
 * resolves it and calls newInstance(), and newInstance() passes the repository straight to the
 * constructor.
 */
package com.ixvoza.smartlife.onboarding.progressive.curve;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory_Factory implements Factory<VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory get() {
    // The repository is fetched on each call, so whether successive view model factories share one
    // DeviceRepository depends on how that provider is scoped, not on this class.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory_Factory(deviceRepositoryProvider);
  }

  public static VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory newInstance(
      DeviceRepository deviceRepository) {
    return new VBikeProgressiveOnboardingWelcomeFeatureViewModelFactory(deviceRepository);
  }
}
