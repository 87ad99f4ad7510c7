/*
 * Supplies GetActivationSetupStateProgressUseCase objects, which take no constructor arguments,
 * through one lazily created shared factory.
 */
package com.ixvoza.smartlife.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetActivationSetupStateProgressUseCase_Factory implements Factory<GetActivationSetupStateProgressUseCase> {
  @Override
  public GetActivationSetupStateProgressUseCase get() {
    return newInstance();
  }

  public static GetActivationSetupStateProgressUseCase_Factory create() {
    // The same factory object is returned every time. Each get or newInstance call still
    // constructs a separate use case, so callers must not expect shared state between the results.
    return InstanceHolder.INSTANCE;
  }

  public static GetActivationSetupStateProgressUseCase newInstance() {
    return new GetActivationSetupStateProgressUseCase();
  }

  private static final class InstanceHolder {
    private static final GetActivationSetupStateProgressUseCase_Factory INSTANCE = new GetActivationSetupStateProgressUseCase_Factory();
  }
}
