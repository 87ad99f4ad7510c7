/*
 * Supplies WebRtcConfigMapper instances to Dagger through one shared factory object. The mapper
 * takes no dependencies, so each get call simply constructs a fresh mapper.
 */
package com.ixvoza.smartlife.wrg.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebRtcConfigMapper_Factory implements Factory<WebRtcConfigMapper> {
  @Override
  public WebRtcConfigMapper get() {
    return newInstance();
  }

  public static WebRtcConfigMapper_Factory create() {
    // Returns the same holder-backed factory on every call instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static WebRtcConfigMapper newInstance() {
    return new WebRtcConfigMapper();
  }

  private static final class InstanceHolder {
    private static final WebRtcConfigMapper_Factory INSTANCE = new WebRtcConfigMapper_Factory();
  }
}
