/*
 * Supplies CarouselUseCase objects the same way: create() returns one lazily built factory, and
 * each get() builds a fresh instance through newInstance(). The singleton scope metadata does not
 * make this factory cache anything itself.
 */
package com.ixvoza.smartlife.dashboard.carousel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CarouselUseCase_Factory implements Factory<CarouselUseCase> {
  @Override
  public CarouselUseCase get() {
    return newInstance();
  }

  public static CarouselUseCase_Factory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CarouselUseCase newInstance() {
    return new CarouselUseCase();
  }

  private static final class InstanceHolder {
    private static final CarouselUseCase_Factory INSTANCE = new CarouselUseCase_Factory();
  }
}
