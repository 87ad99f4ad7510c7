/*
 * Creates FeatureAvailableInMapViewModel objects, whose only dependency is a
 * SharedDevicesRepository. create() captures the repository provider, get() resolves it and
 * forwards it to newInstance(), and newInstance() invokes the constructor.
 */
package com.ixvoza.smartlife.dashboard.tracker.refresh;

import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureAvailableInMapViewModel_Factory implements Factory<FeatureAvailableInMapViewModel> {
  private final Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider;

  public FeatureAvailableInMapViewModel_Factory(
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    this.sharedDevicesRepositoryProvider = sharedDevicesRepositoryProvider;
  }

  @Override
  public FeatureAvailableInMapViewModel get() {
    // No caching happens here. Every call resolves the repository again and constructs a separate
    // view model, so whether the repository is shared depends on its own binding.
    return newInstance(sharedDevicesRepositoryProvider.get());
  }

  public static FeatureAvailableInMapViewModel_Factory create(
      Provider<SharedDevicesRepository> sharedDevicesRepositoryProvider) {
    return new FeatureAvailableInMapViewModel_Factory(sharedDevicesRepositoryProvider);
  }

  public static FeatureAvailableInMapViewModel newInstance(
      SharedDevicesRepository sharedDevicesRepository) {
    return new FeatureAvailableInMapViewModel(sharedDevicesRepository);
  }
}
