/*
 * Builds an UpgradeRequiredLifecycleManager from an application Context and an
 * UpgradeRequiredUseCase, resolving both providers only when get() is called. This code does not
 * apply the singleton scope named in the metadata: every get() constructs another manager, so a
 * single shared manager depends on the wrapper around this factory.
 */
package com.ixvoza.smartlife.upgrade;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpgradeRequiredLifecycleManager_Factory implements Factory<UpgradeRequiredLifecycleManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<UpgradeRequiredUseCase> upgradeRequiredUseCaseProvider;

  public UpgradeRequiredLifecycleManager_Factory(Provider<Context> appContextProvider,
      Provider<UpgradeRequiredUseCase> upgradeRequiredUseCaseProvider) {
    this.appContextProvider = appContextProvider;
    this.upgradeRequiredUseCaseProvider = upgradeRequiredUseCaseProvider;
  }

  @Override
  public UpgradeRequiredLifecycleManager get() {
    // The context is resolved first; if the use-case provider then fails, the context lookup has
    // already happened but no manager is returned.
    return newInstance(appContextProvider.get(), upgradeRequiredUseCaseProvider.get());
  }

  public static UpgradeRequiredLifecycleManager_Factory create(
      Provider<Context> appContextProvider,
      Provider<UpgradeRequiredUseCase> upgradeRequiredUseCaseProvider) {
    return new UpgradeRequiredLifecycleManager_Factory(appContextProvider, upgradeRequiredUseCaseProvider);
  }

  public static UpgradeRequiredLifecycleManager newInstance(Context appContext,
      UpgradeRequiredUseCase upgradeRequiredUseCase) {
    return new UpgradeRequiredLifecycleManager(appContext, upgradeRequiredUseCase);
  }
}
