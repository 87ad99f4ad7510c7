/*
 * Builds ProductUseCase objects from a device repository provider and a catalog and price-plan use
 * case provider. The result is one of the inputs OnboardingRepository_Factory needs. get resolves
 * both providers on each call and passes them to newInstance.
 */
package com.ixvoza.smartlife.device;

import com.ixvoza.smartlife.dataaccess.GetDeviceCatalogAndPricePlansUseCase;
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
public final class ProductUseCase_Factory implements Factory<ProductUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  // The same use case type is also requested by IdentifyingDeviceUseCase_Factory. Whether the two
  // consumers get one shared object depends on the scope of its binding.
  private final Provider<GetDeviceCatalogAndPricePlansUseCase> getDeviceCatalogAndPricePlansUseCaseProvider;

  public ProductUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GetDeviceCatalogAndPricePlansUseCase> getDeviceCatalogAndPricePlansUseCaseProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.getDeviceCatalogAndPricePlansUseCaseProvider = getDeviceCatalogAndPricePlansUseCaseProvider;
  }

  @Override
  public ProductUseCase get() {
    // The device repository is resolved before the catalog use case, and a new ProductUseCase is
    // returned on every call.
    return newInstance(deviceRepositoryProvider.get(), getDeviceCatalogAndPricePlansUseCaseProvider.get());
  }

  public static ProductUseCase_Factory create(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<GetDeviceCatalogAndPricePlansUseCase> getDeviceCatalogAndPricePlansUseCaseProvider) {
    return new ProductUseCase_Factory(deviceRepositoryProvider, getDeviceCatalogAndPricePlansUseCaseProvider);
  }

  // Accepts ready dependencies so a ProductUseCase can be built outside the provider graph. The
  // order follows the constructor.
  public static ProductUseCase newInstance(DeviceRepository deviceRepository,
      GetDeviceCatalogAndPricePlansUseCase getDeviceCatalogAndPricePlansUseCase) {
    return new ProductUseCase(deviceRepository, getDeviceCatalogAndPricePlansUseCase);
  }
}
