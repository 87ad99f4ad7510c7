/*
 * Hands out the FirebaseRemoteConfig bound by AnalyticsModule, which needs no injected inputs, so
 * only the module instance is stored. Each get() calls the module method again. The Singleton
 * scope metadata records the binding's scope, but no caching happens in this class.
 */
package com.ixvoza.smartlife.analytics.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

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
    "rawtypes"
})
public final class AnalyticsModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebaseRemoteConfigFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  public static AnalyticsModule_ProvideFirebaseRemoteConfigFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  // A null return from the module method raises NullPointerException here instead of reaching the
  // classes that inject the config.
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
