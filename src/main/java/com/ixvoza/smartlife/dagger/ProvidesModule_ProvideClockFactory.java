/*
 * Adapts the module's provideClock method to Dagger's Factory interface. get() delegates through
 * the static provideClock, which calls the module and rejects a null result.
 */
package com.ixvoza.smartlife.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.threeten.bp.Clock;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvidesModule_ProvideClockFactory implements Factory<Clock> {
  private final ProvidesModule module;

  public ProvidesModule_ProvideClockFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideClock(module);
  }

  public static ProvidesModule_ProvideClockFactory create(ProvidesModule module) {
    return new ProvidesModule_ProvideClockFactory(module);
  }

  public static Clock provideClock(ProvidesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing clock fails here at resolution rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}
