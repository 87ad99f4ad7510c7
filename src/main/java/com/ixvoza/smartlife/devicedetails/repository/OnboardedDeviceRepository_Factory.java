/*
 * Builds OnboardedDeviceRepository instances from a DispatcherProvider and a
 * RealmOnboardedDeviceDatabase. The two providers are stored when the factory is made and read
 * only inside get. Get obtains one value from each and passes them, dispatcher first, to
 * newInstance and so to the repository constructor.
 */
package com.ixvoza.smartlife.devicedetails.repository;

import com.ixvoza.smartlife.cache.database.RealmOnboardedDeviceDatabase;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;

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
public final class OnboardedDeviceRepository_Factory implements Factory<OnboardedDeviceRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Resolved lazily like the dispatcher provider, so the database object is not obtained until a
  // repository is requested.
  private final Provider<RealmOnboardedDeviceDatabase> realmOnboardedDeviceDatabaseProvider;

  public OnboardedDeviceRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<RealmOnboardedDeviceDatabase> realmOnboardedDeviceDatabaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.realmOnboardedDeviceDatabaseProvider = realmOnboardedDeviceDatabaseProvider;
  }

  @Override
  public OnboardedDeviceRepository get() {
    return newInstance(dispatcherProvider.get(), realmOnboardedDeviceDatabaseProvider.get());
  }

  public static OnboardedDeviceRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RealmOnboardedDeviceDatabase> realmOnboardedDeviceDatabaseProvider) {
    return new OnboardedDeviceRepository_Factory(dispatcherProvider, realmOnboardedDeviceDatabaseProvider);
  }

  // Takes arguments in the same order get uses, dispatcher then database. Every call constructs a
  // new repository.
  public static OnboardedDeviceRepository newInstance(DispatcherProvider dispatcherProvider,
      RealmOnboardedDeviceDatabase realmOnboardedDeviceDatabase) {
    return new OnboardedDeviceRepository(dispatcherProvider, realmOnboardedDeviceDatabase);
  }
}
