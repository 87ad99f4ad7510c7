/*
 * Supplies GetBleStateUseCase objects by combining a DispatcherProvider with a BleManager, both
 * taken from injected providers. get() resolves the two and hands them to newInstance, which calls
 * the use case constructor. No instance is kept, so each call builds a new one.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase;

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
public final class GetBleStateUseCase_Factory implements Factory<GetBleStateUseCase> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<BleManager> bleManagerProvider;

  public GetBleStateUseCase_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<BleManager> bleManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.bleManagerProvider = bleManagerProvider;
  }

  @Override
  public GetBleStateUseCase get() {
    // The dispatcher provider is resolved before the BleManager. Both are passed by position, so
    // newInstance's parameter order has to match the use case constructor.
    return newInstance(dispatchersProvider.get(), bleManagerProvider.get());
  }

  public static GetBleStateUseCase_Factory create(Provider<DispatcherProvider> dispatchersProvider,
      Provider<BleManager> bleManagerProvider) {
    return new GetBleStateUseCase_Factory(dispatchersProvider, bleManagerProvider);
  }

  public static GetBleStateUseCase newInstance(DispatcherProvider dispatchers,
      BleManager bleManager) {
    return new GetBleStateUseCase(dispatchers, bleManager);
  }
}
