/*
 * Builds FirmwareRepository instances for a Dagger Factory from three Providers: a firmware
 * service, a FirmwareDetails storage and a dispatcher provider. The Providers are only stored at
 * construction. Each get() call asks all three for a value and passes the results to newInstance,
 * which calls the repository constructor.
 */
package com.ixvoza.smartlife.firmware;

import com.ixvoza.smartlife.cache.shared.StorageInterface;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.data.firmware.FirmwareDetails;
import com.ixvoza.smartlife.network.firmware.FirmwareService;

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
public final class FirmwareRepository_Factory implements Factory<FirmwareRepository> {
  private final Provider<FirmwareService> firmwareServiceProvider;

  private final Provider<StorageInterface<FirmwareDetails>> storageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FirmwareRepository_Factory(Provider<FirmwareService> firmwareServiceProvider,
      Provider<StorageInterface<FirmwareDetails>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.firmwareServiceProvider = firmwareServiceProvider;
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FirmwareRepository get() {
    // Arguments are evaluated left to right, so the service is resolved first, then storage, then
    // the dispatcher. A null Provider fails here with NullPointerException, not when the factory
    // is built.
    return newInstance(firmwareServiceProvider.get(), storageProvider.get(), dispatcherProvider.get());
  }

  public static FirmwareRepository_Factory create(
      Provider<FirmwareService> firmwareServiceProvider,
      Provider<StorageInterface<FirmwareDetails>> storageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FirmwareRepository_Factory(firmwareServiceProvider, storageProvider, dispatcherProvider);
  }

  // Being static, this lets callers that already hold the three objects build a repository without
  // Providers. Parameter order follows the FirmwareRepository constructor.
  public static FirmwareRepository newInstance(FirmwareService firmwareService,
      StorageInterface<FirmwareDetails> storage, DispatcherProvider dispatcherProvider) {
    return new FirmwareRepository(firmwareService, storage, dispatcherProvider);
  }
}
