/*
 * Supplies the Function0<Long> timestamp source from BluetoothModule; get() delegates to the
 * static provideTimestampProvider, which calls the module method and rejects a null result.
 */
package com.ixvoza.smartlife.bluetooth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BluetoothModule_ProvideTimestampProviderFactory implements Factory<Function0<Long>> {
  /**
   * The module whose provideTimestampProvider() is called on every get(); this factory stores no
   * result of its own.
   */
  private final BluetoothModule module;

  public BluetoothModule_ProvideTimestampProviderFactory(BluetoothModule module) {
    this.module = module;
  }

  @Override
  public Function0<Long> get() {
    return provideTimestampProvider(module);
  }

  public static BluetoothModule_ProvideTimestampProviderFactory create(BluetoothModule module) {
    return new BluetoothModule_ProvideTimestampProviderFactory(module);
  }

  public static Function0<Long> provideTimestampProvider(BluetoothModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimestampProvider());
  }
}
