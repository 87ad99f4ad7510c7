/*
 * Wraps the module's provideFirebaseInstallations method as a Dagger Factory. get() calls the
 * module each time through the static helper, which fails fast on null.
 */
package com.ixvoza.smartlife.dagger;

import com.google.firebase.installations.FirebaseInstallations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty ScopeMetadata marks this binding unscoped, so every resolution runs the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvidesModule_ProvideFirebaseInstallationsFactory implements Factory<FirebaseInstallations> {
  private final ProvidesModule module;

  public ProvidesModule_ProvideFirebaseInstallationsFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstallations get() {
    return provideFirebaseInstallations(module);
  }

  public static ProvidesModule_ProvideFirebaseInstallationsFactory create(ProvidesModule module) {
    return new ProvidesModule_ProvideFirebaseInstallationsFactory(module);
  }

  public static FirebaseInstallations provideFirebaseInstallations(ProvidesModule instance) {
    // A null from the module surfaces here as a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstallations());
  }
}
