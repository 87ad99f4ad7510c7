/*
 * Dagger factory that builds AndroidTimeProvider objects from a Context and a threeten Clock. Each
 * get() resolves both providers and then calls newInstance(), which passes them to the constructor
 * in the order context, clock. create() wraps the two providers, and newInstance() serves callers
 * that already hold both values.
 */
package com.ixvoza.smartlife.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.threeten.bp.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidTimeProvider_Factory implements Factory<AndroidTimeProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  public AndroidTimeProvider_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public AndroidTimeProvider get() {
    // Both providers are queried again on every call, so each new AndroidTimeProvider gets
    // whatever Context and Clock those providers supply at that moment.
    return newInstance(contextProvider.get(), clockProvider.get());
  }

  public static AndroidTimeProvider_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    return new AndroidTimeProvider_Factory(contextProvider, clockProvider);
  }

  public static AndroidTimeProvider newInstance(Context context, Clock clock) {
    return new AndroidTimeProvider(context, clock);
  }
}
