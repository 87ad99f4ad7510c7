/*
 * Supplies a SPreferenceSingleValueStorage of WebRtcConfig by passing a resolved
 * DispatcherProvider to KidsWatchProvidesModule.provideWebRtcConfigPreferencesStorage. The binding
 * is singleton-scoped and unqualified. The type argument belongs to the key, so a request for
 * storage of another value type does not match this binding.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.cache.shared.SPreferenceSingleValueStorage;
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideWebRtcConfigPreferencesStorageFactory implements Factory<SPreferenceSingleValueStorage<WebRtcConfig>> {
  private final KidsWatchProvidesModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public KidsWatchProvidesModule_ProvideWebRtcConfigPreferencesStorageFactory(
      KidsWatchProvidesModule module, Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SPreferenceSingleValueStorage<WebRtcConfig> get() {
    // The dispatcher is resolved fresh from its provider on each call, and the module method is
    // invoked each time because nothing is cached here.
    return provideWebRtcConfigPreferencesStorage(module, dispatcherProvider.get());
  }

  public static KidsWatchProvidesModule_ProvideWebRtcConfigPreferencesStorageFactory create(
      KidsWatchProvidesModule module, Provider<DispatcherProvider> dispatcherProvider) {
    return new KidsWatchProvidesModule_ProvideWebRtcConfigPreferencesStorageFactory(module, dispatcherProvider);
  }

  public static SPreferenceSingleValueStorage<WebRtcConfig> provideWebRtcConfigPreferencesStorage(
      KidsWatchProvidesModule instance, DispatcherProvider dispatcherProvider) {
    // A null storage from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebRtcConfigPreferencesStorage(dispatcherProvider));
  }
}
