/*
 * Builds MapTypeUseCase objects around an SPrefSingleValueStorage<String>, which is taken from the
 * stored provider on each get().
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase;

import com.ixvoza.smartlife.cache.shared.SPrefSingleValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapTypeUseCase_Factory implements Factory<MapTypeUseCase> {
  // The provider is typed to SPrefSingleValueStorage<String>, so the binding must supply exactly
  // that parameterisation. A storage of another value type would not satisfy this dependency.
  private final Provider<SPrefSingleValueStorage<String>> storageProvider;

  public MapTypeUseCase_Factory(Provider<SPrefSingleValueStorage<String>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public MapTypeUseCase get() {
    // Each call makes one storage lookup and builds one new MapTypeUseCase.
    return newInstance(storageProvider.get());
  }

  public static MapTypeUseCase_Factory create(
      Provider<SPrefSingleValueStorage<String>> storageProvider) {
    return new MapTypeUseCase_Factory(storageProvider);
  }

  public static MapTypeUseCase newInstance(SPrefSingleValueStorage<String> storage) {
    return new MapTypeUseCase(storage);
  }
}
