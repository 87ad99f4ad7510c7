/*
 * Creates UpgradeRequiredViewModelFactory objects from an UpgradeRequiredUseCase, a
 * GetUpdateVersionsUseCase and a MandatoryUpgradeAnalyticsSender, each drawn from its provider
 * when get() runs. When the use-case provider is backed by UpgradeRequiredUseCase_Factory, a
 * single get() call here also resolves the five collaborators of that use case. No scope is
 * recorded and nothing is cached, so each call returns a new object.
 */
package com.ixvoza.smartlife.upgrade;

import com.ixvoza.smartlife.appfoundation.analytics.MandatoryUpgradeAnalyticsSender;
import com.ixvoza.smartlife.configuration.GetUpdateVersionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradeRequiredViewModelFactory_Factory implements Factory<UpgradeRequiredViewModelFactory> {
  private final Provider<UpgradeRequiredUseCase> upgradeRequiredUseCaseProvider;

  private final Provider<GetUpdateVersionsUseCase> getUpdateVersionsUseCaseProvider;

  private final Provider<MandatoryUpgradeAnalyticsSender> analyticsSenderProvider;

  public UpgradeRequiredViewModelFactory_Factory(
      Provider<UpgradeRequiredUseCase> upgradeRequiredUseCaseProvider,
      Provider<GetUpdateVersionsUseCase> getUpdateVersionsUseCaseProvider,
      Provider<MandatoryUpgradeAnalyticsSender> analyticsSenderProvider) {
    this.upgradeRequiredUseCaseProvider = upgradeRequiredUseCaseProvider;
    this.getUpdateVersionsUseCaseProvider = getUpdateVersionsUseCaseProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public UpgradeRequiredViewModelFactory get() {
    // Resolution runs use case first, then update versions, then the analytics sender, and
    // construction happens only after all three succeed.
    return newInstance(upgradeRequiredUseCaseProvider.get(), getUpdateVersionsUseCaseProvider.get(), analyticsSenderProvider.get());
  }

  public static UpgradeRequiredViewModelFactory_Factory create(
      Provider<UpgradeRequiredUseCase> upgradeRequiredUseCaseProvider,
      Provider<GetUpdateVersionsUseCase> getUpdateVersionsUseCaseProvider,
      Provider<MandatoryUpgradeAnalyticsSender> analyticsSenderProvider) {
    return new UpgradeRequiredViewModelFactory_Factory(upgradeRequiredUseCaseProvider, getUpdateVersionsUseCaseProvider, analyticsSenderProvider);
  }

  public static UpgradeRequiredViewModelFactory newInstance(
      UpgradeRequiredUseCase upgradeRequiredUseCase,
      GetUpdateVersionsUseCase getUpdateVersionsUseCase,
      MandatoryUpgradeAnalyticsSender analyticsSender) {
    // UpgradeRequiredLifecycleManager_Factory also takes an UpgradeRequiredUseCase, but the two
    // get separate instances unless the shared provider returns one object.
    return new UpgradeRequiredViewModelFactory(upgradeRequiredUseCase, getUpdateVersionsUseCase, analyticsSender);
  }
}
