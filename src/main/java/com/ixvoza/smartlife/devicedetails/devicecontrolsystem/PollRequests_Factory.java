/*
 * Supplies PollRequests objects for dependency injection, pairing a SystemClockProvider with a
 * DispatcherProvider. Every get() pulls both from their Providers and constructs a new
 * PollRequests, so no instance is kept between calls.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.common.systemclock.SystemClockProvider;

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
public final class PollRequests_Factory implements Factory<PollRequests> {
  private final Provider<SystemClockProvider> clockProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PollRequests_Factory(Provider<SystemClockProvider> clockProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PollRequests get() {
    // The clock Provider is queried before the dispatcher Provider, matching the constructor's
    // parameter order.
    return newInstance(clockProvider.get(), dispatcherProvider.get());
  }

  public static PollRequests_Factory create(Provider<SystemClockProvider> clockProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PollRequests_Factory(clockProvider, dispatcherProvider);
  }

  // Builds one PollRequests straight from the two values without going through any Provider.
  public static PollRequests newInstance(SystemClockProvider clock,
      DispatcherProvider dispatcherProvider) {
    return new PollRequests(clock, dispatcherProvider);
  }
}
