/*
 * Dagger-generated factory for CompareVersionsUseCase, which needs no dependencies. get() and
 * newInstance() each build a new use case, while create() always returns one shared factory.
 */
package com.ixvoza.smartlife.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompareVersionsUseCase_Factory implements Factory<CompareVersionsUseCase> {
  @Override
  public CompareVersionsUseCase get() {
    return newInstance();
  }

  public static CompareVersionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompareVersionsUseCase newInstance() {
    return new CompareVersionsUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first loaded, which happens on the first create() call.
     */
    private static final CompareVersionsUseCase_Factory INSTANCE = new CompareVersionsUseCase_Factory();
  }
}
