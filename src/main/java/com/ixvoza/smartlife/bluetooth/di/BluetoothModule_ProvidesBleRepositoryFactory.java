/*
 * Builds a BleRepository by pulling a BleManager and the timestamp function from their providers
 * and passing both to BluetoothModule.providesBleRepository. Callers can either wrap providers
 * with create or call the static providesBleRepository with ready values, and both paths end in
 * the same null check.
 */
package com.ixvoza.smartlife.bluetooth.di;

import com.ixvoza.smartlife.bluetooth.service.BleManager;
import com.ixvoza.smartlife.bluetooth.service.BleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BluetoothModule_ProvidesBleRepositoryFactory implements Factory<BleRepository> {
  private final BluetoothModule module;

  private final Provider<BleManager> bleManagerProvider;

  /**
   * Holds the source of the Function0<Long> clock, not the clock itself; its get() runs once per
   * repository built.
   */
  private final Provider<Function0<Long>> timestampProvider;

  public BluetoothModule_ProvidesBleRepositoryFactory(BluetoothModule module,
      Provider<BleManager> bleManagerProvider, Provider<Function0<Long>> timestampProvider) {
    this.module = module;
    this.bleManagerProvider = bleManagerProvider;
    this.timestampProvider = timestampProvider;
  }

  @Override
  public BleRepository get() {
    // Both dependencies are resolved afresh before the module is invoked, so this factory never
    // reuses a repository itself.
    return providesBleRepository(module, bleManagerProvider.get(), timestampProvider.get());
  }

  public static BluetoothModule_ProvidesBleRepositoryFactory create(BluetoothModule module,
      Provider<BleManager> bleManagerProvider, Provider<Function0<Long>> timestampProvider) {
    return new BluetoothModule_ProvidesBleRepositoryFactory(module, bleManagerProvider, timestampProvider);
  }

  public static BleRepository providesBleRepository(BluetoothModule instance,
      BleManager bleManager, Function0<Long> timestampProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesBleRepository(bleManager, timestampProvider));
  }
}
