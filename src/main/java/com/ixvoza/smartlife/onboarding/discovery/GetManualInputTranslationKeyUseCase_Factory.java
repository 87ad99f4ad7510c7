/*
 * Supplies GetManualInputTranslationKeyUseCase to Dagger with no dependencies, so one shared
 * factory object serves every request while get() still constructs a fresh use case on each call.
 */
package com.ixvoza.smartlife.onboarding.discovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("ALL")
public final class GetManualInputTranslationKeyUseCase_Factory implements Factory<GetManualInputTranslationKeyUseCase> {
  @Override
  public GetManualInputTranslationKeyUseCase get() {
    return newInstance();
  }

  public static GetManualInputTranslationKeyUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetManualInputTranslationKeyUseCase newInstance() {
    return new GetManualInputTranslationKeyUseCase();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so INSTANCE is built
   * lazily and every later create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final GetManualInputTranslationKeyUseCase_Factory INSTANCE = new GetManualInputTranslationKeyUseCase_Factory();
  }
}
