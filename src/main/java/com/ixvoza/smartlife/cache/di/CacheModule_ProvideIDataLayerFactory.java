/*
 * Hands out the IDataLayer binding: get() delegates to the static provideIDataLayer(), which calls
 * CacheModule.provideIDataLayer() and returns its value unchanged unless it is null.
 */
package com.ixvoza.smartlife.cache.di;

import com.ixvoza.smartlife.cache.IDataLayer;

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
public final class CacheModule_ProvideIDataLayerFactory implements Factory<IDataLayer> {
  @Override
  public IDataLayer get() {
    return provideIDataLayer();
  }

  public static CacheModule_ProvideIDataLayerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IDataLayer provideIDataLayer() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so an
    // injected class never receives a null IDataLayer.
    return Preconditions.checkNotNullFromProvides(CacheModule.provideIDataLayer());
  }

  private static final class InstanceHolder {
    static final CacheModule_ProvideIDataLayerFactory INSTANCE = new CacheModule_ProvideIDataLayerFactory();
  }
}
