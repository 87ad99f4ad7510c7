/*
 * Builds IdentifyingDeviceUseCase objects from five providers. These supply the onboarded-device
 * use case, the device search repository, the catalog and price-plan use case, the permissions
 * model and the eSIM KYC reroute feature. Two of these inputs are built by factories in this
 * package: OnboardedDeviceUseCase_Factory and EsimKycRerouteFeature_Factory. Each get resolves all
 * five providers in turn and hands the results to newInstance. The factory keeps only the
 * providers, so every call produces a new use case.
 */
package com.ixvoza.smartlife.device;

import com.ixvoza.smartlife.dataaccess.GetDeviceCatalogAndPricePlansUseCase;
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel;
import com.ixvoza.smartlife.devicedetails.repository.DeviceSearchV3Repository;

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
public final class IdentifyingDeviceUseCase_Factory implements Factory<IdentifyingDeviceUseCase> {
  private final Provider<OnboardedDeviceUseCase> onboardedDeviceUseCaseProvider;

  private final Provider<DeviceSearchV3Repository> searchV3RepositoryProvider;

  private final Provider<GetDeviceCatalogAndPricePlansUseCase> getDeviceCatalogAndPricePlansUseCaseProvider;

  private final Provider<OnboardingPermissionsModel> permissionsModelProvider;

  // When this provider is backed by EsimKycRerouteFeature_Factory, each resolution yields a new
  // feature object, because that factory never caches what it builds.
  private final Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider;

  public IdentifyingDeviceUseCase_Factory(
      Provider<OnboardedDeviceUseCase> onboardedDeviceUseCaseProvider,
      Provider<DeviceSearchV3Repository> searchV3RepositoryProvider,
      Provider<GetDeviceCatalogAndPricePlansUseCase> getDeviceCatalogAndPricePlansUseCaseProvider,
      Provider<OnboardingPermissionsModel> permissionsModelProvider,
      Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider) {
    this.onboardedDeviceUseCaseProvider = onboardedDeviceUseCaseProvider;
    this.searchV3RepositoryProvider = searchV3RepositoryProvider;
    this.getDeviceCatalogAndPricePlansUseCaseProvider = getDeviceCatalogAndPricePlansUseCaseProvider;
    this.permissionsModelProvider = permissionsModelProvider;
    this.eSimKycRerouteFeatureProvider = eSimKycRerouteFeatureProvider;
  }

  @Override
  public IdentifyingDeviceUseCase get() {
    // Resolution runs left to right in constructor order. Resolving the onboarded-device provider
    // can trigger that provider's own dispatcher, repository and storage lookups first. If any
    // provider throws, no use case is built.
    return newInstance(onboardedDeviceUseCaseProvider.get(), searchV3RepositoryProvider.get(), getDeviceCatalogAndPricePlansUseCaseProvider.get(), permissionsModelProvider.get(), eSimKycRerouteFeatureProvider.get());
  }

  public static IdentifyingDeviceUseCase_Factory create(
      Provider<OnboardedDeviceUseCase> onboardedDeviceUseCaseProvider,
      Provider<DeviceSearchV3Repository> searchV3RepositoryProvider,
      Provider<GetDeviceCatalogAndPricePlansUseCase> getDeviceCatalogAndPricePlansUseCaseProvider,
      Provider<OnboardingPermissionsModel> permissionsModelProvider,
      Provider<EsimKycRerouteFeature> eSimKycRerouteFeatureProvider) {
    return new IdentifyingDeviceUseCase_Factory(onboardedDeviceUseCaseProvider, searchV3RepositoryProvider, getDeviceCatalogAndPricePlansUseCaseProvider, permissionsModelProvider, eSimKycRerouteFeatureProvider);
  }

  // Accepts already-built dependencies so the use case can be constructed without providers. The
  // argument order must match IdentifyingDeviceUseCase's constructor exactly.
  public static IdentifyingDeviceUseCase newInstance(
      OnboardedDeviceUseCase onboardedDeviceUseCase,
      DeviceSearchV3Repository searchV3Repository,
      GetDeviceCatalogAndPricePlansUseCase getDeviceCatalogAndPricePlansUseCase,
      OnboardingPermissionsModel permissionsModel, EsimKycRerouteFeature eSimKycRerouteFeature) {
    return new IdentifyingDeviceUseCase(onboardedDeviceUseCase, searchV3Repository, getDeviceCatalogAndPricePlansUseCase, permissionsModel, eSimKycRerouteFeature);
  }
}
