/*
 * Supplies DeviceUseCaseNameViewModelFactory to Dagger from four providers: pet-profile loading,
 * the device repository, the name screen's view-state factory and analytics. The constructor and
 * create() only store the providers. get() resolves all four in declaration order and forwards
 * them to newInstance, so each call builds a new view-model factory.
 */
package com.ixvoza.smartlife.curve.onboarding.deviceusecase.name;

import com.ixvoza.smartlife.analytics.SmartAppAnalytics;
import com.ixvoza.smartlife.curve.onboarding.pet.LoadPetProfileUseCase;
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUseCaseNameViewModelFactory_Factory implements Factory<DeviceUseCaseNameViewModelFactory> {
  /**
   * The same LoadPetProfileUseCase type is also requested by PetAgeViewModelFactory_Factory, so
   * both onboarding screens depend on one loader type.
   */
  private final Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider;

  private final Provider<DeviceRepository> repositoryProvider;

  private final Provider<DeviceUseCaseNameViewStateFactory> deviceUseCaseNameViewStateFactoryProvider;

  private final Provider<SmartAppAnalytics> smartAppAnalyticsProvider;

  public DeviceUseCaseNameViewModelFactory_Factory(
      Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<DeviceUseCaseNameViewStateFactory> deviceUseCaseNameViewStateFactoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    this.loadPetProfileUseCaseProvider = loadPetProfileUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceUseCaseNameViewStateFactoryProvider = deviceUseCaseNameViewStateFactoryProvider;
    this.smartAppAnalyticsProvider = smartAppAnalyticsProvider;
  }

  @Override
  public DeviceUseCaseNameViewModelFactory get() {
    // Arguments resolve left to right, so loadPetProfileUseCaseProvider is asked first and
    // smartAppAnalyticsProvider last. An exception from any provider stops construction before the
    // constructor runs.
    return newInstance(loadPetProfileUseCaseProvider.get(), repositoryProvider.get(), deviceUseCaseNameViewStateFactoryProvider.get(), smartAppAnalyticsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. No provider is resolved here, so slow or failing
   * dependencies are not touched until get().
   */
  public static DeviceUseCaseNameViewModelFactory_Factory create(
      Provider<LoadPetProfileUseCase> loadPetProfileUseCaseProvider,
      Provider<DeviceRepository> repositoryProvider,
      Provider<DeviceUseCaseNameViewStateFactory> deviceUseCaseNameViewStateFactoryProvider,
      Provider<SmartAppAnalytics> smartAppAnalyticsProvider) {
    return new DeviceUseCaseNameViewModelFactory_Factory(loadPetProfileUseCaseProvider, repositoryProvider, deviceUseCaseNameViewStateFactoryProvider, smartAppAnalyticsProvider);
  }

  /**
   * Builds the view-model factory straight from resolved dependencies. The parameter order must
   * match the view-model factory's own constructor: use case, repository, view-state factory,
   * analytics.
   */
  public static DeviceUseCaseNameViewModelFactory newInstance(
      LoadPetProfileUseCase loadPetProfileUseCase, DeviceRepository repository,
      DeviceUseCaseNameViewStateFactory deviceUseCaseNameViewStateFactory,
      SmartAppAnalytics smartAppAnalytics) {
    return new DeviceUseCaseNameViewModelFactory(loadPetProfileUseCase, repository, deviceUseCaseNameViewStateFactory, smartAppAnalytics);
  }
}
