/*
 * Supplies the data layer to the injection graph: get() and the static provideDataLayer() both
 * call CacheModule.provideDataLayer() and reject a null result, while create() returns one shared
 * factory instance.
 */
package com.ixvoza.smartlife.cache.di;

import com.ixvoza.smartlife.cache.DataLayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CacheModule_ProvideDataLayerFactory implements Factory<DataLayer> {
  @Override
  public DataLayer get() {
    return provideDataLayer();
  }

  // The holder class loads on the first call, so the shared factory is built once, lazily, and
  // reused by every caller.
  public static CacheModule_ProvideDataLayerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLayer provideDataLayer() {
    return Preconditions.checkNotNullFromProvides(CacheModule.provideDataLayer());
  }

  private static final class InstanceHolder {
    static final CacheModule_ProvideDataLayerFactory INSTANCE = new CacheModule_ProvideDataLayerFactory();
  }
}
