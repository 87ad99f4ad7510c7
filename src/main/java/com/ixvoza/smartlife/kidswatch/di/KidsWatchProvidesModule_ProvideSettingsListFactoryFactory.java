/*
 * Supplies the SettingsListFactory binding by calling
 * KidsWatchProvidesModule.provideSettingsListFactory, which takes no other dependencies. The
 * binding is marked singleton-scoped and has no qualifier, but this class holds no instance, so
 * each get() calls the module anew.
 */
package com.ixvoza.smartlife.kidswatch.di;

import com.ixvoza.smartlife.kidswatch.settings.view.SettingsListFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KidsWatchProvidesModule_ProvideSettingsListFactoryFactory implements Factory<SettingsListFactory> {
  private final KidsWatchProvidesModule module;

  public KidsWatchProvidesModule_ProvideSettingsListFactoryFactory(
      KidsWatchProvidesModule module) {
    this.module = module;
  }

  @Override
  public SettingsListFactory get() {
    return provideSettingsListFactory(module);
  }

  public static KidsWatchProvidesModule_ProvideSettingsListFactoryFactory create(
      KidsWatchProvidesModule module) {
    return new KidsWatchProvidesModule_ProvideSettingsListFactoryFactory(module);
  }

  public static SettingsListFactory provideSettingsListFactory(KidsWatchProvidesModule instance) {
    // A null result from the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsListFactory());
  }
}
