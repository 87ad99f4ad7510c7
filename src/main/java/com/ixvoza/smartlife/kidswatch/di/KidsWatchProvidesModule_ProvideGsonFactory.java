/*
 * Supplies the Gson instance, recorded with Singleton scope, by calling the module's provideGson.
 * Only the module is needed, since that method takes no arguments.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.google.gson.Gson;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class KidsWatchProvidesModule_ProvideGsonFactory implements Factory<Gson> {
  private final KidsWatchProvidesModule module;

  public KidsWatchProvidesModule_ProvideGsonFactory(KidsWatchProvidesModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // No instance is held here, so each get returns whatever a new module call yields. A null
    // return fails with a NullPointerException inside provideGson.
    return provideGson(module);
  }

  public static KidsWatchProvidesModule_ProvideGsonFactory create(KidsWatchProvidesModule module) {
    return new KidsWatchProvidesModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(KidsWatchProvidesModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
