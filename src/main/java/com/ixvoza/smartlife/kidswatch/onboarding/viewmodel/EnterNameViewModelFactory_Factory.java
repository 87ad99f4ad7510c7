/*
 * Builds an EnterNameViewModelFactory for Dagger from three providers: analytics, a
 * DeviceRepository and an EditProfileRepository. The constructor only stores the providers. Each
 * get() call asks every provider for a value and passes the three results to newInstance, which
 * calls the constructor with new each time. create is a static way to build this provider-holding
 * factory, while newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.viewmodel;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.kidswatch.onboarding.repository.EditProfileRepository;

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
public final class EnterNameViewModelFactory_Factory implements Factory<EnterNameViewModelFactory> {
  // Providers are kept rather than their values, so the dependencies are resolved when get() runs,
  // not when this factory is built.
  private final Provider<SmartAppAnalytics> analyticsProvider;

  private final Provider<DeviceRepository> devicesV3RepositoryProvider;

  private final Provider<EditProfileRepository> editProfileRepositoryProvider;

  public EnterNameViewModelFactory_Factory(Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DeviceRepository> devicesV3RepositoryProvider,
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.devicesV3RepositoryProvider = devicesV3RepositoryProvider;
    this.editProfileRepositoryProvider = editProfileRepositoryProvider;
  }

  @Override
  public EnterNameViewModelFactory get() {
    // Java evaluates arguments left to right, so the analytics provider is queried first, then the
    // device and profile repositories.
    return newInstance(analyticsProvider.get(), devicesV3RepositoryProvider.get(), editProfileRepositoryProvider.get());
  }

  public static EnterNameViewModelFactory_Factory create(
      Provider<SmartAppAnalytics> analyticsProvider,
      Provider<DeviceRepository> devicesV3RepositoryProvider,
      Provider<EditProfileRepository> editProfileRepositoryProvider) {
    return new EnterNameViewModelFactory_Factory(analyticsProvider, devicesV3RepositoryProvider, editProfileRepositoryProvider);
  }

  public static EnterNameViewModelFactory newInstance(SmartAppAnalytics analytics,
      DeviceRepository devicesV3Repository, EditProfileRepository editProfileRepository) {
    return new EnterNameViewModelFactory(analytics, devicesV3Repository, editProfileRepository);
  }
}
