/*
 * Produces TrackerRefreshUseCase instances around a DeviceControlSystemRepository. create() stores
 * the repository provider, and each get() resolves it and constructs a new use case through
 * newInstance().
 */
package com.ixvoza.smartlife.dashboard.tracker.refresh;

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerRefreshUseCase_Factory implements Factory<TrackerRefreshUseCase> {
  private final Provider<DeviceControlSystemRepository> repositoryProvider;

  public TrackerRefreshUseCase_Factory(
      Provider<DeviceControlSystemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackerRefreshUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TrackerRefreshUseCase_Factory create(
      Provider<DeviceControlSystemRepository> repositoryProvider) {
    return new TrackerRefreshUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path shared with get(). Passing the repository here skips provider
   * resolution, which suits callers that already hold one.
   */
  public static TrackerRefreshUseCase newInstance(DeviceControlSystemRepository repository) {
    return new TrackerRefreshUseCase(repository);
  }
}
