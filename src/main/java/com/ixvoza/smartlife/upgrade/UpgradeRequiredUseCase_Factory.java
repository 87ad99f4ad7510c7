/*
 * Wires an UpgradeRequiredUseCase from five collaborators: network utilities, a settings use case,
 * an update-check use case, a LocalisationManager and a DispatcherProvider. Each is held as a
 * provider and resolved once per get() call, in that order, before the constructor runs. No scope
 * is recorded, so every call yields a fresh use case. The LocalisationManager it receives is
 * whatever its provider returns, and it is shared only if that provider keeps returning the same
 * object.
 */
package com.ixvoza.smartlife.upgrade;

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider;
import com.ixvoza.smartlife.configuration.CheckUpdateUseCase;
import com.ixvoza.smartlife.configuration.SettingsUseCase;
import com.ixvoza.smartlife.network.di.deps.INetworkUtils;
import com.ixvoza.smartlife.translations.LocalisationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradeRequiredUseCase_Factory implements Factory<UpgradeRequiredUseCase> {
  private final Provider<INetworkUtils> networkUtilsProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  /**
   * This is a Provider wrapping a DispatcherProvider; get() unwraps only the outer Provider, so
   * the constructor receives the DispatcherProvider object itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public UpgradeRequiredUseCase_Factory(Provider<INetworkUtils> networkUtilsProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpgradeRequiredUseCase get() {
    // A failure in any of the five providers aborts construction, and the providers after it in
    // the list are never asked.
    return newInstance(networkUtilsProvider.get(), settingsUseCaseProvider.get(), checkUpdateUseCaseProvider.get(), localisationManagerProvider.get(), dispatcherProvider.get());
  }

  public static UpgradeRequiredUseCase_Factory create(
      Provider<INetworkUtils> networkUtilsProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UpgradeRequiredUseCase_Factory(networkUtilsProvider, settingsUseCaseProvider, checkUpdateUseCaseProvider, localisationManagerProvider, dispatcherProvider);
  }

  /**
   * This is the direct entry point, taking collaborators that are already built; get() calls it,
   * and it can also construct the use case without any providers.
   */
  public static UpgradeRequiredUseCase newInstance(INetworkUtils networkUtils,
      SettingsUseCase settingsUseCase, CheckUpdateUseCase checkUpdateUseCase,
      LocalisationManager localisationManager, DispatcherProvider dispatcherProvider) {
    return new UpgradeRequiredUseCase(networkUtils, settingsUseCase, checkUpdateUseCase, localisationManager, dispatcherProvider);
  }
}
