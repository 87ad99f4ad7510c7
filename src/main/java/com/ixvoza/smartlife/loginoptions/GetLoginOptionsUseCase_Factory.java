/*
 * Builds GetLoginOptionsUseCase objects for Dagger from a settings service and a master-settings
 * parsing use case. get resolves both providers and passes them to newInstance, which calls the
 * use case's constructor with the arguments in that order. create only wraps the two providers
 * into a factory. Because get always ends in a constructor call, every get returns a new use case.
 */
package com.ixvoza.smartlife.loginoptions;

import com.ixvoza.smartlife.configuration.ParseMasterSettingsUseCase;
import com.ixvoza.smartlife.network.settings.SettingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoginOptionsUseCase_Factory implements Factory<GetLoginOptionsUseCase> {
  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<ParseMasterSettingsUseCase> parseMasterSettingsUseCaseProvider;

  public GetLoginOptionsUseCase_Factory(Provider<SettingsService> settingsServiceProvider,
      Provider<ParseMasterSettingsUseCase> parseMasterSettingsUseCaseProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.parseMasterSettingsUseCaseProvider = parseMasterSettingsUseCaseProvider;
  }

  @Override
  public GetLoginOptionsUseCase get() {
    // Dependencies are resolved in constructor order: first the settings service, then the parser,
    // each through its own provider call.
    return newInstance(settingsServiceProvider.get(), parseMasterSettingsUseCaseProvider.get());
  }

  public static GetLoginOptionsUseCase_Factory create(
      Provider<SettingsService> settingsServiceProvider,
      Provider<ParseMasterSettingsUseCase> parseMasterSettingsUseCaseProvider) {
    return new GetLoginOptionsUseCase_Factory(settingsServiceProvider, parseMasterSettingsUseCaseProvider);
  }

  public static GetLoginOptionsUseCase newInstance(SettingsService settingsService,
      ParseMasterSettingsUseCase parseMasterSettingsUseCase) {
    // Static entry point that skips the providers, for callers that already hold both
    // dependencies.
    return new GetLoginOptionsUseCase(settingsService, parseMasterSettingsUseCase);
  }
}
