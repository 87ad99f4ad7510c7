/*
 * Exposes CacheModule.provideIDeviceRepository() as an injectable IDeviceRepository through get()
 * and a static provider. The factory keeps no repository of its own, so each get() calls the
 * module again. The singleton scope is only recorded as metadata here.
 */
package com.ixvoza.smartlife.cache.di;

import com.ixvoza.smartlife.cache.repositories.interfaces.IDeviceRepository;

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
public final class CacheModule_ProvideIDeviceRepositoryFactory implements Factory<IDeviceRepository> {
  @Override
  public IDeviceRepository get() {
    return provideIDeviceRepository();
  }

  public static CacheModule_ProvideIDeviceRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IDeviceRepository provideIDeviceRepository() {
    // A null from the module fails here with NullPointerException instead of reaching the injected
    // class.
    return Preconditions.checkNotNullFromProvides(CacheModule.provideIDeviceRepository());
  }

  private static final class InstanceHolder {
    static final CacheModule_ProvideIDeviceRepositoryFactory INSTANCE = new CacheModule_ProvideIDeviceRepositoryFactory();
  }
}
