/*
 * Creates IsBleConnectedUseCase objects from a DispatcherProvider and a BleManager. It resolves
 * both providers inside get() and passes them on through newInstance().
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase;

import com.ixvoza.smartlife.bluetooth.service.BleManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsBleConnectedUseCase_Factory implements Factory<IsBleConnectedUseCase> {
  // Unlike GetTrackerHistoryUseCase, where the dispatcher is the last argument, here it comes
  // first in the constructor, create() and newInstance(). Callers must keep that order.
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<BleManager> bleManagerProvider;

  public IsBleConnectedUseCase_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<BleManager> bleManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bleManagerProvider = bleManagerProvider;
  }

  @Override
  public IsBleConnectedUseCase get() {
    // The dispatchers are resolved before the BleManager, and every call returns a new use case.
    return newInstance(dispatchersProvider.get(), bleManagerProvider.get());
  }

  public static IsBleConnectedUseCase_Factory create(
      Provider<DispatcherProvider> dispatchersProvider, Provider<BleManager> bleManagerProvider) {
    return new IsBleConnectedUseCase_Factory(dispatchersProvider, bleManagerProvider);
  }

  public static IsBleConnectedUseCase newInstance(DispatcherProvider dispatchers,
      BleManager bleManager) {
    return new IsBleConnectedUseCase(dispatchers, bleManager);
  }
}
