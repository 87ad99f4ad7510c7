/*
 * Builds CurveUseCaseListViewModelFactory objects from three dependencies. Three Providers are
 * stored at construction, and each get() asks every one of them for a value and hands the three to
 * newInstance, which calls the constructor. create() does the same job as the public constructor,
 * and newInstance lets callers that already hold the values skip the providers.
 */
package com.ixvoza.smartlife.onboarding.deviceusecase;

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository;
import com.ixvoza.smartlife.deviceusecase.LoadCurveUseCaseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurveUseCaseListViewModelFactory_Factory implements Factory<CurveUseCaseListViewModelFactory> {
  private final Provider<LoadCurveUseCaseUseCase> loadUseCaseProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<DeviceUseCaseList> deviceUseCaseListProvider;

  /**
   * No null checks are made here, so a null provider only shows up as a NullPointerException when
   * get() first calls it.
   */
  public CurveUseCaseListViewModelFactory_Factory(
      Provider<LoadCurveUseCaseUseCase> loadUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceUseCaseList> deviceUseCaseListProvider) {
    this.loadUseCaseProvider = loadUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceUseCaseListProvider = deviceUseCaseListProvider;
  }

  @Override
  public CurveUseCaseListViewModelFactory get() {
    // Java evaluates arguments left to right, so the load use case is fetched first, then the
    // repository, then the list. Each value reaches the constructor by position.
    return newInstance(loadUseCaseProvider.get(), deviceRepositoryProvider.get(), deviceUseCaseListProvider.get());
  }

  public static CurveUseCaseListViewModelFactory_Factory create(
      Provider<LoadCurveUseCaseUseCase> loadUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<DeviceUseCaseList> deviceUseCaseListProvider) {
    return new CurveUseCaseListViewModelFactory_Factory(loadUseCaseProvider, deviceRepositoryProvider, deviceUseCaseListProvider);
  }

  public static CurveUseCaseListViewModelFactory newInstance(
      LoadCurveUseCaseUseCase loadUseCase, DeviceRepository deviceRepository,
      DeviceUseCaseList deviceUseCaseList) {
    return new CurveUseCaseListViewModelFactory(loadUseCase, deviceRepository, deviceUseCaseList);
  }
}
