/*
 * Dagger factory for Ticker, which has no dependencies. create() returns one shared factory held
 * lazily in InstanceHolder, while get() builds a new Ticker on each call.
 */
package com.ixvoza.smartlife.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Ticker_Factory implements Factory<Ticker> {
  @Override
  public Ticker get() {
    return newInstance();
  }

  public static Ticker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Ticker newInstance() {
    return new Ticker();
  }

  private static final class InstanceHolder {
    private static final Ticker_Factory INSTANCE = new Ticker_Factory();
  }
}
