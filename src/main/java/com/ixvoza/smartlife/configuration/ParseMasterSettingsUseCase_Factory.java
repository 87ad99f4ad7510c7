/*
 * Dagger-generated factory for ParseMasterSettingsUseCase, which has no dependencies. Each get()
 * or newInstance() call constructs a new parser, while create() hands back one shared factory.
 */
package com.ixvoza.smartlife.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParseMasterSettingsUseCase_Factory implements Factory<ParseMasterSettingsUseCase> {
  @Override
  public ParseMasterSettingsUseCase get() {
    return newInstance();
  }

  public static ParseMasterSettingsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseMasterSettingsUseCase newInstance() {
    return new ParseMasterSettingsUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily, when create() first touches the holder class.
     */
    private static final ParseMasterSettingsUseCase_Factory INSTANCE = new ParseMasterSettingsUseCase_Factory();
  }
}
