/*
 * Builds AndroidPhoneKeyProvider objects for Dagger from a single Context provider; get() fetches
 * the Context each time and passes it to newInstance, which calls the constructor.
 */
package com.ixvoza.smartlife.bluetooth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() yields a separate provider instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidPhoneKeyProvider_Factory implements Factory<AndroidPhoneKeyProvider> {
  private final Provider<Context> contextProvider;

  public AndroidPhoneKeyProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidPhoneKeyProvider get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidPhoneKeyProvider_Factory create(Provider<Context> contextProvider) {
    return new AndroidPhoneKeyProvider_Factory(contextProvider);
  }

  public static AndroidPhoneKeyProvider newInstance(Context context) {
    return new AndroidPhoneKeyProvider(context);
  }
}
