/*
 * Supplies GetDeviceCatalogAndPricePlansUseCase objects to the Dagger graph from four providers:
 * the quotations, device catalog, device and V2 settings repositories. The component builds the
 * factory through create or the constructor. Each later get call resolves all four providers and
 * hands the results to newInstance, which calls the use case constructor. Nothing is cached here,
 * so every get produces a fresh use case.
 */
package com.ixvoza.smartlife.dataaccess;

import com.ixvoza.smartlife.configuration.SettingsRepositoryV2;
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.quotations.QuotationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, so no instance is reused between
 * requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeviceCatalogAndPricePlansUseCase_Factory implements Factory<GetDeviceCatalogAndPricePlansUseCase> {
  private final Provider<QuotationsRepository> quotationsRepositoryProvider;

  private final Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SettingsRepositoryV2> settingsRepositoryProvider;

  /**
   * Stores the providers without resolving them, so no repository is obtained until get runs.
   */
  public GetDeviceCatalogAndPricePlansUseCase_Factory(
      Provider<QuotationsRepository> quotationsRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    this.quotationsRepositoryProvider = quotationsRepositoryProvider;
    this.deviceCatalogRepositoryProvider = deviceCatalogRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetDeviceCatalogAndPricePlansUseCase get() {
    // Providers are resolved left to right in constructor order. A provider that throws stops the
    // call before the use case exists, and no null check is made on what they return.
    return newInstance(quotationsRepositoryProvider.get(), deviceCatalogRepositoryProvider.get(), deviceRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetDeviceCatalogAndPricePlansUseCase_Factory create(
      Provider<QuotationsRepository> quotationsRepositoryProvider,
      Provider<DeviceCatalogRepository> deviceCatalogRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SettingsRepositoryV2> settingsRepositoryProvider) {
    return new GetDeviceCatalogAndPricePlansUseCase_Factory(quotationsRepositoryProvider, deviceCatalogRepositoryProvider, deviceRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Builds the use case from repositories that are already resolved, bypassing the providers; the
   * argument order must match the use case constructor.
   */
  public static GetDeviceCatalogAndPricePlansUseCase newInstance(
      QuotationsRepository quotationsRepository, DeviceCatalogRepository deviceCatalogRepository,
      DeviceRepository deviceRepository, SettingsRepositoryV2 settingsRepository) {
    return new GetDeviceCatalogAndPricePlansUseCase(quotationsRepository, deviceCatalogRepository, deviceRepository, settingsRepository);
  }
}
