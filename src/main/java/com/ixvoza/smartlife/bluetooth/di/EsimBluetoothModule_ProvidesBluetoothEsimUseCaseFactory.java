/*
 * Provides the BluetoothEsimUseCaseType chosen by EsimBluetoothModule; there are no dependencies,
 * so get() just calls the module method through the static helper.
 */
package com.ixvoza.smartlife.bluetooth.di;

import com.ixvoza.smartlife.bluetooth.esim.BluetoothEsimUseCaseType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EsimBluetoothModule_ProvidesBluetoothEsimUseCaseFactory implements Factory<BluetoothEsimUseCaseType> {
  /**
   * The only state; the module alone decides which use case implementation comes back.
   */
  private final EsimBluetoothModule module;

  public EsimBluetoothModule_ProvidesBluetoothEsimUseCaseFactory(EsimBluetoothModule module) {
    this.module = module;
  }

  @Override
  public BluetoothEsimUseCaseType get() {
    return providesBluetoothEsimUseCase(module);
  }

  public static EsimBluetoothModule_ProvidesBluetoothEsimUseCaseFactory create(
      EsimBluetoothModule module) {
    return new EsimBluetoothModule_ProvidesBluetoothEsimUseCaseFactory(module);
  }

  public static BluetoothEsimUseCaseType providesBluetoothEsimUseCase(EsimBluetoothModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesBluetoothEsimUseCase());
  }
}
