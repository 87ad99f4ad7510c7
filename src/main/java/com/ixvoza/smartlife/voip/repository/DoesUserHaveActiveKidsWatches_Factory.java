/*
 * Builds DoesUserHaveActiveKidsWatches from a DeviceRepository. create() stores the provider, and
 * each get() resolves it and passes the result through newInstance() to the constructor, so the
 * repository is looked up when an object is built, not when the factory is made.
 */
package com.ixvoza.smartlife.voip.repository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoesUserHaveActiveKidsWatches_Factory implements Factory<DoesUserHaveActiveKidsWatches> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DoesUserHaveActiveKidsWatches_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public DoesUserHaveActiveKidsWatches get() {
    // No instance is kept: every call resolves the DeviceRepository provider again and returns a
    // fresh object, whether or not the provider returns a shared repository.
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
