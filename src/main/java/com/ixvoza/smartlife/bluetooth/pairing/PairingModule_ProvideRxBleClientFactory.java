/*
 * Supplies the RxBleClient through RxBleClientAccess, which forwards to
 * PairingModule.Companion.provideRxBleClient, so the client comes from the same code as the
 * Companion-based factory.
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
public final class PairingModule_ProvideRxBleClientFactory implements Factory<RxBleClient> {
  private final Provider<Context> contextProvider;

  public PairingModule_ProvideRxBleClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBleClient get() {
    // Each get() asks the provider for the Context again and builds through the bridge; nothing is
    // cached in this object.
    return provideRxBleClient(contextProvider.get());
  }

  public static PairingModule_ProvideRxBleClientFactory create(Provider<Context> contextProvider) {
    return new PairingModule_ProvideRxBleClientFactory(contextProvider);
  }

  public static RxBleClient provideRxBleClient(Context context) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RxBleClientAccess.provideRxBleClient(context));
  }
}
