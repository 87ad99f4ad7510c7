/*
 * Produces PollDeviceActivatingStateUseCase objects. Their single dependency is a
 * DeviceSubscriptionUseCase drawn from the stored provider on each get().
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases;

import com.ixvoza.smartlife.dashboard.subscription.DeviceSubscriptionUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollDeviceActivatingStateUseCase_Factory implements Factory<PollDeviceActivatingStateUseCase> {
  // Yields the DeviceSubscriptionUseCase that becomes the use case's only constructor argument.
  private final Provider<DeviceSubscriptionUseCase> repositoryProvider;

  public PollDeviceActivatingStateUseCase_Factory(
      Provider<DeviceSubscriptionUseCase> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollDeviceActivatingStateUseCase get() {
    // A fresh PollDeviceActivatingStateUseCase is built on each call, so callers holding the
    // factory must not expect a shared instance.
    return newInstance(repositoryProvider.get());
  }

  public static PollDeviceActivatingStateUseCase_Factory create(
      Provider<DeviceSubscriptionUseCase> repositoryProvider) {
    return new PollDeviceActivatingStateUseCase_Factory(repositoryProvider);
  }

  // Takes the dependency already resolved, so other code can build the use case without any
  // provider.
  public static PollDeviceActivatingStateUseCase newInstance(
      DeviceSubscriptionUseCase deviceSubscriptionUseCase) {
    return new PollDeviceActivatingStateUseCase(deviceSubscriptionUseCase);
  }
}
