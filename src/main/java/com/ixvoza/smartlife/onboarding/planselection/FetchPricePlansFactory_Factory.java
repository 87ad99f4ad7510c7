/*
 * Builds FetchPricePlansFactory from a single use case that loads the device catalog together with
 * price plans. The provider stays unresolved until get, which passes the resolved use case to
 * newInstance. ChoosePlanViewModelFactory_Factory takes a provider of this type as its first
 * dependency.
 */
package com.ixvoza.smartlife.onboarding.planselection;

import com.ixvoza.smartlife.dataaccess.GetDeviceCatalogAndPricePlansUseCase;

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
public final class FetchPricePlansFactory_Factory implements Factory<FetchPricePlansFactory> {
  private final Provider<GetDeviceCatalogAndPricePlansUseCase> deviceCatalogAndPricePlansUseCaseProvider;

  public FetchPricePlansFactory_Factory(
      Provider<GetDeviceCatalogAndPricePlansUseCase> deviceCatalogAndPricePlansUseCaseProvider) {
    this.deviceCatalogAndPricePlansUseCaseProvider = deviceCatalogAndPricePlansUseCaseProvider;
  }

  @Override
  public FetchPricePlansFactory get() {
    // Nothing is cached here, so repeated get calls produce distinct FetchPricePlansFactory
    // objects unless Dagger wraps this factory in a scoped provider.
    return newInstance(deviceCatalogAndPricePlansUseCaseProvider.get());
  }

  public static FetchPricePlansFactory_Factory create(
      Provider<GetDeviceCatalogAndPricePlansUseCase> deviceCatalogAndPricePlansUseCaseProvider) {
    return new FetchPricePlansFactory_Factory(deviceCatalogAndPricePlansUseCaseProvider);
  }

  public static FetchPricePlansFactory newInstance(
      GetDeviceCatalogAndPricePlansUseCase deviceCatalogAndPricePlansUseCase) {
    return new FetchPricePlansFactory(deviceCatalogAndPricePlansUseCase);
  }
}
