/*
 * Provides a new MinuteConverter per get() through its no-argument constructor. create() always
 * returns the single lazily built factory held in InstanceHolder.
 */
package com.ixvoza.smartlife.vbike.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for generating {@link MinuteConverter}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinuteConverter_Factory implements Factory<MinuteConverter> {
  @Override
  public MinuteConverter get() {
    // Nothing is cached here, so each call returns a distinct MinuteConverter even though the
    // factory itself is shared.
    return newInstance();
  }

  public static MinuteConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinuteConverter newInstance() {
    return new MinuteConverter();
  }

  private static final class InstanceHolder {
    private static final MinuteConverter_Factory INSTANCE = new MinuteConverter_Factory();
  }
}
