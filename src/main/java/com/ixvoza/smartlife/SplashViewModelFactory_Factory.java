/*
 * Builds a SplashViewModelFactory from an upgrade-required use case and a mandatory-upgrade
 * analytics sender, either through a stored pair of providers via get or directly from ready
 * objects via newInstance. get resolves both providers on every call and delegates to newInstance,
 * so each call returns a new factory.
 */
package com.ixvoza.smartlife;

import com.ixvoza.smartlife.appfoundation.analytics.MandatoryUpgradeAnalyticsSender;
import com.ixvoza.smartlife.upgrade.UpgradeRequiredUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Keeps only the two providers; nothing is resolved until get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModelFactory_Factory implements Factory<SplashViewModelFactory> {
  private final Provider<UpgradeRequiredUseCase> upgradeRequiredUseCaseProvider;

  private final Provider<MandatoryUpgradeAnalyticsSender> analyticsSenderProvider;

  public SplashViewModelFactory_Factory(Provider<UpgradeRequiredUseCase> upgradeRequiredUseCaseProvider,
      Provider<MandatoryUpgradeAnalyticsSender> analyticsSenderProvider) {
    this.upgradeRequiredUseCaseProvider = upgradeRequiredUseCaseProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public SplashViewModelFactory get() {
    // The use case is fetched before the analytics sender, since Java evaluates arguments left to
    // right.
    return newInstance(upgradeRequiredUseCaseProvider.get(), analyticsSenderProvider.get());
  }

  public static SplashViewModelFactory_Factory create(
      Provider<UpgradeRequiredUseCase> upgradeRequiredUseCaseProvider,
      Provider<MandatoryUpgradeAnalyticsSender> analyticsSenderProvider) {
    return new SplashViewModelFactory_Factory(upgradeRequiredUseCaseProvider, analyticsSenderProvider);
  }

  /**
   * Usable without providers; both arguments pass straight to the constructor unchecked.
   */
  public static SplashViewModelFactory newInstance(UpgradeRequiredUseCase upgradeRequiredUseCase,
      MandatoryUpgradeAnalyticsSender analyticsSender) {
    return new SplashViewModelFactory(upgradeRequiredUseCase, analyticsSender);
  }
}
