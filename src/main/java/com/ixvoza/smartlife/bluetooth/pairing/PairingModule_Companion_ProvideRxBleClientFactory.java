/*
 * Supplies the RxBleClient by calling PairingModule.Companion.provideRxBleClient directly with a
 * Context from the provider, the same Companion method that RxBleClientAccess wraps for
 * PairingModule_ProvideRxBleClientFactory.
 */
package com.ixvoza.smartlife.bluetooth.pairing;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PairingModule_Companion_ProvideRxBleClientFactory implements Factory<RxBleClient> {
  private final Provider<Context> contextProvider;

  public PairingModule_Companion_ProvideRxBleClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBleClient get() {
    // A fresh Context lookup and module call happen per get(); this factory keeps no client
    // between calls.
    return provideRxBleClient(contextProvider.get());
  }

  public static PairingModule_Companion_ProvideRxBleClientFactory create(
      Provider<Context> contextProvider) {
    return new PairingModule_Companion_ProvideRxBleClientFactory(contextProvider);
  }

  public static RxBleClient provideRxBleClient(Context context) {
    // A null client from the Companion makes this throw instead of returning.
    return Preconditions.checkNotNullFromProvides(PairingModule.Companion.provideRxBleClient(context));
  }
}
