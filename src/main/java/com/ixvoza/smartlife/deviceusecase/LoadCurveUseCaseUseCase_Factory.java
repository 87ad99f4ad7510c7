/*
 * Builds LoadCurveUseCaseUseCase objects for Dagger from two providers, one for a
 * DispatcherProvider and one for a DeviceRepository. get() resolves both providers and hands the
 * results to newInstance, which calls the constructor directly. create() only wraps the two
 * providers into a factory. Nothing is cached, so each get() yields a new use case.
 */
package com.ixvoza.smartlife.deviceusecase;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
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
public final class LoadCurveUseCaseUseCase_Factory implements Factory<LoadCurveUseCaseUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public LoadCurveUseCaseUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public LoadCurveUseCaseUseCase get() {
    // Both providers are queried in argument order, dispatcher first, and both are queried again
    // on every call.
    return newInstance(dispatcherProvider.get(), deviceRepositoryProvider.get());
  }

  public static LoadCurveUseCaseUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new LoadCurveUseCaseUseCase_Factory(dispatcherProvider, deviceRepositoryProvider);
  }

  // Static, so code that already holds both dependencies can build the use case without any
  // provider.
  public static LoadCurveUseCaseUseCase newInstance(DispatcherProvider dispatcherProvider,
      DeviceRepository deviceRepository) {
    return new LoadCurveUseCaseUseCase(dispatcherProvider, deviceRepository);
  }
}
