/*
 * Builds an SdpSignalStrengthMapper from an Android Context taken from a provider. The factory has
 * no scope, so each get call makes a new mapper and fetches the context again.
 */
package com.ixvoza.smartlife.voip.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SdpSignalStrengthMapper_Factory implements Factory<SdpSignalStrengthMapper> {
  private final Provider<Context> contextProvider;

  public SdpSignalStrengthMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SdpSignalStrengthMapper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the context is only read when get runs.
   */
  public static SdpSignalStrengthMapper_Factory create(Provider<Context> contextProvider) {
    return new SdpSignalStrengthMapper_Factory(contextProvider);
  }

  public static SdpSignalStrengthMapper newInstance(Context context) {
    return new SdpSignalStrengthMapper(context);
  }
}
