/*
 * Creates a DoesUserHaveActiveKidsWatches check from a single DeviceRepository. get resolves the
 * repository provider and passes the result to newInstance. Because the scope metadata is empty,
 * each get returns a new check object.
 */
package com.ixvoza.smartlife.kidswatch.chat;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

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
public final class DoesUserHaveActiveKidsWatches_Factory implements Factory<DoesUserHaveActiveKidsWatches> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DoesUserHaveActiveKidsWatches_Factory(Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DoesUserHaveActiveKidsWatches get() {
    // The repository is fetched from its provider on every call rather than stored once. Whether
    // two checks share a repository is therefore decided by how that provider is bound.
    return newInstance(deviceRepositoryProvider.get());
  }

  public static DoesUserHaveActiveKidsWatches_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DoesUserHaveActiveKidsWatches_Factory(deviceRepositoryProvider);
  }

  public static DoesUserHaveActiveKidsWatches newInstance(
      DeviceRepository deviceRepository) {
    return new DoesUserHaveActiveKidsWatches(deviceRepository);
  }
}
